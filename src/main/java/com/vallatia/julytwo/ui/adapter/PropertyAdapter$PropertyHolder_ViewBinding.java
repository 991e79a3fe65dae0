/*
 * Looks up the name, price and change views of one row and stores them on the PropertyHolder;
 * unbind nulls them again. No listener is set here, because that holder installs its own
 * long-click handler.
 */
package com.vallatia.julytwo.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.threeybaowhfour.lcb.julytwo.R;

public class PropertyAdapter$PropertyHolder_ViewBinding implements Unbinder {
  private PropertyAdapter.PropertyHolder target;

  @UiThread
  public PropertyAdapter$PropertyHolder_ViewBinding(PropertyAdapter.PropertyHolder target,
      View source) {
    this.target = target;

    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.newsPrice = Utils.findRequiredViewAsType(source, R.id.news_price, "field 'newsPrice'", TextView.class);
    // The field and the id share the spelling rang, so renaming one means changing the other as
    // well.
    target.rang = Utils.findRequiredViewAsType(source, R.id.rang, "field 'rang'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PropertyAdapter.PropertyHolder target = this.target;
    // Guards against a second unbind, since target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
    target.newsPrice = null;
    target.rang = null;
  }
}
