/*
 * Lists saved entries, with an unfavourite button on each row. Each holder keeps the context and
 * the adapter. Tapping delete checks the login state, records the tapped entry and asks a
 * DataPresenter to delete it by id. The presenter answers through the holder's callback, which on
 * code 200 drops that entry from the adapter's list and redraws, and otherwise shows the message
 * as a toast.
 */
package com.vallatia.julytwo.ui.adapter;

import android.app.ProgressDialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.vallatia.julytwo.app.ItemInfo;
import com.vallatia.julytwo.servise.modle.MyCollectBean;
import com.vallatia.julytwo.servise.modle.RequestSuccessfulBean;
import com.vallatia.julytwo.servise.presenter.DataPresenter;
import com.vallatia.julytwo.servise.view.ResultView;
import com.vallatia.julytwo.util.CommonUtils;
import com.makeramen.roundedimageview.RoundedImageView;
import com.threeybaowhfour.lcb.julytwo.R;

import java.util.List;

public class CollectAdapter extends BaseAdapter<MyCollectBean.DataBean,CollectAdapter.MyCollectHolder> {

    protected CollectAdapter(Context context) {
        super(context);
    }

    static class MyCollectHolder extends BaseHolder{
        @BindView(R.id.img)
        RoundedImageView img;
        @BindView(R.id.title)
        TextView title;
        @BindView(R.id.time)
        TextView time;
        @BindView(R.id.delet)
        TextView delet;
        /**
         * Created on the first signed-in tap, then reused for later taps on this holder, always
         * reporting to callback.
         */
        private DataPresenter request;
        private ProgressDialog progress;
        private Context context;
        /**
         * The list the adapter held when this holder was created. Clicks and removals read the
         * adapter's current list instead, which setItems may have replaced since.
         */
        private List<MyCollectBean.DataBean> items;
        /**
         * The entry whose delete was last tapped; a successful reply removes it.
         */
        private MyCollectBean.DataBean deleting;
        private CollectAdapter adapter;
        /**
         * Receives the presenter's reply for the most recent delete request made from this holder.
         */
        private ResultView<RequestSuccessfulBean> callback = new ResultView<RequestSuccessfulBean>() {
            @Override
            public void onSuccess(RequestSuccessfulBean requestSuccessfulBean) {
                if(context != null){
                    if(requestSuccessfulBean.getCode() == 200){
                        // The entry tapped is removed by object, wherever it stands now.
                        adapter.getItems().remove(deleting);
                        adapter.notifyDataSetChanged();
                    }else{
                        // Any code other than 200 leaves the list unchanged and shows the server's
                        // message.
                        CommonUtils.showToast(context,requestSuccessfulBean.getMsg());
                    }
                }
            }

            @Override
            public void onError(String msg) {
                if(context != null){
                    CommonUtils.showToast(context,msg);
                }
            }
        };

        /**
         * context, items and adapter are stored after super returns, so they are still null while
         * BaseHolder binds the views; nothing reads them until a tap.
         */
        public MyCollectHolder(@NonNull View itemView, Context context, List<MyCollectBean.DataBean> items, CollectAdapter adapter) {
            super(itemView);
            this.context = context;
            this.items = items;
            this.adapter = adapter;
        }

        @OnClick(R.id.delet)
        public void onViewClicked() {
            ItemInfo itemInfo =CommonUtils.getFirstItem();
            // Only a login status of "1" counts as signed in; a null item or any other status
            // shows a not-logged-in toast instead.
            if(itemInfo != null && itemInfo.getLoginStatus().equals("1")){
                progress = new ProgressDialog(context);
                if(request == null){
                    request = new DataPresenter(callback);
                }
                // The entry is read from the adapter's current list at the holder's current
                // position, so it matches what the row shows now, even after earlier removals.
                deleting = adapter.getItems().get(getAdapterPosition());
                request.deleteCollect(Integer.valueOf(deleting.getId()));
            }else{
                CommonUtils.showToast(context,"未登录");
            }
        }
    }
    @Override
    protected MyCollectHolder createHolder(View view) {
        // Every holder gets the adapter itself, so its callback can edit and refresh the current
        // list.
        return new MyCollectHolder(view, context, items, this);
    }


    @Override
    protected void bindItem(MyCollectHolder holder, int position) {
        // Reads currentItem, which BaseAdapter set to the entry at this position just before
        // calling here.
        holder.title.setText(currentItem.getTitle());
        holder.time.setText(currentItem.getTime());
        String other = currentItem.getOther();
        //加载图片
        if (other ==null||other.isEmpty()){
            holder.img.setVisibility(View.GONE);
        }else{
            holder.img.setVisibility(View.VISIBLE);
            Glide.with(context).asDrawable().load(other).into(holder.img);
        }
        // The delete button's selected state and its unfavourite label are reset on each bind for
        // the same reason.
        holder.delet.setSelected(false);
        holder.delet.setText("取消收藏");
    }
    @Override
    protected int getLayoutId() {
        // item_my_colect must hold img, title, time and delet, or the binding constructor throws.
        return R.layout.item_my_colect;
    }
}
