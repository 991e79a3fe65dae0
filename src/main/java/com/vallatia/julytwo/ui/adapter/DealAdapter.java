/*
 * Shows one settled deal per row from JieSuan.DataBean entries. bindItem writes each field of
 * currentItem into its own text view behind a fixed Chinese label, and turns the numeric deal type
 * into a buy-up or buy-down label.
 */
package com.vallatia.julytwo.ui.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.vallatia.julytwo.servise.modle.JieSuan;
import com.threeybaowhfour.lcb.julytwo.R;

public class DealAdapter extends BaseAdapter<JieSuan.DataBean,DealAdapter.DealHolder>{
    static class DealHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.nick)
        TextView nick;
        @BindView(R.id.code)
        TextView code;
        @BindView(R.id.code2)
        TextView code2;
        @BindView(R.id.time)
        TextView time;
        @BindView(R.id.num)
        TextView num;
        @BindView(R.id.type)
        TextView type;
        @BindView(R.id.buy)
        TextView buy;
        @BindView(R.id.sell)
        TextView sell;
        @BindView(R.id.all)
        TextView all;
        @BindView(R.id.the_all)
        TextView theAll;

        public DealHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
    /**
     * Protected, so only this package or a subclass can create it.
     */
    protected DealAdapter(Context context) {
        super(context);
    }

    @Override
    protected DealHolder createHolder(View view) {
        return new DealHolder(view);
    }

    @Override
    protected void bindItem(DealHolder holder, int position) {
        // String concatenation writes a null field as the text null after its label.
        holder.nick.setText("股票名称："+currentItem.getName());
        // code shows the entry's id and code2 its stock code.
        holder.code.setText("编号："+ currentItem.getId());
        holder.code2.setText("股票代码："+currentItem.getCode());
        holder.time.setText("成交时间："+currentItem.getDeal_time());
        holder.num.setText("成交数量："+currentItem.getDeal_num());
        holder.buy.setText("委托价格/买入价："+currentItem.getEntrust_price());
        holder.sell.setText("成交价格："+currentItem.getDeal_price());
        holder.all.setText("成交总额："+currentItem.getDeal_money());
        holder.theAll.setText("盈利总额"+currentItem.getProfit());
        // Only deal_type 1 counts as buying up; 0, 2 or any other value is labelled buying down.
        if (currentItem.getDeal_type()==1){
            holder.type.setText("成交类型：买涨");
        }else {
            holder.type.setText("成交类型：买跌");
        }

    }

    @Override
    protected int getLayoutId() {
        // item_deal must contain all ten ids that the binding looks up.
        return R.layout.item_deal;
    }
}
