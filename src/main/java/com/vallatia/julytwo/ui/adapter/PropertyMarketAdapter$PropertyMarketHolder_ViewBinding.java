/*
 * Fills the four text fields of a market row from its item view and clears them in unbind. Each
 * lookup is required, so the layout must contain name, news_price, range and code or building the
 * holder fails. The row click is set by the holder itself, so no listener is stored here.
 */
package com.vallatia.julytwo.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.threeybaowhfour.lcb.julytwo.R;

public class PropertyMarketAdapter$PropertyMarketHolder_ViewBinding implements Unbinder {
  private PropertyMarketAdapter.PropertyMarketHolder target;

  @UiThread
  public PropertyMarketAdapter$PropertyMarketHolder_ViewBinding(
      PropertyMarketAdapter.PropertyMarketHolder target, View source) {
    this.target = target;

    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.newsPrice = Utils.findRequiredViewAsType(source, R.id.news_price, "field 'newsPrice'", TextView.class);
    target.range = Utils.findRequiredViewAsType(source, R.id.range, "field 'range'", TextView.class);
    target.code = Utils.findRequiredViewAsType(source, R.id.code, "field 'code'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PropertyMarketAdapter.PropertyMarketHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second call throw instead of nulling the fields twice.
    this.target = null;

    target.name = null;
    target.newsPrice = null;
    target.range = null;
    target.code = null;
  }
}
