/*
 * Connects a MyCollectHolder to its row. It finds img, title, time and the delet view by id, and
 * routes taps on delet to the holder's onViewClicked. unbind clears the fields and removes the
 * listener, and a second call throws.
 */
package com.vallatia.julytwo.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.threeybaowhfour.lcb.julytwo.R;

public class CollectAdapter$MyCollectHolder_ViewBinding implements Unbinder {
  private CollectAdapter.MyCollectHolder target;

  /**
   * Kept so that unbind can detach the click listener after the holder's delet field is cleared.
   */
  private View deletView;

  @UiThread
  public CollectAdapter$MyCollectHolder_ViewBinding(final CollectAdapter.MyCollectHolder target, View source) {
    this.target = target;

    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", RoundedImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    // delet is fetched once and cast separately, because the same view also receives the click
    // listener.
    View view = Utils.findRequiredView(source, R.id.delet, "field 'delet' and method 'onViewClicked'");
    target.delet = Utils.castView(view, R.id.delet, "field 'delet'", TextView.class);
    deletView = view;
    // ButterKnife's debouncing listener drops further clicks until a re-enable posted to the main
    // thread runs, so a quick double tap calls onViewClicked once.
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
    CollectAdapter.MyCollectHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img = null;
    target.title = null;
    target.time = null;
    target.delet = null;

    deletView.setOnClickListener(null);
    deletView = null;
  }
}
