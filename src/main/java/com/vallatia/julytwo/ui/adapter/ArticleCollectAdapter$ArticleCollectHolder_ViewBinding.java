/*
 * Connects an ArticleCollectHolder to its row views. The constructor looks up img, title and time
 * by id and stores them in the holder, and unbind clears them again. ButterKnife.bind finds this
 * class by the holder's binary name plus _ViewBinding.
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

public class ArticleCollectAdapter$ArticleCollectHolder_ViewBinding implements Unbinder {
  private ArticleCollectAdapter.ArticleCollectHolder target;

  @UiThread
  public ArticleCollectAdapter$ArticleCollectHolder_ViewBinding(ArticleCollectAdapter.ArticleCollectHolder target,
      View source) {
    this.target = target;

    // Each lookup throws IllegalStateException naming the field if the row lacks the id or holds
    // another view type, so the row layout must define all three.
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", RoundedImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ArticleCollectAdapter.ArticleCollectHolder target = this.target;
    // Clearing target before the fields makes a second unbind throw rather than run twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img = null;
    target.title = null;
    target.time = null;
  }
}
