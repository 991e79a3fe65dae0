/*
 * Looks up an OptionalFragment's time-out text, progress bar, list and sign-in text by id, stores
 * them in its fields, and routes taps on the sign-in text to its no-argument onViewClicked. unbind
 * reverses this once: it clears the fields and detaches the click listener, and a second call
 * throws.
 */
package com.vallatia.julytwo.ui.fragment;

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

public class OptionalFragment_ViewBinding implements Unbinder {
  private OptionalFragment target;

  private View unLoginView;

  @UiThread
  public OptionalFragment_ViewBinding(final OptionalFragment target, View source) {
    this.target = target;

    View view;
    target.timeOut = Utils.findRequiredViewAsType(source, R.id.time_out, "field 'timeOut'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    target.recycle = Utils.findRequiredViewAsType(source, R.id.recycle, "field 'recycle'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.un_login, "field 'unLogin' and method 'onViewClicked'");
    target.unLogin = Utils.castView(view, R.id.un_login, "field 'unLogin'", TextView.class);
    // The view is also kept here because unbind nulls target.unLogin before removing the listener,
    // so this is the reference it removes the listener through.
    unLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OptionalFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.timeOut = null;
    target.progressBar = null;
    target.recycle = null;
    target.unLogin = null;

    unLoginView.setOnClickListener(null);
    unLoginView = null;
  }
}
