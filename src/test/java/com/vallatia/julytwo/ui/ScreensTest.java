package com.vallatia.julytwo.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.greendao.gen.PropertyInfoDao;
import com.threeybaowhfour.lcb.julytwo.R;
import com.vallatia.julytwo.app.ItemInfo;
import com.vallatia.julytwo.app.MyApp;
import com.vallatia.julytwo.app.PropertyInfo;
import com.vallatia.julytwo.ui.activity.AddPropertyActivity;
import com.vallatia.julytwo.ui.activity.LoginActivity;
import com.vallatia.julytwo.ui.activity.MainActivity;
import com.vallatia.julytwo.ui.activity.MeActivity;
import com.vallatia.julytwo.ui.activity.MyWebview;
import com.vallatia.julytwo.ui.activity.SearchActivity;
import com.vallatia.julytwo.ui.activity.SeeMoreActivity;
import com.vallatia.julytwo.ui.dialog.SearchDialog;
import com.vallatia.julytwo.ui.fragment.OptionalFragment;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The screens that need no server: launcher, agreement, menu, optional list, sign-in, search. */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    /** Clicks, then idles: the ButterKnife listeners accept the next click only after that. */
    private static void click(View view) {
        assertTrue(view.performClick());
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static Intent nextStarted(Class<?> screen) {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }

    private static MeActivity launchAndAgree() {
        MeActivity me = Robolectric.buildActivity(MeActivity.class).setup().get();
        click(ShadowDialog.getLatestDialog().findViewById(R.id.ty));
        return me;
    }

    @Test public void launcherAsksForTheAgreementUntilAgreed() {
        MeActivity first = Robolectric.buildActivity(MeActivity.class).setup().get();
        assertNotNull(first.findViewById(R.id.tv_search));
        assertNotNull(first.findViewById(R.id.seven));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        click(dialog.findViewById(R.id.dontty));
        assertTrue(first.isFinishing());

        MeActivity second = Robolectric.buildActivity(MeActivity.class).setup().get();
        dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        click(dialog.findViewById(R.id.ty));
        assertFalse(dialog.isShowing());
        assertFalse(second.isFinishing());

        Robolectric.buildActivity(MeActivity.class).setup();
        assertSame(dialog, ShadowDialog.getLatestDialog());
    }

    @Test public void agreementLinkOpensItsPage() {
        Robolectric.buildActivity(MeActivity.class).setup();
        TextView msg = ShadowDialog.getLatestDialog().findViewById(R.id.msg);
        Spanned text = (Spanned) msg.getText();
        text.getSpans(0, text.length(), ClickableSpan.class)[1].onClick(msg);
        Intent intent = nextStarted(MyWebview.class);
        MyWebview page = Robolectric.buildActivity(MyWebview.class, intent).setup().get();
        assertEquals("隐私政策", ((TextView) page.findViewById(R.id.title)).getText().toString());
        assertEquals("http://terms.example/public/static/xy/privacy.html",
            shadowOf((WebView) page.findViewById(R.id.web_view)).getLastLoadedUrl());
    }

    @Test public void menuEntriesOpenTheirScreens() {
        MeActivity me = launchAndAgree();
        click(me.findViewById(R.id.one));
        nextStarted(AddPropertyActivity.class);
        click(me.findViewById(R.id.two));
        nextStarted(MainActivity.class);
        click(me.findViewById(R.id.eight));
        assertEquals(3, nextStarted(MainActivity.class).getIntExtra("index", -1));
        click(me.findViewById(R.id.register));
        nextStarted(LoginActivity.class);
        int[] ids = {R.id.three, R.id.four, R.id.five, R.id.six, R.id.seven};
        String[] titles = {"期货行情", "精彩视频", "期货专栏", "原油专区", "点击排行"};
        for (int i = 0; i < ids.length; i++) {
            click(me.findViewById(ids[i]));
            Intent intent = nextStarted(SeeMoreActivity.class);
            assertEquals(titles[i], intent.getStringExtra("title"));
            assertEquals(5 + i, intent.getIntExtra("index", -1));
        }
    }

    @Test public void optionalPromptsSignInThenListsSavedRows() {
        ActivityController<FragmentActivity> host =
            Robolectric.buildActivity(FragmentActivity.class).setup();
        OptionalFragment fragment = new OptionalFragment();
        host.get().getSupportFragmentManager().beginTransaction()
            .add(android.R.id.content, fragment).commitNow();
        View unLogin = fragment.getView().findViewById(R.id.un_login);
        assertEquals(View.VISIBLE, unLogin.getVisibility());
        click(unLogin);
        nextStarted(LoginActivity.class);

        ItemInfo user = new ItemInfo();
        user.setToken("token");
        MyApp.getInstance().getDaoSession().getItemInfoDao().insert(user);
        PropertyInfoDao dao = MyApp.getInstance().getDaoSession().getPropertyInfoDao();
        for (String code : new String[] {"CL", "GC"}) {
            PropertyInfo row = new PropertyInfo();
            row.setCode(code);
            row.setName(code);
            row.setClose("70.1");
            row.setZdf("-0.5");
            dao.insert(row);
        }
        host.pause().resume();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView recycle = fragment.getView().findViewById(R.id.recycle);
        assertEquals(View.GONE, unLogin.getVisibility());
        assertEquals(2, recycle.getAdapter().getItemCount());
        click(recycle.getChildAt(0).findViewById(R.id.cancel));
        assertEquals(1, recycle.getAdapter().getItemCount());
        assertEquals(1, dao.loadAll().size());
    }

    @Test public void signInWithAnEmptyFieldToasts() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.phone)).setText("13800000000");
        click(login.findViewById(R.id.login));
        assertEquals("请输入手机号和密码", ShadowToast.getTextOfLatestToast());
        assertFalse(login.isFinishing());
    }

    @Test public void searchEndsInNothingFound() {
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class).setup().get();
        ((EditText) search.findViewById(R.id.search_input)).setText("原油");
        click(search.findViewById(R.id.search));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof SearchDialog);
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.progress_bar).getVisibility());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        assertEquals(View.GONE, dialog.findViewById(R.id.progress_bar).getVisibility());
        assertEquals("没搜到...", ((TextView) dialog.findViewById(R.id.search_ing)).getText().toString());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        assertFalse(dialog.isShowing());
    }
}
