/*
 * Shows market quotes as rows of name, latest value, change and change percentage. The three
 * numbers are green for a falling quote and red otherwise. onCreateViewHolder and onBindViewHolder
 * forward to createHolder and bindItem. appendItems grows the list and redraws every row.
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

import com.vallatia.julytwo.servise.modle.MarketBean;
import com.threeybaowhfour.lcb.julytwo.R;

import java.util.List;

public class MarketAdapter extends RecyclerView.Adapter<MarketAdapter.MarketHolder> {
    private List<MarketBean.DataBean> items;
    private Context context;
    /**
     * getItemCount caps the row count at five only when this equals 5; any other value shows every
     * item.
     */
    private int itemLimit = 0;

    public MarketAdapter(Context context) {
        this.context = context;
    }

    public void appendItems(List<MarketBean.DataBean> items) {
        // The first list passed in is kept as the adapter's own list. Later calls add their
        // elements onto its end, so that first list grows with them.
        if (this.items == null) {
            this.items = items;
        } else {
            this.items.addAll(this.items.size(), items);
        }
        this.notifyDataSetChanged();
    }

    @NonNull
    public MarketHolder createHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_market, parent, false);
        return new MarketHolder(itemView);
    }

    public void bindItem(@NonNull MarketHolder holder, int position) {
        MarketBean.DataBean item = items.get(position);

        holder.oilTitle.setText(item.getName());
        holder.oilTitle.setTextColor(context.getResources().getColor(R.color.colorAccent));
        holder.oilOne.setText(item.getZxj());
        holder.oilTwo.setText(item.getZd());
        // The percentage text must be non-null. It is cut to at most five characters before the %
        // sign: "-1.2345" gives "-1.23%", and "0.5" gives "0.5%".
        StringBuffer diff = new StringBuffer(item.getZdf());
        if (diff.length() > 5) {
            holder.oilThree.setText(diff.substring(0, 5) + "%");
        } else {
            holder.oilThree.setText(diff.substring(0, diff.length()) + "%");
        }

        // A leading minus sign alone sets the color. Zero and unsigned values are treated as
        // rising and shown in red.
        if (item.getZdf().startsWith("-")) {
            holder.oilOne.setTextColor(context.getResources().getColor(R.color.green));
            holder.oilTwo.setTextColor(context.getResources().getColor(R.color.green));
            holder.oilThree.setTextColor(context.getResources().getColor(R.color.green));
        } else {
            holder.oilOne.setTextColor(context.getResources().getColor(R.color.red));
            holder.oilTwo.setTextColor(context.getResources().getColor(R.color.red));
            holder.oilThree.setTextColor(context.getResources().getColor(R.color.red));
        }
    }

    @Override
    public int getItemCount() {
        if (items == null){
            return 0;
        }else {
            if (itemLimit==5) {
                // Example: with itemLimit 5, eight items show five rows and three items show
                // three.
                return items.size() > 5 ? 5 : items.size();
            }else {
                return items.size();
            }
        }
    }

    @Override
    public void onBindViewHolder(@NonNull MarketHolder holder, int position) {
        bindItem(holder, position);
    }

    @NonNull
    @Override
    public MarketHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    class MarketHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.oil_title)
        TextView oilTitle;
        @BindView(R.id.oil_one)
        TextView oilOne;
        @BindView(R.id.oil_two)
        TextView oilTwo;
        @BindView(R.id.oil_three)
        TextView oilThree;

        public MarketHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }
    }
}
