/*
 * Lists market instruments that the user can add to a saved list, showing name, code, latest price
 * and change. A row is marked as added when a saved entry has the same code and name. The adapter
 * keeps a DAO for saved entries and a cached list of them. bindItem reads only the cache, while a
 * click on a row's add button inserts or deletes database entries, reloads the cache and redraws
 * every row. appendItems keeps the first list it receives and appends later lists onto it.
 */
package com.vallatia.julytwo.ui.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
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
import com.vallatia.julytwo.servise.modle.PropertyMarketBean;
import com.greendao.gen.PropertyInfoDao;
import com.threeybaowhfour.lcb.julytwo.R;

import java.util.List;

public class OptionAddAdapter extends RecyclerView.Adapter<OptionAddAdapter.OptionalHolder> {
    private List<PropertyMarketBean.DataBean> items;
    private Context context;
    private PropertyInfoDao propertyDao;
    /**
     * This cache, not the database, decides the added state during binding. It is refreshed after
     * every add or remove click.
     */
    private List<PropertyInfo> savedProperties;

    public OptionAddAdapter(Context context) {
        this.context = context;
        propertyDao = MyApp.getInstance().getDaoSession().getPropertyInfoDao();
        // The saved entries are loaded once here, so rows bound before any click reflect the
        // database as it was when the adapter was created.
        savedProperties = propertyDao.loadAll();
    }

    public void appendItems(List<PropertyMarketBean.DataBean> items) {
        if (this.items == null) {
            this.items = items;
        } else {
            // After the first call, new items are appended to the end of the held list, and the
            // whole list is redrawn.
            this.items.addAll(this.items.size(), items);
        }
        this.notifyDataSetChanged();
    }

    @NonNull
    public OptionalHolder createHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_add, parent, false);
        return new OptionalHolder(itemView);
    }

    public void bindItem(@NonNull OptionalHolder holder, int position) {
        final PropertyMarketBean.DataBean item = items.get(position);
        holder.name.setText(item.getName());
        holder.code.setText(item.getCode());
        holder.range.setText(item.getZdf());
        holder.newsPrice.setText(item.getClose());
        // A change text starting with a minus sign shows range and price in green, and any other
        // text uses the accent color. getZdf must be non-null.
        if (item.getZdf().startsWith("-")) {
            holder.range.setTextColor(context.getResources().getColor(R.color.green));
            holder.newsPrice.setTextColor(context.getResources().getColor(R.color.green));
        }else {
            holder.range.setTextColor(context.getResources().getColor(R.color.colorAccent));
            holder.newsPrice.setTextColor(context.getResources().getColor(R.color.colorAccent));
        }
        // Every bind restores the default add/cancel visibility and the "添加" state, because holders
        // are recycled.
        holder.add.setVisibility(View.VISIBLE);
        holder.cancel.setVisibility(View.GONE);
        holder.tvAdd.setSelected(false);
        holder.tvAdd.setText("添加");
        holder.add.setSelected(false);
        //数据返回后判断是否设置为已添加状态
        if (savedProperties != null && !savedProperties.isEmpty()) {
            // An item counts as added when a saved entry matches both code and name. A match
            // returns at once. The "添加" state is set again after the last saved entry fails to
            // match. Saved codes and names must be non-null.
            for (int i = 0; i < savedProperties.size(); i++) {
                if (savedProperties.get(i).getCode().equals(item.getCode()) && savedProperties.get(i).getName().equals(item.getName())) {
                    holder.tvAdd.setSelected(true);
                    holder.tvAdd.setText("已添加");
                    // The item's own select and state fields are set as well, so the data object
                    // matches what the row shows.
                    item.setSelect(true);
                    item.setState("已添加");
                    holder.add.setSelected(true);
                    return;
                } else {
                    if (i == savedProperties.size() - 1) {
                        holder.tvAdd.setSelected(false);
                        holder.tvAdd.setText("添加");
                        item.setSelect(false);
                        item.setState("添加");
                        holder.add.setSelected(false);
                    } else {
                        continue;
                    }
                }
            }
        }
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull OptionalHolder holder, int position) {
        bindItem(holder, position);
    }

    @NonNull
    @Override
    public OptionalHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    class OptionalHolder extends RecyclerView.ViewHolder {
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

        public OptionalHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @OnClick(R.id.add)
        public void onViewClicked(View view) {
            // Only the add button is wired to this handler, so R.id.add is the only case.
            switch (view.getId()) {
                case R.id.add:
                    // The item is looked up by its current adapter position at click time.
                    PropertyMarketBean.DataBean dataBean = items.get(getAdapterPosition());
                    // The add button's selected state decides what happens. It comes from the last
                    // bind or the previous click: unselected inserts a new entry, and selected
                    // removes the matching ones.
                    if (!add.isSelected()) {
                        PropertyInfo propertyInfo = new PropertyInfo();
                        propertyInfo.setClose(dataBean.getClose());
                        propertyInfo.setCode(dataBean.getCode());
                        propertyInfo.setName(dataBean.getName());
                        propertyInfo.setZdf(dataBean.getZdf());
                        // insert adds an entry even if one with the same code and name is already
                        // stored.
                        propertyDao.insert(propertyInfo);
                        dataBean.setSelect(true);
                        dataBean.setState("已添加");
                        tvAdd.setText("已添加");
                        add.setSelected(true);
                    } else {
                        // Removal deletes every saved entry whose code and name equal the item's.
                        // TextUtils.equals treats two nulls as equal.
                        List<PropertyInfo> infos = propertyDao.loadAll();
                        for (int i = 0; i < infos.size(); i++) {
                            PropertyInfo propertyInfo = infos.get(i);
                            if (TextUtils.equals(propertyInfo.getCode(), dataBean.getCode()) && TextUtils.equals(propertyInfo.getName(), dataBean.getName())) {
                                propertyDao.delete(propertyInfo);
                                // The labels change only when a match is found. If nothing
                                // matches, the row keeps its added look until the refresh below
                                // rebinds it.
                                dataBean.setState("添加");
                                tvAdd.setText("添加");
                                dataBean.setSelect(false);
                                add.setSelected(false);
                            }
                        }
                    }
                    // Reloading the cache before notifyDataSetChanged means every row is rebound
                    // against the database as it is after this insert or delete.
                    savedProperties = propertyDao.loadAll();
                    notifyDataSetChanged();
                    break;
            }
        }
    }
}
