/*
 * Lists hot news items with title, creation time and thumbnail, and opens the article screen when
 * a row is tapped. getLayoutId and createHolder supply the row layout and holders. Each holder
 * keeps the adapter's items list to look up the tapped item by its current position.
 */
package com.vallatia.julytwo.ui.adapter;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.vallatia.julytwo.servise.modle.HotBean;
import com.vallatia.julytwo.util.CommonUtils;
import com.makeramen.roundedimageview.RoundedImageView;
import com.threeybaowhfour.lcb.julytwo.R;

import java.util.List;

public class HotAdapter extends BaseAdapter<HotBean.DataBean, HotAdapter.HotHolder> {
    public HotAdapter(Context context) {
        super(context);
    }

    protected void bindItem(HotHolder holder, int position) {
        // The item is read directly by position from items.
        HotBean.DataBean dataBean = items.get(position);
        holder.title.setText(dataBean.getTitle());
        holder.time.setText(dataBean.getCreatedTime());
        Glide.with(context).asDrawable().load(dataBean.getThumb()).into(holder.img);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_hot;
    }

    @Override
    protected HotHolder createHolder(View view) {
        return createHotHolder(view);
    }

    protected HotHolder createHotHolder(View view) {
        return new HotHolder(view, items);
    }


    static class HotHolder extends BaseHolder {
        @BindView(R.id.img)
        RoundedImageView img;
        @BindView(R.id.title)
        TextView title;
        @BindView(R.id.time)
        TextView time;
        /**
         * The bundle is created on the first tap and then reused, so each later tap overwrites the
         * same keys in the same bundle.
         */
        private Bundle extras;
        /**
         * Each item's own url is appended as is to this query prefix to form the address passed to
         * the article screen.
         */
        private String baseUrl = "http://news.example/api/public/?service=App.Mixed_Cnfol.Article&url=";

        public HotHolder(@NonNull View itemView, final List<HotBean.DataBean> items) {
            super(itemView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (extras == null) {
                        extras = new Bundle();
                    }
                    HotBean.DataBean dataBean = items.get(getAdapterPosition());
                    extras.putString("title", dataBean.getTitle());
                    // The screen gets the item's second thumbnail field, not the one loaded into
                    // the row's image.
                    extras.putString("img", dataBean.getThumb2());
                    extras.putString("url", baseUrl + dataBean.getUrl());
                    extras.putInt("type", 1);
                    CommonUtils.navigateWithArgs("/qyt/article_activity", extras);
                }
            });
        }
    }
}
