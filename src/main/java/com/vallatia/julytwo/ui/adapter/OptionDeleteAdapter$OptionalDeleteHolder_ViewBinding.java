/*
 * Binds the views of one delete-list row to the holder's fields and routes taps on the cancel view
 * to the holder's onViewClicked; unbind undoes both. It runs from ButterKnife.bind in the holder's
 * constructor, and every lookup is required, so a layout missing any of these ids fails when the
 * holder is built.
 */
package com.vallatia.julytwo.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.threeybaowhfour.lcb.julytwo.R;

public class OptionDeleteAdapter$OptionalDeleteHolder_ViewBinding implements Unbinder {
  private OptionDeleteAdapter.OptionalDeleteHolder target;

  /**
   * Kept only so unbind can detach the click listener installed below.
   */
  private View viewCancel;

  @UiThread
  public OptionDeleteAdapter$OptionalDeleteHolder_ViewBinding(
      final OptionDeleteAdapter.OptionalDeleteHolder target, View source) {
    this.target = target;

    View view;
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.code = Utils.findRequiredViewAsType(source, R.id.code, "field 'code'", TextView.class);
    target.newsPrice = Utils.findRequiredViewAsType(source, R.id.news_price, "field 'newsPrice'", TextView.class);
    target.range = Utils.findRequiredViewAsType(source, R.id.range, "field 'range'", TextView.class);
    target.add = Utils.findRequiredViewAsType(source, R.id.add, "field 'add'", LinearLayout.class);
    // The cancel view is looked up once as a plain View so it serves both as the stored field and
    // as the click source.
    view = Utils.findRequiredView(source, R.id.cancel, "field 'cancel' and method 'onViewClicked'");
    target.cancel = Utils.castView(view, R.id.cancel, "field 'cancel'", TextView.class);
    viewCancel = view;
    // The debouncing listener ignores a second click that arrives before the first has been
    // handled, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvAdd = Utils.findRequiredViewAsType(source, R.id.tv_add, "field 'tvAdd'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OptionDeleteAdapter.OptionalDeleteHolder target = this.target;
    // A second unbind throws rather than passing silently, because target is cleared just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
    target.code = null;
    target.newsPrice = null;
    target.range = null;
    target.add = null;
    target.cancel = null;
    target.tvAdd = null;

    // Removing the listener drops the anonymous class's hold on the holder.
    viewCancel.setOnClickListener(null);
    viewCancel = null;
  }
}
