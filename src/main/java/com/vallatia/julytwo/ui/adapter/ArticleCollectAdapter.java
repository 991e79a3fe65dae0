/*
 * Shows a list of ArticleItem rows, each with a title, a time and a picture, by filling the hooks
 * that BaseAdapter calls. getLayoutId picks the row layout, createHolder wraps the inflated row,
 * and bindItem copies one item into it.
 */
package com.vallatia.julytwo.ui.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.vallatia.julytwo.app.ArticleItem;
import com.vallatia.julytwo.util.CommonUtils;
import com.makeramen.roundedimageview.RoundedImageView;
import com.threeybaowhfour.lcb.julytwo.R;

public class ArticleCollectAdapter extends BaseAdapter<ArticleItem, ArticleCollectAdapter.ArticleCollectHolder> {
    static class ArticleCollectHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.img)
        RoundedImageView img;
        @BindView(R.id.title)
        TextView title;
        @BindView(R.id.time)
        TextView time;


        public ArticleCollectHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
    public ArticleCollectAdapter(Context context) {
        super(context);
    }

    @Override
    protected ArticleCollectHolder createHolder(View view) {
        return new ArticleCollectHolder(view);
    }

    @Override
    protected void bindItem(ArticleCollectHolder holder, int position) {
        // Reads from items by position rather than currentItem; both hold the same entry, because
        // BaseAdapter sets currentItem just before this call.
        ArticleItem item = items.get(position);
        holder.title.setText(item.getTitle());
        holder.time.setText(item.getTime());
        // Both branches set the image, so a recycled row does not keep the previous row's picture;
        // without a URL the image is filled with the line colour.
        if(CommonUtils.isNotBlank(item.getImageUrl())){
            Glide.with(context).asDrawable().load(item.getImageUrl()).into(holder.img);
        }else{
            holder.img.setImageResource(R.color.line);
        }
    }

    @Override
    protected int getLayoutId() {
        // This layout must contain img, title and time views, or the binding constructor throws on
        // the first row.
        return R.layout.item_hot;
    }
}
