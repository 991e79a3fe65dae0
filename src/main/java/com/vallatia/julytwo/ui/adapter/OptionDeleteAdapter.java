/*
 * Lists saved PropertyInfo records as rows with a cancel control, and cancelling a row deletes it
 * from both the database and the shown list. setItems replaces the list and redraws, while
 * onBindViewHolder colours the change and price by the sign of the change text. Each holder
 * fetches the PropertyInfoDao once and, as an inner class, edits the adapter's items directly. The
 * list given to setItems is held as is, so removals made here appear in the caller's list too.
 */
package com.vallatia.julytwo.ui.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.vallatia.julytwo.app.MyApp;
import com.vallatia.julytwo.app.PropertyInfo;
import com.greendao.gen.PropertyInfoDao;
import com.threeybaowhfour.lcb.julytwo.R;

import java.util.List;

public class OptionDeleteAdapter extends RecyclerView.Adapter<OptionDeleteAdapter.OptionalDeleteHolder> {
    private Context context;
    /**
     * Null until setItems is called; getItemCount then reports zero rows.
     */
    private List<PropertyInfo> items;

    public OptionDeleteAdapter(Context context) {
        this.context = context;
    }

    public void setItems(List<PropertyInfo> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    /**
     * Returns the same list the adapter removes from on delete.
     */
    public List<PropertyInfo> getItems(){
        return items;
    }

    @NonNull
    @Override
    public OptionalDeleteHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_add, parent, false);
        return new OptionalDeleteHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull OptionalDeleteHolder holder, int position) {
        // getZdf must not return null, since startsWith is called on it without a check.
        PropertyInfo info = items.get(position);
        holder.name.setText(info.getName());
        holder.code.setText(info.getCode());
        holder.range.setText(info.getZdf());
        holder.newsPrice.setText(info.getClose());
        // A change text such as "-1.2%" turns both change and price green; any other text,
        // including "0.00", uses the accent colour.
        if (info.getZdf().startsWith("-")) {
            holder.range.setTextColor(context.getResources().getColor(R.color.green));
            holder.newsPrice.setTextColor(context.getResources().getColor(R.color.green));
        } else {
            holder.range.setTextColor(context.getResources().getColor(R.color.colorAccent));
            holder.newsPrice.setTextColor(context.getResources().getColor(R.color.colorAccent));
        }
        // Every row in this list shows the cancel control and hides the add control.
        holder.add.setVisibility(View.GONE);
        holder.cancel.setVisibility(View.VISIBLE);
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    /**
     * Not static, so the click handler can read and shrink the adapter's items and call
     * notifyDataSetChanged.
     */
    class OptionalDeleteHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.name)
        TextView name;
        @BindView(R.id.code)
        TextView code;
        @BindView(R.id.news_price)
        TextView newsPrice;
        @BindView(R.id.range)
        TextView range;
        @BindView(R.id.add)
        LinearLayout add;

        @BindView(R.id.cancel)
        TextView cancel;
        @BindView(R.id.tv_add)
        TextView tvAdd;

        private PropertyInfoDao dao;

        public OptionalDeleteHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            dao = MyApp.getInstance().getDaoSession().getPropertyInfoDao();
        }

        /**
         * The record is deleted from the database first, then removed from the list at the same
         * adapter position, and then all rows are redrawn.
         */
        @OnClick(R.id.cancel)
        public void onViewClicked(View view) {
            switch (view.getId()) {
                case R.id.cancel:
                    dao.delete(items.get(getAdapterPosition()));
                    items.remove(getAdapterPosition());
                    notifyDataSetChanged();
                    break;
            }
        }
    }
}
