/*
 * Fills a VideoAdapter.VideoForexHolder's title and rounded image fields from an inflated row, and
 * clears them on unbind. Each lookup throws when the id is absent or the view has another type,
 * and unbind works once, with a second call throwing.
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

public class VideoAdapter$VideoForexHolder_ViewBinding implements Unbinder {
    private VideoAdapter.VideoForexHolder target;

    @UiThread
    public VideoAdapter$VideoForexHolder_ViewBinding(VideoAdapter.VideoForexHolder target, View source) {
        this.target = target;

        target.ivfTitle = Utils.findRequiredViewAsType(source, R.id.ivf_title, "field 'ivfTitle'", TextView.class);
        // This field requires a RoundedImageView; a plain ImageView at this id fails the cast.
        target.ivfImg = Utils.findRequiredViewAsType(source, R.id.ivf_img, "field 'ivfImg'", RoundedImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        VideoAdapter.VideoForexHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivfTitle = null;
        target.ivfImg = null;
    }
}
