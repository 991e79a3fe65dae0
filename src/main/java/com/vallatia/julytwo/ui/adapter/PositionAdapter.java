/*
 * Shows the user's open holdings and lets the user close one: a tap on the sell view asks for
 * confirmation, posts a sell request, and on a successful reply removes that holding from the
 * list. Each holder keeps the adapter's list, the context and the adapter itself, so the network
 * result can edit the list and redraw. The OkHttp callback only sends message 0 or 1 to the
 * holder's RepeatHandler, and the handler's listener does the toast and list work.
 */
package com.vallatia.julytwo.ui.adapter;

import android.content.Context;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.vallatia.julytwo.servise.modle.ChiCang;
import com.vallatia.julytwo.ui.dialog.DialogGender;
import com.vallatia.julytwo.util.CommonUtils;
import com.vallatia.julytwo.util.RepeatHandler;
import com.threeybaowhfour.lcb.julytwo.R;

import java.io.IOException;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class PositionAdapter extends BaseAdapter<ChiCang.DataBean, PositionAdapter.PositionHolder> {

    public PositionAdapter(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_position;
    }

    @Override
    protected void bindItem(PositionHolder holder, int position) {
        // The row's data comes from the inherited currentItem rather than from position.
        holder.nick.setText(currentItem.getName());
        holder.code2.setText(currentItem.getCode() + "");
        holder.time.setText(currentItem.getEntrust_time() + "");
        holder.num.setText(currentItem.getEntrust_num() + "");
        holder.buy.setText(currentItem.getEntrust_price() + "元");
        // Entrust type 1 is labelled as a buy-up lot; every other value, including 0, is labelled
        // as a buy-down lot.
        if (currentItem.getEntrust_type() == 1) {
            holder.type.setText("买涨一手");
        } else {
            holder.type.setText("买跌一手");
        }
    }

    @Override
    protected PositionHolder createHolder(View itemView) {
        // Passes the adapter's own list, so holders and adapter edit the same list.
        return new PositionHolder(itemView, context, items, this);
    }

    /**
     * Static, so the list, context and adapter it needs come in through the constructor.
     */
    static class PositionHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.nick)
        TextView nick;
        @BindView(R.id.code)
        TextView code;
        @BindView(R.id.code2)
        TextView code2;
        @BindView(R.id.tv_time)
        TextView time;
        @BindView(R.id.tv_num)
        TextView num;
        @BindView(R.id.type)
        TextView type;
        @BindView(R.id.buy)
        TextView buy;
        /**
         * One handler per holder; its listener reads this holder's sold field, so a success
         * removes the last holding confirmed from this row.
         */
        private RepeatHandler handler;
        private Context context;
        private List<ChiCang.DataBean> items;
        /**
         * The holding whose sale was confirmed last on this row.
         */
        private ChiCang.DataBean sold;

        public PositionHolder(@NonNull View itemView, Context context, List<ChiCang.DataBean> items, PositionAdapter adapter) {
            super(itemView);
            this.context = context;
            this.items = items;
            ButterKnife.bind(this, itemView);
            handler = new RepeatHandler(context, 1000L);
            handler.setListener(new RepeatHandler.MessageListener() {
                @Override
                public void onMessage(Message msg) {
                    CommonUtils.logError("handle msg: " + msg.what);
                    // Pending messages with the same code are dropped before acting, so duplicates
                    // of one result are handled once.
                    handler.removeMessages(msg.what);
                    // 0: sell request failed, 1: position sold
                    switch (msg.what) {
                        case 0:
                            CommonUtils.showToast(context, "失败");
                            break;
                        case 1:
                            // Removed by object, so a row that moved since the tap still goes.
                            items.remove(sold);
                            // Redraws every row, since the removed index is not tracked.
                            adapter.notifyDataSetChanged();
                            break;
                    }
                }
            });
        }

        @OnClick(R.id.sell_out)
        public void onViewClicked() {
            CommonUtils.logError("remover index：" + getAdapterPosition());
            // With no logged-in user the tap goes to the login route and no dialog opens; the same
            // check keeps the later token read from running without a user.
            if (CommonUtils.getFirstItem() == null) {
                CommonUtils.navigate("/qyt/login_activity");
                return;
            }
            // The holding is fixed at tap time, so the dialog acts on this item even if the row
            // moves before the user confirms.
            ChiCang.DataBean item = items.get(getAdapterPosition());
            DialogGender dialog = new DialogGender(context);
            dialog.getAreYouSure().setText("确定平仓");
            dialog.getSubmit().setText("确定");
            dialog.getCancel().setText("取消");
            dialog.getSubmit().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // sold is set before the request goes out, so the handler knows which item to
                    // remove when message 1 arrives.
                    sold = item;
                    sellPosition(item);
                    dialog.dismiss();
                }

                private void sellPosition(ChiCang.DataBean item) {

                    OkHttpClient okHttpClient = new OkHttpClient();

                    // The form carries the holding id as text together with the current user's
                    // token.
                    FormBody form = new FormBody.Builder()
                            .add("id", item.getId() + "")
                            .add("token", CommonUtils.getFirstItem().getToken())
                            .build();
                    Request request = new Request.Builder()
                            .post(form)
                            .url("https://trade.example/stock/hold/sell")
                            .build();
                    // enqueue runs the call on OkHttp's own threads, so both callbacks report back
                    // only through the handler.
                    okHttpClient.newCall(request).enqueue(new Callback() {
                        @Override
                        public void onFailure(Call call, IOException e) {
                            // A network failure becomes message 0, which shows the failure toast.
                            handler.sendEmptyMessage(0);
                        }

                        @Override
                        public void onResponse(Call call, Response response) {
                            // Only a reply with code 200 sold the position; reading the body
                            // closes it.
                            try {
                                JSONObject reply = new JSONObject(response.body().string());
                                // A reply such as {"code":200} sends 1; a reply without a code
                                // reads as 0 through optInt and sends 0.
                                handler.sendEmptyMessage(reply.optInt("code") == 200 ? 1 : 0);
                            } catch (IOException | JSONException e) {
                                handler.sendEmptyMessage(0);
                            }
                        }
                    });
                }
            });
            dialog.show();
        }
    }
}
