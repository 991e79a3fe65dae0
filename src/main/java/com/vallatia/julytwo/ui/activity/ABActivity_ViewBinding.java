/*
 * Wires ABActivity's annotated fields and click method to its layout. The constructor looks up
 * each required view, stores it in the target's field and attaches debouncing click listeners that
 * forward to onViewClicked. unbind undoes this and may run only once; a second call throws
 * IllegalStateException because target is already null.
 */
package com.vallatia.julytwo.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.coreui.R;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ABActivity_ViewBinding implements Unbinder {
  private ABActivity target;

  /**
   * These hold the clicked views so unbind can remove their listeners; go_back has no field on the
   * activity, so goBackView is the only reference kept to it.
   */
  private View subsmitView;

  private View goBackView;

  @UiThread
  public ABActivity_ViewBinding(final ABActivity target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.introduce = Utils.findRequiredViewAsType(source, com.threeybaowhfour.lcb.julytwo.R.id.introduce, "field 'introduce'", TextView.class);
    target.feedback = Utils.findRequiredViewAsType(source, com.threeybaowhfour.lcb.julytwo.R.id.feedback, "field 'feedback'", EditText.class);
    // One lookup serves both the subsmit field and its click binding, so the view is found once
    // and then cast to TextView.
    view = Utils.findRequiredView(source, com.threeybaowhfour.lcb.julytwo.R.id.subsmit, "field 'subsmit' and method 'onViewClicked'");
    target.subsmit = Utils.castView(view, com.threeybaowhfour.lcb.julytwo.R.id.subsmit, "field 'subsmit'", TextView.class);
    subsmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, com.threeybaowhfour.lcb.julytwo.R.id.go_back, "method 'onViewClicked'");
    goBackView = view;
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
    ABActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first marks the binding as spent before the fields and listeners are
    // released.
    this.target = null;

    target.title = null;
    target.introduce = null;
    target.feedback = null;
    target.subsmit = null;

    subsmitView.setOnClickListener(null);
    subsmitView = null;
    goBackView.setOnClickListener(null);
    goBackView = null;
  }
}
