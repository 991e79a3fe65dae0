/*
 * Connects a BourseHolder to its row. The constructor finds the name, news_price and rang views by
 * id and stores them in the fields name, newsPrice and rang, and unbind clears them.
 */
package com.vallatia.julytwo.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.threeybaowhfour.lcb.julytwo.R;

public class BourseAdapter$BourseHolder_ViewBinding implements Unbinder {
  private BourseAdapter.BourseHolder target;

  @UiThread
  public BourseAdapter$BourseHolder_ViewBinding(BourseAdapter.BourseHolder target, View source) {
    this.target = target;

    // A missing view or a view of another type throws IllegalStateException naming the field, so
    // item_bourse must define all three ids.
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.newsPrice = Utils.findRequiredViewAsType(source, R.id.news_price, "field 'newsPrice'", TextView.class);
    target.rang = Utils.findRequiredViewAsType(source, R.id.rang, "field 'rang'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BourseAdapter.BourseHolder target = this.target;
    // Clearing target first makes any second unbind throw rather than repeat.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
    target.newsPrice = null;
    target.rang = null;
  }
}
