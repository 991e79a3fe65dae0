/*
 * Renders a ranking list in which each row shows an item's title, and only the first three
 * positions also show a numbered badge. BaseAdapter supplies items, context and the hooks:
 * getLayoutId picks the row layout, createHolder wraps each inflated row, and bindItem fills a row
 * by its position.
 */
package com.vallatia.julytwo.ui.adapter;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.vallatia.julytwo.servise.modle.RankingListBean;
import com.threeybaowhfour.lcb.julytwo.R;

public class RankingListAdapter extends BaseAdapter<RankingListBean.DataBean, RankingListAdapter.RankingListHolder> {
    @Override
    protected RankingListHolder createHolder(View itemView) {
        return new RankingListHolder(itemView);
    }

    public RankingListAdapter(Context context) {
        super(context);
    }

    static class RankingListHolder extends BaseHolder {
        @BindView(R.id.num)
        TextView num;
        @BindView(R.id.title)
        TextView title;

        public RankingListHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    @Override
    protected void bindItem(RankingListHolder holder, int position) {
        RankingListBean.DataBean bean = items.get(position);
        // Positions 0 to 2 get a badge reading 01, 02 or 03; for example, position 1 gives "0" + 2
        // = "02", with red, orange and yellow backgrounds in that order.
        if (position <= 2) {
            holder.num.setVisibility(View.VISIBLE);
            holder.num.setText("0" + (position + 1));
            // mutate gives this row's background its own state, so recoloring it does not change
            // other views that share the same drawable. The cast requires the badge background to
            // be a GradientDrawable.
            GradientDrawable background = (GradientDrawable) holder.num.getBackground().mutate();
            if (position == 0) {
                background.setColor(context.getResources().getColor(R.color.red));
            } else if (position == 1) {
                background.setColor(context.getResources().getColor(R.color.orange));
            } else if (position == 2) {
                background.setColor(context.getResources().getColor(R.color.yellow));
            } else {
                background.setColor(context.getResources().getColor(R.color.green));
            }
        } else {
            // INVISIBLE rather than GONE keeps the badge's space in the layout. It also hides a
            // badge left visible by a recycled row that showed a top-three item.
            holder.num.setVisibility(View.INVISIBLE);

        }
        holder.title.setText(bean.getTitle());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_ranking_list;
    }
}
