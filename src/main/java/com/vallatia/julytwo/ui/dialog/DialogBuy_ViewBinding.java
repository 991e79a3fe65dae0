/*
 * Wires DialogBuy's views. nick, buy and num are filled by id, and type1, type2, cancel and palce
 * each get a debouncing click listener that calls onViewClicked, which switches on the tapped
 * view's id. The four clickable views are kept so that unbind can remove their listeners after
 * nulling the fields. A second unbind throws.
 */
package com.vallatia.julytwo.ui.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.threeybaowhfour.lcb.julytwo.R;

public class DialogBuy_ViewBinding implements Unbinder {
    private DialogBuy target;

    private View type1View;
    private View type2View;
    private View cancelView;
    private View palceView;

    @UiThread
    public DialogBuy_ViewBinding(final DialogBuy target, View source) {
        this.target = target;

        View view;
        // Each lookup throws, naming the field in its message, when the id is absent or the view
        // is not the expected type.
        target.nick = Utils.findRequiredViewAsType(source, R.id.nick, "field 'nick'", TextView.class);
        target.buy = Utils.findRequiredViewAsType(source, R.id.buy, "field 'buy'", TextView.class);
        target.num = Utils.findRequiredViewAsType(source, R.id.num, "field 'num'", EditText.class);
        view = Utils.findRequiredView(source, R.id.type1, "method 'onViewClicked'");
        type1View = view;
        // Taps arrive through the debouncing listener, which drops a tap that comes before the
        // previous one's re-enable has run on the main thread.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.type2, "method 'onViewClicked'");
        type2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.cancel, "method 'onViewClicked'");
        cancelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // palce is the place-order button; its tap reaches submitOrder only once the quantity
        // check passes.
        view = Utils.findRequiredView(source, R.id.palce, "method 'onViewClicked'");
        palceView = view;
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
        DialogBuy target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.nick = null;
        target.buy = null;
        target.num = null;

        // Removing the listeners stops a late tap from calling onViewClicked on a dialog whose
        // fields are already null.
        type1View.setOnClickListener(null);
        type1View = null;
        type2View.setOnClickListener(null);
        type2View = null;
        cancelView.setOnClickListener(null);
        cancelView = null;
        palceView.setOnClickListener(null);
        palceView = null;
    }
}
