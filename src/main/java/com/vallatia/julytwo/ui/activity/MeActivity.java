package com.vallatia.julytwo.ui.activity;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;

import com.vallatia.julytwo.ui.view.AgreementDialog;
import com.threeybaowhfour.lcb.julytwo.R;

/**
 * Launcher: the search header over the shortcut menu. The agreement dialog shows on every start
 * until it is agreed to once; disagreeing closes the app.
 */
public class MeActivity extends AppCompatActivity {

    @Override protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_me);
        showAgreement();
    }

    private void showAgreement() {
        // The flag has its own "agreement" preferences file. Only onAgree writes it, so backing
        // out of the dialog in any other way shows it again on the next start.
        final SharedPreferences preferences = getSharedPreferences("agreement", MODE_PRIVATE);
        if (preferences.getBoolean("agreed", false))
            return;
        final AgreementDialog dialog = new AgreementDialog(this);
        // Mode 1 shows the fixed agreement text with its two links, so no message is passed.
        dialog.setContent("用户协议和隐私政策", null, "同意", "不同意", 1);
        dialog.setListener(new AgreementDialog.AgreementListener() {
            @Override public void onAgree() {
                preferences.edit().putBoolean("agreed", true).apply();
                dialog.dismiss();
            }

            @Override public void onDisagree() {
                // The dialog is dismissed before finish() so its window is not still showing while
                // the activity is torn down.
                dialog.dismiss();
                finish();
            }
        });
        dialog.show();
    }
}
