/*
 * Shows a quantity input with cancel and place buttons. Cancel just dismisses the dialog; the
 * caller reads the input and wires the place action through getNumInput and getPlaceButton.
 */
package com.vallatia.julytwo.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.threeybaowhfour.lcb.julytwo.R;

public class DialogBuy2 extends Dialog {

    @BindView(R.id.num)
    EditText num;
    @BindView(R.id.palce)
    RadioButton palce;

    public DialogBuy2(@NonNull Context context) {
        super(context, R.style.MyDialogStyle);
        setContentView(R.layout.dialog_buy2);
        ButterKnife.bind(this);
    }

    /**
     * Only cancel is bound here, so a place tap does nothing until the caller sets a listener on
     * getPlaceButton().
     */
    @OnClick(R.id.cancel)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cancel:
                dismiss();
                break;
        }
    }

    public EditText getNumInput() {
        return num;
    }

    public RadioButton getPlaceButton() {
        return palce;
    }
}
