/*
 * Connects a market row holder to its four text views: title, latest value, change and change
 * percentage. Each is found by id in the row and stored on the holder, and the lookup throws if a
 * view is missing or of another type. unbind nulls the four fields, and a second call throws
 * because target is cleared first.
 */
package com.vallatia.julytwo.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.threeybaowhfour.lcb.julytwo.R;

public class MarketAdapter$MarketHolder_ViewBinding implements Unbinder {
  private MarketAdapter.MarketHolder target;

  @UiThread
  public MarketAdapter$MarketHolder_ViewBinding(MarketAdapter.MarketHolder target, View source) {
    this.target = target;

    target.oilTitle = Utils.findRequiredViewAsType(source, R.id.oil_title, "field 'oilTitle'", TextView.class);
    target.oilOne = Utils.findRequiredViewAsType(source, R.id.oil_one, "field 'oilOne'", TextView.class);
    target.oilTwo = Utils.findRequiredViewAsType(source, R.id.oil_two, "field 'oilTwo'", TextView.class);
    target.oilThree = Utils.findRequiredViewAsType(source, R.id.oil_three, "field 'oilThree'", TextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    MarketAdapter.MarketHolder target = this.target;
    // Clearing target before the fields makes unbind usable only once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.oilTitle = null;
    target.oilOne = null;
    target.oilTwo = null;
    target.oilThree = null;
  }
}
