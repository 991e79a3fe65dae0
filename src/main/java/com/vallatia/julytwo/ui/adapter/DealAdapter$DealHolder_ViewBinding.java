/*
 * Connects a DealHolder to its row. The constructor finds ten text views by id, from nick to
 * the_all, and stores each in the matching holder field, with the_all going to theAll. unbind
 * clears all ten, and it clears target first so that a second call throws.
 */
package com.vallatia.julytwo.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.threeybaowhfour.lcb.julytwo.R;

public class DealAdapter$DealHolder_ViewBinding implements Unbinder {
  private DealAdapter.DealHolder target;

  @UiThread
  public DealAdapter$DealHolder_ViewBinding(DealAdapter.DealHolder target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException naming the field when the row lacks the id or holds
    // a view of another type, so item_deal must define all ten.
    target.nick = Utils.findRequiredViewAsType(source, R.id.nick, "field 'nick'", TextView.class);
    target.code = Utils.findRequiredViewAsType(source, R.id.code, "field 'code'", TextView.class);
    target.code2 = Utils.findRequiredViewAsType(source, R.id.code2, "field 'code2'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.num = Utils.findRequiredViewAsType(source, R.id.num, "field 'num'", TextView.class);
    target.type = Utils.findRequiredViewAsType(source, R.id.type, "field 'type'", TextView.class);
    target.buy = Utils.findRequiredViewAsType(source, R.id.buy, "field 'buy'", TextView.class);
    target.sell = Utils.findRequiredViewAsType(source, R.id.sell, "field 'sell'", TextView.class);
    target.all = Utils.findRequiredViewAsType(source, R.id.all, "field 'all'", TextView.class);
    target.theAll = Utils.findRequiredViewAsType(source, R.id.the_all, "field 'theAll'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DealAdapter.DealHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the holder's references to the row views.
    target.nick = null;
    target.code = null;
    target.code2 = null;
    target.time = null;
    target.num = null;
    target.type = null;
    target.buy = null;
    target.sell = null;
    target.all = null;
    target.theAll = null;
  }
}
