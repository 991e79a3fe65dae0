/*
 * Fills a RankingListAdapter.RankingListHolder's num and title fields from an inflated row, and
 * clears them again on unbind. Each lookup throws when the id is absent or the view is not a
 * TextView, and unbind works once, with a second call throwing.
 */
package com.vallatia.julytwo.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.threeybaowhfour.lcb.julytwo.R;

public class RankingListAdapter$RankingListHolder_ViewBinding implements Unbinder {
    private RankingListAdapter.RankingListHolder target;

    @UiThread
    public RankingListAdapter$RankingListHolder_ViewBinding(RankingListAdapter.RankingListHolder target, View source) {
        this.target = target;

        // The quoted text is only used in the exception message when the view cannot be found or
        // cast.
        target.num = Utils.findRequiredViewAsType(source, R.id.num, "field 'num'", TextView.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RankingListAdapter.RankingListHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.num = null;
        target.title = null;
    }
}
