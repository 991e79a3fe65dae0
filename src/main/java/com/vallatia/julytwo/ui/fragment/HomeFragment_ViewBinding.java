/*
 * Wires HomeFragment to its inflated view. The constructor looks up each required view by id and
 * stores it in the fragment's fields. It also sets one click listener on each of four views and
 * keeps those views so the listeners can be detached later. unbind clears the fragment's fields,
 * removes the listeners and nulls target, which the fragment must arrange when its view goes away.
 */
package com.vallatia.julytwo.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.threeybaowhfour.lcb.julytwo.R;

/**
 * Binds HomeFragment's view fields and routes clicks on menu, buy, back and sell_out to
 * onViewClicked(View). back is bound once, to the overload whose switch has its case. unbind() may
 * run only once.
 */
public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * Null after unbind; unbind checks this to refuse a second call.
   */
  private HomeFragment target;

  /**
   * The four click views are kept only so unbind can remove their listeners.
   */
  private View menuView;

  private View buyView;

  private View backView;

  private View sellOutView;

  @UiThread
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    View view;
    // Utils.findRequiredViewAsType throws IllegalStateException naming the field when source lacks
    // the id or the view has another type, so a layout change fails here at bind time.
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawerLayout'", DrawerLayout.class);
    target.buyNum = Utils.findRequiredViewAsType(source, R.id.buy_num, "field 'buyNum'", TextView.class);
    target.sellOutNum = Utils.findRequiredViewAsType(source, R.id.sell_out_num, "field 'sellOutNum'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    target.timeOut = Utils.findRequiredViewAsType(source, R.id.time_out, "field 'timeOut'", TextView.class);
    target.ll2 = Utils.findRequiredViewAsType(source, R.id.ll2, "field 'll2'", LinearLayout.class);
    target.code = Utils.findRequiredViewAsType(source, R.id.code, "field 'code'", TextView.class);
    target.range = Utils.findRequiredViewAsType(source, R.id.range, "field 'range'", TextView.class);
    target.newsPrice = Utils.findRequiredViewAsType(source, R.id.news_price, "field 'newsPrice'", TextView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.drawerList = Utils.findRequiredViewAsType(source, R.id.drawer_list, "field 'drawerList'", RecyclerView.class);
    // The four clicks share onViewClicked(View), which switches on the clicked id.
    view = Utils.findRequiredView(source, R.id.menu, "method 'onViewClicked'");
    menuView = view;
    // DebouncingOnClickListener ignores any debounced click that arrives before a previous one's
    // re-enable post has run, across all such listeners, so a double tap fires only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.buy, "method 'onViewClicked'");
    buyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sell_out, "method 'onViewClicked'");
    sellOutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeFragment target = this.target;
    // target is copied to a local so the check and the field clearing below use the same reference
    // after the field is nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's view fields drops its references to views of a destroyed layout while
    // the fragment itself may live on.
    target.drawerLayout = null;
    target.buyNum = null;
    target.sellOutNum = null;
    target.progressBar = null;
    target.timeOut = null;
    target.ll2 = null;
    target.code = null;
    target.range = null;
    target.newsPrice = null;
    target.name = null;
    target.drawerList = null;

    // Each listener holds the final target, so it is removed before the view reference is dropped.
    menuView.setOnClickListener(null);
    menuView = null;
    buyView.setOnClickListener(null);
    buyView = null;
    backView.setOnClickListener(null);
    backView = null;
    sellOutView.setOnClickListener(null);
    sellOutView = null;
  }
}
