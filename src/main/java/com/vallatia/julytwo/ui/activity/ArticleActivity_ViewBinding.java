/*
 * Binds ArticleActivity's fields to the layout and forwards clicks on c_collect, time_out and
 * go_back to onViewClicked(View) through debouncing listeners. A view that is both a field and a
 * click target is looked up once and then cast. unbind clears the four fields, detaches the three
 * listeners and throws IllegalStateException on a second call.
 */
package com.vallatia.julytwo.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.threeybaowhfour.lcb.julytwo.R;

public class ArticleActivity_ViewBinding implements Unbinder {
  private ArticleActivity target;

  /**
   * These three view references exist so unbind can detach the listeners; go_back is not a field
   * of the activity, so goBackView is its only reference.
   */
  private View collectView;

  private View timeOutView;

  private View goBackView;

  @UiThread
  public ArticleActivity_ViewBinding(final ArticleActivity target, View source) {
    this.target = target;

    View view;
    // The description string names both the field and the method, so a missing c_collect view
    // reports both bindings in the lookup error.
    view = Utils.findRequiredView(source, R.id.c_collect, "field 'cCollect' and method 'onViewClicked'");
    target.cCollect = Utils.castView(view, R.id.c_collect, "field 'cCollect'", ImageView.class);
    collectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.articleText = Utils.findRequiredViewAsType(source, R.id.test_tv, "field 'articleText'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.time_out, "field 'timeOut' and method 'onViewClicked'");
    target.timeOut = Utils.castView(view, R.id.time_out, "field 'timeOut'", TextView.class);
    timeOutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.go_back, "method 'onViewClicked'");
    goBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ArticleActivity target = this.target;
    // The null check makes a repeated unbind fail instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cCollect = null;
    target.articleText = null;
    target.progressBar = null;
    target.timeOut = null;

    collectView.setOnClickListener(null);
    collectView = null;
    timeOutView.setOnClickListener(null);
    timeOutView = null;
    goBackView.setOnClickListener(null);
    goBackView = null;
  }
}
