/*
 * Connects a history row holder to its views. The constructor finds the image, title, time and
 * delete views in the row by id and stores them on the holder. It also routes a debounced click on
 * the delete view to the holder's onViewClicked. unbind reverses this once: it nulls the holder's
 * fields and detaches the listener, and a second call throws IllegalStateException.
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

public class HistoryAdapter$MyCollectHolder_ViewBinding implements Unbinder {
  private HistoryAdapter.MyCollectHolder target;

  private View deletView;

  @UiThread
  public HistoryAdapter$MyCollectHolder_ViewBinding(final HistoryAdapter.MyCollectHolder target,
      View source) {
    this.target = target;

    View view;
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", RoundedImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    // The delete view needs both a field and a click listener, so it is looked up once as a plain
    // View and cast afterwards. deletView keeps that reference so unbind can still remove the
    // listener after the holder's field is nulled.
    view = Utils.findRequiredView(source, R.id.delet, "field 'delet' and method 'onViewClicked'");
    target.delet = Utils.castView(view, R.id.delet, "field 'delet'", TextView.class);
    deletView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    HistoryAdapter.MyCollectHolder target = this.target;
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
