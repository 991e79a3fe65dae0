/*
 * Asks a question with two buttons and records a gender choice: cancel stores 男, submit stores 女,
 * and either tap closes the dialog. The caller reads getGender after dismissal and can restyle the
 * question and buttons through the getters.
 */
package com.vallatia.julytwo.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.threeybaowhfour.lcb.julytwo.R;

public class DialogGender extends Dialog {

    @BindView(R.id.cancel)
    RadioButton cancel;
    @BindView(R.id.submit)
    RadioButton submit;
    @BindView(R.id.are_you_sure)
    TextView areYouSure;
    private Context context;
    /**
     * The default is 男. Closing the dialog without tapping a button leaves the last stored value.
     */
    private String gender = "男";

    public DialogGender(@NonNull Context context) {
        super(context, R.style.MyDialogStyle);
        this.context = context;
        setContentView(R.layout.dialog_delete);
        ButterKnife.bind(this);

    }

    @OnClick({R.id.cancel, R.id.submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cancel:
                gender = "男";
                dismiss();
                break;
            case R.id.submit:
                gender = "女";
                dismiss();
                break;
        }
    }

    public String getGender() {
        return gender;
    }

    public TextView getAreYouSure() {
        return areYouSure;
    }

    /**
     * Setting a click listener on the returned button replaces the one that calls onViewClicked,
     * so the gender is then no longer stored and the dialog no longer dismisses on that tap.
     */
    public RadioButton getSubmit() {
        return submit;
    }

    public RadioButton getCancel() {
        return cancel;
    }
}
