/*
 * Fills FragmentBourse's tab and viewPager fields from the inflated layout and nulls them in
 * unbind, with no click handling. The constructor throws if either view is missing or has the
 * wrong type.
 */
package com.vallatia.julytwo.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.threeybaowhfour.lcb.julytwo.R;

public class FragmentBourse_ViewBinding implements Unbinder {
  private FragmentBourse target;

  @UiThread
  public FragmentBourse_ViewBinding(FragmentBourse target, View source) {
    this.target = target;

    target.tab = Utils.findRequiredViewAsType(source, R.id.tab, "field 'tab'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FragmentBourse target = this.target;
    // Calling unbind a second time throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tab = null;
    target.viewPager = null;
  }
}
