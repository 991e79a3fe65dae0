package com.vallatia.julytwo;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.threeybaowhfour.lcb.julytwo.R;
import com.vallatia.julytwo.ui.activity.MainActivity;
import com.vallatia.julytwo.ui.activity.MeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import stubs.StubServer;

/**
 * Starts the app in its host: `mvn -B test -Dtest=Launch` (its name is outside surefire's default
 * test names, so `mvn -B test` skips it). It starts the stub server, launches MeActivity, prints
 * the texts on its screen and its agreement dialog, agrees, then opens MainActivity from the menu
 * and prints its home page once the quote has loaded.
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {

    /**
     * Run by hand with -Dtest=Launch; it prints what the screens show and asserts nothing.
     */
    @Test public void start() throws Exception {
        StubServer.start();
        MeActivity me = Robolectric.buildActivity(MeActivity.class).setup().get();
        print("MeActivity", me.getWindow().getDecorView());
        // setup() has already shown the agreement dialog, so the latest dialog is it; it is
        // printed before agreeing closes it.
        View agreement = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        print("AgreementDialog", agreement);
        JobsTest.click(agreement.findViewById(R.id.ty));

        JobsTest.click(me.findViewById(R.id.two));
        Activity main = JobsTest.next(MainActivity.class);
        View home = main.findViewById(R.id.drawer_layout);
        // walk skips hidden views, so printing before ll2 is shown would leave the quote out.
        JobsTest.await(() -> home.findViewById(R.id.ll2).getVisibility() == View.VISIBLE);
        print("MainActivity, home quote", home);
    }

    private static void print(String title, View view) {
        System.out.println("== " + title);
        walk(view);
    }

    /** Prints the text of every shown TextView, in tree order. */
    private static void walk(View view) {
        // A hidden view hides its whole subtree, so none of its children are printed.
        if (view.getVisibility() != View.VISIBLE) return;
        // Empty texts are skipped so blank labels add no lines; newlines become spaces to keep
        // each text on one line.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText().toString().replace('\n', ' '));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) walk(((ViewGroup) view).getChildAt(i));
        }
    }
}
