/*
 * Lists videos in a RecyclerView, each row showing a title and a cover image loaded with Glide.
 * Callers append pages through addItems, which keeps one growing list and redraws every row.
 * onBindViewHolder reads that list by position. A tap on a row copies the item's image, title and
 * mp4 address into a Bundle and navigates to the video route with it.
 */
package com.vallatia.julytwo.ui.adapter;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.vallatia.julytwo.servise.modle.VideoBean;
import com.vallatia.julytwo.util.CommonUtils;
import com.makeramen.roundedimageview.RoundedImageView;
import com.threeybaowhfour.lcb.julytwo.R;

import java.util.List;

public class VideoAdapter extends RecyclerView.Adapter<VideoAdapter.VideoForexHolder> {
    private Context context;
    /**
     * This stays null until the first addItems call, and getItemCount reports zero in the
     * meantime.
     */
    private List<VideoBean.DataBean.ListBean> items;

    public VideoAdapter(Context context) {
        this.context = context;
    }

    /**
     * Returns the live list, not a copy. It is null before any items are added.
     */
    public List<VideoBean.DataBean.ListBean> getItems() {
        return items;
    }

    public void addItems(List<VideoBean.DataBean.ListBean> items) {
        // The first list is adopted as the backing list, so later calls append into the caller's
        // own list object, which must therefore accept addAll.
        if (this.items == null) {
            this.items = items;
        } else {
            // Inserting at size() appends: with 10 items held and 5 added, the new ones take
            // positions 10 to 14.
            this.items.addAll(this.items.size(), items);
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public VideoForexHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_video_forex, parent, false);
        return new VideoForexHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull VideoForexHolder holder, int position) {
        VideoBean.DataBean.ListBean bean = items.get(position);
        holder.ivfTitle.setText(bean.getTitle());
        String img = bean.getImg();
        if (img != null && !img.isEmpty()) {
            Glide.with(context).asDrawable().load(bean.getImg()).into(holder.ivfImg);
        } else {
            // A load still pending from the row's earlier item would land over the placeholder.
            Glide.with(context).clear(holder.ivfImg);
            holder.ivfImg.setImageResource(R.color.line);
        }
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    class VideoForexHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ivf_title)
        TextView ivfTitle;
        @BindView(R.id.ivf_img)
        RoundedImageView ivfImg;

        /**
         * The Bundle is created on the first tap and reused afterwards; each tap overwrites the
         * same three keys.
         */
        private Bundle extras;

        public VideoForexHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // getAdapterPosition gives the row's current position, so the tap maps to the
                    // item shown now even after the list has grown.
                    VideoBean.DataBean.ListBean bean = items.get(getAdapterPosition());
                    if (extras == null) {
                        extras = new Bundle();
                    }
                    extras.putString("img", bean.getImg());
                    extras.putString("title", bean.getTitle());
                    extras.putString("url", bean.getMp4());
                    CommonUtils.navigateWithArgs("/qyt/video_activity", extras);
                }
            });
        }
    }
}
