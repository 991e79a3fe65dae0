/*
 * Connects a SearchView to its layout. It finds four views by id, stores two of them in the
 * target's fields and sends clicks on all four to target.onViewClicked. Each listener is a
 * DebouncingOnClickListener, which ignores further clicks fired in quick succession. unbind()
 * clears the fields and listeners, and it may run only once.
 */
package com.vallatia.julytwo.ui.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.threeybaowhfour.lcb.julytwo.R;

public class SearchView_ViewBinding implements Unbinder {
  private SearchView target;

  private View goLoginView;

  private View tvSearchView;

  private View headView;

  private View msgView;

  @UiThread
  public SearchView_ViewBinding(final SearchView target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from source; the text names the field and method
    // for that error message.
    view = Utils.findRequiredView(source, R.id.go_login, "field 'goLogin' and method 'onViewClicked'");
    target.goLogin = Utils.castView(view, R.id.go_login, "field 'goLogin'", TextView.class);
    goLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onViewClicked'");
    target.tvSearch = Utils.castView(view, R.id.tv_search, "field 'tvSearch'", TextView.class);
    tvSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // SearchView has no fields for h_head and h_msg, so only the view reference is kept here for
    // unbind.
    view = Utils.findRequiredView(source, R.id.h_head, "method 'onViewClicked'");
    headView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.h_msg, "method 'onViewClicked'");
    msgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchView target = this.target;
    // A second unbind throws, because the first set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.goLogin = null;
    target.tvSearch = null;

    // Removing the listeners drops their references to target, so the views no longer call into
    // the SearchView.
    goLoginView.setOnClickListener(null);
    goLoginView = null;
    tvSearchView.setOnClickListener(null);
    tvSearchView = null;
    headView.setOnClickListener(null);
    headView = null;
    msgView.setOnClickListener(null);
    msgView = null;
  }
}
