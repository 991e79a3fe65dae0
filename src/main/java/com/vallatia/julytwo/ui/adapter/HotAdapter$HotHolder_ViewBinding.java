/*
 * Connects a hot-news row holder to its views. The constructor finds the image, title and time
 * views by id and stores them on the holder, and the lookup throws if a view is missing or of
 * another type. unbind clears those fields and may run only once; a second call throws
 * IllegalStateException.
 */
package com.vallatia.julytwo.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.threeybaowhfour.lcb.julytwo.R;

public class HotAdapter$HotHolder_ViewBinding implements Unbinder {
  private HotAdapter.HotHolder target;

  @UiThread
  public HotAdapter$HotHolder_ViewBinding(HotAdapter.HotHolder target, View source) {
    this.target = target;

    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", RoundedImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    HotAdapter.HotHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img = null;
    target.title = null;
    target.time = null;
  }
}
