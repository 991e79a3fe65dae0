/*
 * Shows stored history entries in a list and lets the user open or delete them. getLayoutId names
 * the row layout, and createHolder builds each holder, handing it the adapter's items list and the
 * adapter itself. bindItem fills in the title, the time and an optional image. A tap on a row
 * opens a video or article screen chosen from the entry's URL. The delete button removes the entry
 * from both the database and the shown list.
 */
package com.vallatia.julytwo.ui.adapter;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.vallatia.julytwo.app.HistoryInfo;
import com.vallatia.julytwo.app.MyApp;
import com.vallatia.julytwo.util.CommonUtils;
import com.makeramen.roundedimageview.RoundedImageView;
import com.threeybaowhfour.lcb.julytwo.R;

import java.util.List;

public class HistoryAdapter extends BaseAdapter<HistoryInfo, HistoryAdapter.MyCollectHolder> {
    public HistoryAdapter(Context context) {
        super(context);
    }

    /**
     * The row's data comes from currentItem, a field of the base adapter, not from
     * items.get(position).
     */
    protected void bindItem(MyCollectHolder holder, int position) {
        holder.title.setText(currentItem.getTitle());
        holder.time.setText(currentItem.getTime());
        String img = currentItem.getImg();
        // A null or empty image URL hides the image. The other branch sets VISIBLE again because a
        // recycled holder may have been hidden for an earlier row.
        if (img==null||img.isEmpty()){
            holder.img.setVisibility(View.GONE);
        }else {
            holder.img.setVisibility(View.VISIBLE);
            Glide.with(context).asDrawable().load(img).into(holder.img);
        }
        // The delete label and its unselected state are reset on every bind, so a recycled row
        // never keeps a previous row's state.
        holder.delet.setSelected(false);
        holder.delet.setText("删除");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_my_colect;
    }

    @Override
    protected MyCollectHolder createHolder(View view) {
        return createCollectHolder(view);
    }

    protected MyCollectHolder createCollectHolder(View view) {
        // The holder keeps the list the adapter held when the holder was created, and it reads and
        // removes entries by position from that list.
        return new MyCollectHolder(view, items, this);
    }

    static class MyCollectHolder extends BaseHolder {
        @BindView(R.id.img)
        RoundedImageView img;
        @BindView(R.id.title)
        TextView title;
        @BindView(R.id.time)
        TextView time;
        @BindView(R.id.delet)
        TextView delet;
        private List<HistoryInfo> items;
        private HistoryAdapter adapter;

        public MyCollectHolder(@NonNull final View itemView, final List<HistoryInfo> items, HistoryAdapter adapter) {
            super(itemView);
            this.items=items;
            this.adapter=adapter;
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read at tap time, so the tap follows rows that moved after
                    // binding. The entry's URL must be non-null for the endsWith check below.
                    HistoryInfo item = items.get(getAdapterPosition());
                    Bundle bundle = new Bundle();
                    bundle.putString("url",item.getUrl());
                    bundle.putString("img",item.getImg());
                    bundle.putString("title",item.getTitle());
                    bundle.putInt("type",1);
                    // A URL ending in .mp4 opens the video screen and any other URL opens the
                    // article screen. Both screens get the same bundle with url, img, title and
                    // type 1.
                    if (item.getUrl().endsWith(".mp4")){
                        CommonUtils.navigateWithArgs("/qyt/video_activity",bundle);
                    }else {
                        CommonUtils.navigateWithArgs("/qyt/article_activity",bundle);
                    }
                }
            });
        }
        @OnClick(R.id.delet)
        public void onViewClicked() {
            // The row is removed only when the stored history loaded here is non-empty. The stored
            // row and the shown row are removed by the same position, read before
            // notifyDataSetChanged.
            List<HistoryInfo> historyInfos = MyApp.getInstance().getDaoSession().getHistoryInfoDao().loadAll();
            if (historyInfos!=null&&!historyInfos.isEmpty()){
                // remove returns the entry it takes out of the loaded list, and that entry is what
                // the DAO deletes.
                MyApp.getInstance().getDaoSession().getHistoryInfoDao().delete(historyInfos.remove(getAdapterPosition()));
                items.remove(getAdapterPosition());
                adapter.notifyDataSetChanged();
            }
        }
    }
}
