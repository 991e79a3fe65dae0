/*
 * Base for the list adapters here. It owns the item list and the context, and inflates each row
 * from the subclass's layout id. On each bind it stores the entry in currentItem and then hands
 * the holder and position to bindItem, so subclasses supply only the layout, the holder and the
 * binding.
 */
package com.vallatia.julytwo.ui.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

public abstract class BaseAdapter<D, V extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<V> {
    protected List<D> items;
    /**
     * Set just before each bindItem call and meaningful only during that call; subclasses may read
     * it in place of items.get(position).
     */
    protected D currentItem;
    /**
     * When positive, this replaces the list size as the item count.
     */
    protected int fixedCount = 0;
    protected Context context;

    public BaseAdapter(Context context) {
        this.context = context;
    }

    public List<D> getItems() {
        return items;
    }

    public void setItems(List<D> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    /**
     * With no list yet, the passed list object itself is adopted, so later additions go into the
     * caller's list; otherwise the entries are appended at the end.
     */
    public void addItems(List<D> items) {
        if (this.items == null) {
            this.items = items;
        } else {
            this.items.addAll(this.items.size(),items);
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public V onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; the parent is still
        // passed so that the layout's own LayoutParams apply.
        return createHolder(LayoutInflater.from(context).inflate(getLayoutId(),parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull V holder, int position) {
        currentItem = items.get(position);
        bindItem(holder, position);
    }

    @Override
    public int getItemCount() {
        if (fixedCount > 0) return fixedCount;
        // A null list counts as zero rows, so nothing is bound before setItems or addItems.
        return items == null ? 0 : items.size();
    }

    protected abstract int getLayoutId();

    protected abstract V createHolder(View view);

    protected abstract void bindItem(V holder, int position);

}
