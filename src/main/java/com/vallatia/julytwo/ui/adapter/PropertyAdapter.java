/*
 * Lists futures quotes, one row per FuturesBean.DataBean, with inflation and holder creation left
 * to BaseAdapter through getLayoutId and createHolder. Each bound row shows the name, the open
 * price and the change, coloured by the sign of the change. A long press opens a buy dialog for
 * that row's code, or the login route if no user is present.
 */
package com.vallatia.julytwo.ui.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.vallatia.julytwo.servise.modle.FuturesBean;
import com.vallatia.julytwo.ui.dialog.DialogBuy;
import com.vallatia.julytwo.util.CommonUtils;
import com.threeybaowhfour.lcb.julytwo.R;

import java.util.List;

public class PropertyAdapter extends BaseAdapter<FuturesBean.DataBean, PropertyAdapter.PropertyHolder> {

    public PropertyAdapter(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_property;
    }

    @Override
    protected void bindItem(PropertyHolder holder, int position) {
        // Reads items directly by position, so the list must hold an entry at every bound
        // position.
        FuturesBean.DataBean item = items.get(position);
        holder.name.setText(item.getName());
        holder.newsPrice.setText(item.getOpen());
        holder.rang.setText(item.getZdf());
        // A blank change value takes the name's plain colour, so a recycled row drops its trend.
        if (CommonUtils.isNotBlank(item.getZdf())) {
            // As in the other market lists, a leading "-" is shown in green and everything else in
            // red.
            if (item.getZdf().startsWith("-")) {
                holder.newsPrice.setTextColor(context.getResources().getColor(R.color.green));
                holder.rang.setTextColor(context.getResources().getColor(R.color.green));
            } else {
                holder.newsPrice.setTextColor(context.getResources().getColor(R.color.red));
                holder.rang.setTextColor(context.getResources().getColor(R.color.red));
            }
        } else {
            // Copying the name view's colour list puts a recycled row back to the plain colour,
            // including any state colours that list carries.
            holder.newsPrice.setTextColor(holder.name.getTextColors());
            holder.rang.setTextColor(holder.name.getTextColors());
        }
    }

    @Override
    protected PropertyHolder createHolder(View itemView) {
        // Each holder keeps the list reference the adapter holds at creation time, for its
        // long-press lookup.
        return new PropertyHolder(itemView, items, context);
    }

    static class PropertyHolder extends BaseHolder {
        @BindView(R.id.name)
        TextView name;
        @BindView(R.id.news_price)
        TextView newsPrice;
        @BindView(R.id.rang)
        TextView rang;

        public PropertyHolder(@NonNull View itemView, List<FuturesBean.DataBean> items, Context context) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Returning true consumes the long press, so no plain click follows it.
            itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    if (CommonUtils.getFirstItem() == null) {
                        CommonUtils.navigate("/qyt/login_activity");
                    } else {
                        DialogBuy dialogBuy = new DialogBuy(context);
                        // The position is read at press time, so the code matches the row as it
                        // stands now rather than when it was bound.
                        dialogBuy.showCode(items.get(getAdapterPosition()).getCode());
                        dialogBuy.show();
                    }
                    return true;
                }
            });
        }
    }
}
