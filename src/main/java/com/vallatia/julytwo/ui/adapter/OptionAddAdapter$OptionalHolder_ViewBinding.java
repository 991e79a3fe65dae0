/*
 * Connects an add-list row holder to its views. The constructor finds the name, code, price,
 * change, add button, cancel and add-label views and stores them on the holder. It routes a
 * debounced click on the add button to the holder's onViewClicked, passing the clicked view.
 * unbind clears every field and detaches the listener, and it may run only once.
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

public class OptionAddAdapter$OptionalHolder_ViewBinding implements Unbinder {
  private OptionAddAdapter.OptionalHolder target;

  private View addView;

  @UiThread
  public OptionAddAdapter$OptionalHolder_ViewBinding(final OptionAddAdapter.OptionalHolder target,
      View source) {
    this.target = target;

    View view;
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.code = Utils.findRequiredViewAsType(source, R.id.code, "field 'code'", TextView.class);
    target.newsPrice = Utils.findRequiredViewAsType(source, R.id.news_price, "field 'newsPrice'", TextView.class);
    target.range = Utils.findRequiredViewAsType(source, R.id.range, "field 'range'", TextView.class);
    view = Utils.findRequiredView(source, R.id.add, "field 'add' and method 'onViewClicked'");
    target.add = Utils.castView(view, R.id.add, "field 'add'", LinearLayout.class);
    // addView keeps the add button so unbind can remove its listener after the holder's own field
    // has been nulled.
    addView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on because the holder's handler chooses what to do by the
        // view's id.
        target.onViewClicked(p0);
      }
    });
    target.cancel = Utils.findRequiredViewAsType(source, R.id.cancel, "field 'cancel'", TextView.class);
    target.tvAdd = Utils.findRequiredViewAsType(source, R.id.tv_add, "field 'tvAdd'", TextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    OptionAddAdapter.OptionalHolder target = this.target;
    // A second unbind throws here because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
    target.code = null;
    target.newsPrice = null;
    target.range = null;
    target.add = null;
    target.cancel = null;
    target.tvAdd = null;

    addView.setOnClickListener(null);
    addView = null;
  }
}
