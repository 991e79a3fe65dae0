/*
 * Wires the nine clickable views of FragmentSelect's layout to its onViewClicked and removes that
 * wiring in unbind. For each id, the constructor looks up the view, stores it in a field and sets
 * a debouncing listener that forwards the clicked view. The fragment's switch on getId then picks
 * the action. No fragment fields are bound, so unbind only clears listeners and this object's own
 * view references.
 */
package com.vallatia.julytwo.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.threeybaowhfour.lcb.julytwo.R;

public class FragmentSelect_ViewBinding implements Unbinder {
  /**
   * Used only for the already-cleared check in unbind. The click listeners capture the
   * constructor's target parameter directly.
   */
  private FragmentSelect target;

  /**
   * Each bound view is kept so that unbind can remove its listener. One field exists per id
   * handled in the fragment's switch.
   */
  private View oneView;

  private View twoView;

  private View threeView;

  private View fourView;

  private View fiveView;

  private View sixView;

  private View sevenView;

  private View eightView;

  private View registerView;

  @UiThread
  public FragmentSelect_ViewBinding(final FragmentSelect target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, so all nine ids must exist in layout_select or
    // binding fails when the fragment is created.
    view = Utils.findRequiredView(source, R.id.one, "method 'onViewClicked'");
    oneView = view;
    // The debouncing listener ignores a second click that lands before the first has been handled,
    // so one quick double tap opens only one screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.two, "method 'onViewClicked'");
    twoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.three, "method 'onViewClicked'");
    threeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.four, "method 'onViewClicked'");
    fourView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.five, "method 'onViewClicked'");
    fiveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.six, "method 'onViewClicked'");
    sixView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.seven, "method 'onViewClicked'");
    sevenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.eight, "method 'onViewClicked'");
    eightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The register view is bound in the same way as the eight numbered views, and its id is the
    // last case in the fragment's switch.
    view = Utils.findRequiredView(source, R.id.register, "method 'onViewClicked'");
    registerView = view;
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
    // A second unbind throws IllegalStateException, since the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Clearing each listener drops the view's reference to the fragment, so a view that outlives
    // the fragment no longer calls into it.
    oneView.setOnClickListener(null);
    oneView = null;
    twoView.setOnClickListener(null);
    twoView = null;
    threeView.setOnClickListener(null);
    threeView = null;
    fourView.setOnClickListener(null);
    fourView = null;
    fiveView.setOnClickListener(null);
    fiveView = null;
    sixView.setOnClickListener(null);
    sixView = null;
    sevenView.setOnClickListener(null);
    sevenView = null;
    eightView.setOnClickListener(null);
    eightView = null;
    registerView.setOnClickListener(null);
    registerView = null;
  }
}
