/*
 * Binds AddPropertyActivity's recycle, timeOut and progressBar fields to required views in the
 * given layout, and routes clicks on the back view to onViewClicked through a debouncing listener.
 * unbind clears those fields and the listener, and throws IllegalStateException if it is called
 * twice.
 */
package com.vallatia.julytwo.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.threeybaowhfour.lcb.julytwo.R;

public class AddPropertyActivity_ViewBinding implements Unbinder {
  private AddPropertyActivity target;

  /**
   * The back view has no field on the activity, so this reference is what lets unbind remove its
   * click listener.
   */
  private View backView;

  @UiThread
  public AddPropertyActivity_ViewBinding(final AddPropertyActivity target, View source) {
    this.target = target;

    View view;
    target.recycle = Utils.findRequiredViewAsType(source, R.id.recycle, "field 'recycle'", RecyclerView.class);
    target.timeOut = Utils.findRequiredViewAsType(source, R.id.time_out, "field 'timeOut'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The activity method takes no View, so the clicked view is not passed on.
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddPropertyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycle = null;
    target.timeOut = null;
    target.progressBar = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
