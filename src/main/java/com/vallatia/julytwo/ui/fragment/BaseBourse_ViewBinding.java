/*
 * Connects BaseBourse's annotated view fields to the views with matching ids in an inflated
 * layout, and disconnects them again. The constructor runs at bind time and fails at once if a
 * required view is missing or has the wrong type. unbind may be called once per binding; a second
 * call throws IllegalStateException because the target has already been dropped.
 */
package com.vallatia.julytwo.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.threeybaowhfour.lcb.julytwo.R;

public class BaseBourse_ViewBinding implements Unbinder {
  private BaseBourse target;

  @UiThread
  public BaseBourse_ViewBinding(BaseBourse target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from source or the view is not of the given class;
    // the quoted field name is used in that error message.
    target.recycle = Utils.findRequiredViewAsType(source, R.id.recycle, "field 'recycle'", RecyclerView.class);
    target.fresh = Utils.findRequiredViewAsType(source, R.id.fresh, "field 'fresh'", SmartRefreshLayout.class);
    target.timeOut = Utils.findRequiredViewAsType(source, R.id.time_out, "field 'timeOut'", TextView.class);
    target.dataNull = Utils.findRequiredViewAsType(source, R.id.data_null, "field 'dataNull'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseBourse target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields marks this binding as used, so a repeated unbind is caught
    // by the check above.
    this.target = null;

    target.recycle = null;
    target.fresh = null;
    target.timeOut = null;
    target.dataNull = null;
    target.progressBar = null;
  }
}
