/*
 * Binds a PropertyFragment's list, refresh layout, time-out text, progress bar, money text and
 * sell-out button by id into its fields. It routes taps on the sell-out button and the back view
 * to onViewClicked, passing the tapped view so that method can switch on the id. unbind undoes
 * this once: it clears the target, the fields and both click listeners, and a second call throws
 * because the target is already null.
 */
package com.vallatia.julytwo.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.threeybaowhfour.lcb.julytwo.R;

public class PropertyFragment_ViewBinding implements Unbinder {
  private PropertyFragment target;

  private View sellOutView;

  /**
   * The back view has a click handler but no field in the target, so this reference is the only
   * one unbind can use to detach it.
   */
  private View backView;

  @UiThread
  public PropertyFragment_ViewBinding(final PropertyFragment target, View source) {
    this.target = target;

    View view;
    target.recycle = Utils.findRequiredViewAsType(source, R.id.recycle, "field 'recycle'", RecyclerView.class);
    target.fresh = Utils.findRequiredViewAsType(source, R.id.fresh, "field 'fresh'", SmartRefreshLayout.class);
    target.timeOut = Utils.findRequiredViewAsType(source, R.id.time_out, "field 'timeOut'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    view = Utils.findRequiredView(source, R.id.sell_out, "field 'sellOut' and method 'onViewClicked'");
    target.sellOut = Utils.castView(view, R.id.sell_out, "field 'sellOut'", RadioButton.class);
    sellOutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PropertyFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later call fail at the null check above instead of touching
    // fields that are already null.
    this.target = null;

    target.recycle = null;
    target.fresh = null;
    target.timeOut = null;
    target.progressBar = null;
    target.tvMoney = null;
    target.sellOut = null;

    sellOutView.setOnClickListener(null);
    sellOutView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
