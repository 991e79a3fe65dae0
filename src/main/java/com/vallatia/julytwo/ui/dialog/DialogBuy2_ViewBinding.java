/*
 * Wires DialogBuy2's views: it fills the num and palce fields by id and routes cancel taps to
 * onViewClicked. It keeps the cancel view so that unbind can detach the listener. Lookups throw
 * when an id is missing or the view has the wrong type, and a second unbind throws.
 */
package com.vallatia.julytwo.ui.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.threeybaowhfour.lcb.julytwo.R;

public class DialogBuy2_ViewBinding implements Unbinder {
    private DialogBuy2 target;

    /**
     * This is kept only so that unbind can remove the listener set on it.
     */
    private View cancelView;

    @UiThread
    public DialogBuy2_ViewBinding(final DialogBuy2 target, View source) {
        this.target = target;

        View view;
        target.num = Utils.findRequiredViewAsType(source, R.id.num, "field 'num'", EditText.class);
        target.palce = Utils.findRequiredViewAsType(source, R.id.palce, "field 'palce'", RadioButton.class);
        view = Utils.findRequiredView(source, R.id.cancel, "method 'onViewClicked'");
        cancelView = view;
        // The debouncing listener drops further taps until it is re-enabled on the main thread
        // shortly after, so a fast double tap calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        DialogBuy2 target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.num = null;
        target.palce = null;

        cancelView.setOnClickListener(null);
        cancelView = null;
    }
}
