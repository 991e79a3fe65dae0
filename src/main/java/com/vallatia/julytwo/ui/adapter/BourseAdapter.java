/*
 * Lists BourseBean.DataBean entries as rows of name, price and change, coloured by the sign of the
 * change. BaseAdapter inflates item_bourse through getLayoutId, wraps the row with createHolder,
 * and calls bindItem for each position.
 */
package com.vallatia.julytwo.ui.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.vallatia.julytwo.servise.modle.BourseBean;
import com.vallatia.julytwo.util.CommonUtils;
import com.threeybaowhfour.lcb.julytwo.R;

public class BourseAdapter extends BaseAdapter<BourseBean.DataBean, BourseAdapter.BourseHolder> {

    static class BourseHolder extends BaseHolder {
        @BindView(R.id.name)
        TextView name;
        @BindView(R.id.rang)
        TextView rang;
        @BindView(R.id.news_price)
        TextView newsPrice;

        public BourseHolder(@NonNull View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

    }
    public BourseAdapter(Context context) {
        super(context);
    }

    @Override
    protected BourseAdapter.BourseHolder createHolder(View view) {
        return new BourseAdapter.BourseHolder(view);
    }

    @Override
    protected void bindItem(BourseAdapter.BourseHolder holder, int position) {
        // Each getter's value is shown as it stands; getZdf is also the value whose sign picks the
        // colours below.
        BourseBean.DataBean item = items.get(position);
        holder.name.setText(item.getName());
        holder.newsPrice.setText(item.getZxj());
        holder.rang.setText(item.getZdf());
        // A getZdf starting with "-" turns price and change green, and any other non-blank value
        // turns them red. A blank value gives them the name's plain colour.
        if (CommonUtils.isNotBlank(item.getZdf())) {
            // For example, "-1.20" goes green, while "0.00" and "+0.50" go red because neither
            // starts with a minus. Every branch sets both colours, so a recycled row never keeps
            // the colour of its previous item.
            if (item.getZdf().startsWith("-")) {
                holder.newsPrice.setTextColor(context.getResources().getColor(R.color.green));
                holder.rang.setTextColor(context.getResources().getColor(R.color.green));
            } else {
                holder.newsPrice.setTextColor(context.getResources().getColor(R.color.red));
                holder.rang.setTextColor(context.getResources().getColor(R.color.red));
            }
        } else {
            // getTextColors copies the name's whole colour state list, not only its current
            // colour.
            holder.newsPrice.setTextColor(holder.name.getTextColors());
            holder.rang.setTextColor(holder.name.getTextColors());
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_bourse;
    }
}
