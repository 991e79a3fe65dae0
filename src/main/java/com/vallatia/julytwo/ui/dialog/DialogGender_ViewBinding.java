/*
 * Wires DialogGender's views. cancel and submit are each looked up once, cast to RadioButton for
 * their fields, and given a debouncing click listener that calls onViewClicked; areYouSure is only
 * filled as a field. unbind nulls all three fields and removes both listeners, and it throws if
 * run a second time.
 */
package com.vallatia.julytwo.ui.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.threeybaowhfour.lcb.julytwo.R;

public class DialogGender_ViewBinding implements Unbinder {
    private DialogGender target;

    private View cancelView;
    private View submitView;

    @UiThread
    public DialogGender_ViewBinding(final DialogGender target, View source) {
        this.target = target;

        View view;
        // One lookup serves both the field and the listener, so the message names both uses in
        // case the id is missing.
        view = Utils.findRequiredView(source, R.id.cancel, "field 'cancel' and method 'onViewClicked'");
        // castView throws when the found view is not a RadioButton.
        target.cancel = Utils.castView(view, R.id.cancel, "field 'cancel'", RadioButton.class);
        cancelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.submit, "field 'submit' and method 'onViewClicked'");
        target.submit = Utils.castView(view, R.id.submit, "field 'submit'", RadioButton.class);
        submitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // This view gets no click handling; it is only stored for the getter.
        target.areYouSure = Utils.findRequiredViewAsType(source, R.id.are_you_sure, "field 'areYouSure'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DialogGender target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.cancel = null;
        target.submit = null;
        target.areYouSure = null;

        cancelView.setOnClickListener(null);
        cancelView = null;
        submitView.setOnClickListener(null);
        submitView = null;
    }
}
