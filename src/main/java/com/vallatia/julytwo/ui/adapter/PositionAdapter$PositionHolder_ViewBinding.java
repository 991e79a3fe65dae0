/*
 * Binds the text views of one holding row to the PositionHolder fields and wires the sell view to
 * the holder's no-argument onViewClicked. Only the listener's view is kept here; the sell view is
 * not stored on the holder. unbind clears the fields and the listener and may run only once.
 */
package com.vallatia.julytwo.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.threeybaowhfour.lcb.julytwo.R;

public class PositionAdapter$PositionHolder_ViewBinding implements Unbinder {
  private PositionAdapter.PositionHolder target;

  /**
   * Held only so unbind can remove the sell listener.
   */
  private View viewSellOut;

  @UiThread
  public PositionAdapter$PositionHolder_ViewBinding(final PositionAdapter.PositionHolder target,
      View source) {
    this.target = target;

    View view;
    target.nick = Utils.findRequiredViewAsType(source, R.id.nick, "field 'nick'", TextView.class);
    target.code = Utils.findRequiredViewAsType(source, R.id.code, "field 'code'", TextView.class);
    target.code2 = Utils.findRequiredViewAsType(source, R.id.code2, "field 'code2'", TextView.class);
    // These field names differ from their ids: time comes from tv_time and num from tv_num.
    target.time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'time'", TextView.class);
    target.num = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'num'", TextView.class);
    target.type = Utils.findRequiredViewAsType(source, R.id.type, "field 'type'", TextView.class);
    target.buy = Utils.findRequiredViewAsType(source, R.id.buy, "field 'buy'", TextView.class);
    view = Utils.findRequiredView(source, R.id.sell_out, "method 'onViewClicked'");
    viewSellOut = view;
    // Debounced, so a rapid second tap before the first is handled does not open a second
    // confirmation dialog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PositionAdapter.PositionHolder target = this.target;
    // Throws on a second call because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nick = null;
    target.code = null;
    target.code2 = null;
    target.time = null;
    target.num = null;
    target.type = null;
    target.buy = null;

    viewSellOut.setOnClickListener(null);
    viewSellOut = null;
  }
}
