/*
 * Shows market quotes as rows and, on a row tap, writes that quote to the local MarketInfo table.
 * addItems adds pages: the first call adopts the passed list itself, later calls append into it,
 * and each call redraws all rows. Holders get the list reference when they are created, so later
 * appends reach them while the first list object stays in place. Rows are coloured by the sign of
 * the change text.
 */
package com.vallatia.julytwo.ui.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.vallatia.julytwo.app.MarketInfo;
import com.vallatia.julytwo.app.MyApp;
import com.vallatia.julytwo.servise.modle.PropertyMarketBean;
import com.greendao.gen.MarketInfoDao;
import com.threeybaowhfour.lcb.julytwo.R;

import java.util.List;

public class PropertyMarketAdapter extends RecyclerView.Adapter<PropertyMarketAdapter.PropertyMarketHolder> {
    private Context context;
    private List<PropertyMarketBean.DataBean> items;

    public PropertyMarketAdapter(Context context) {
        this.context = context;
    }

    /**
     * Before the first call items is null, and getItemCount reports zero.
     */
    public void addItems(List<PropertyMarketBean.DataBean> items) {
        if (this.items == null)
            this.items = items;
        else
            this.items.addAll(this.items.size(), items);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public PropertyMarketHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_market2, parent, false);
        // Holders share the adapter's list reference as it stands at this moment.
        return new PropertyMarketHolder(itemView, items);
    }

    @Override
    public void onBindViewHolder(@NonNull PropertyMarketHolder holder, int position) {
        PropertyMarketBean.DataBean item = items.get(position);
        holder.name.setText(item.getName());
        holder.code.setText(item.getCode());
        holder.range.setText(item.getZdf());
        holder.newsPrice.setText(item.getClose());
        // As in the delete list, "-0.5" gives green and anything else the accent colour; getZdf
        // must not return null.
        if (item.getZdf().startsWith("-")) {
            holder.range.setTextColor(context.getResources().getColor(R.color.green));
            holder.newsPrice.setTextColor(context.getResources().getColor(R.color.green));
        } else {
            holder.range.setTextColor(context.getResources().getColor(R.color.colorAccent));
            holder.newsPrice.setTextColor(context.getResources().getColor(R.color.colorAccent));
        }
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    /**
     * Static, so the list comes in through the constructor rather than from the adapter.
     */
    static class PropertyMarketHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.name)
        TextView name;
        @BindView(R.id.news_price)
        TextView newsPrice;
        @BindView(R.id.range)
        TextView range;
        @BindView(R.id.code)
        TextView code;

        public PropertyMarketHolder(@NonNull View itemView,List<PropertyMarketBean.DataBean> items) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MarketInfoDao dao = MyApp.getInstance().getDaoSession().getMarketInfoDao();
                    // All stored rows are loaded only to test whether the table is empty.
                    List<MarketInfo> result = dao.loadAll();
                    PropertyMarketBean.DataBean item = items.get(getAdapterPosition());
                    // The new record copies seven fields from the tapped quote.
                    MarketInfo newInfo = new MarketInfo(item.getName(), item.getCode(), item
                            .getOpen(), item.getClose(), item.getZd(), item.getZdf(), item
                            .getType());
                    // With no stored rows the quote is inserted; once any row exists, update is
                    // called with the new record instead.
                    if (result == null || result.isEmpty()) {
                        dao.insert(newInfo);
                    } else {
                        dao.update(newInfo);
                    }
                }
            });
        }
    }
}
