/*
 * Shows one market quote with buy and sell controls. On view creation it prepares a message
 * handler and the side drawer, then requests the quote list. The first quote is painted, the whole
 * list goes to the drawer, and the first quote is stored in a greenDAO table. onResume and closing
 * the drawer repaint from that stored row. Buy and sell open a quantity dialog that posts an order
 * with OkHttp, and the reply text is passed through fields and a handler message to become a
 * toast.
 */
package com.vallatia.julytwo.ui.fragment;

import android.os.Bundle;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import okhttp3.Callback;
import okhttp3.Call;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.vallatia.julytwo.app.MyApp;
import com.vallatia.julytwo.app.MarketInfo;
import com.vallatia.julytwo.servise.net.MarketClient;
import com.vallatia.julytwo.servise.modle.PropertyMarketBean;
import com.vallatia.julytwo.ui.activity.MainActivity;
import com.vallatia.julytwo.ui.adapter.PropertyMarketAdapter;
import com.vallatia.julytwo.ui.dialog.DialogBuy2;
import com.vallatia.julytwo.util.RepeatHandler;
import com.vallatia.julytwo.util.CommonUtils;
import com.greendao.gen.MarketInfoDao;
import com.threeybaowhfour.lcb.julytwo.R;

import java.io.IOException;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class HomeFragment extends Fragment {

    /**
     * Non-null only between onCreateView and onDestroyView. The Retrofit callbacks test it to
     * learn whether the bound views still exist.
     */
    private MainActivity activity;
    Unbinder binder;
    @BindView(R.id.drawer_layout) DrawerLayout drawerLayout;
    @BindView(R.id.buy_num) TextView buyNum;
    @BindView(R.id.sell_out_num) TextView sellOutNum;
    @BindView(R.id.progress_bar) ProgressBar progressBar;
    @BindView(R.id.time_out) TextView timeOut;
    @BindView(R.id.ll2) LinearLayout ll2;
    @BindView(R.id.code) TextView code;
    @BindView(R.id.range) TextView range;
    @BindView(R.id.news_price) TextView newsPrice;
    @BindView(R.id.name) TextView name;
    @BindView(R.id.drawer_list) RecyclerView drawerList;
    /**
     * Filled by loadMarketData with every quote of a successful reply.
     */
    private PropertyMarketAdapter drawerAdapter;

    /**
     * Gets message 0 after an order reply and 1 after an order failure, and initTimer turns either
     * one into a toast.
     */
    private RepeatHandler timer;
    /**
     * Written on OkHttp's worker thread just before the matching message is sent, then read when
     * timer handles that message.
     */
    private String responseBody, failureMessage;

    @Nullable @Override public View onCreateView(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_home, container, false);
        binder = ButterKnife.bind(this, view);
        activity = (MainActivity) getActivity();
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initTimer has to run before any order can be sent, because the order callbacks message
        // timer. initDrawer has to precede loadMarketData, because a reply adds items to
        // drawerAdapter.
        initTimer();
        initDrawer();
        loadMarketData();
    }

    private void initDrawer() {
        // The drawer lists the quotes loadMarketData receives. A tap saves that quote as the
        // cached one (PropertyMarketAdapter's own code), and closing the drawer paints it.
        drawerList.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL,
            false));
        drawerAdapter = new PropertyMarketAdapter(activity);
        drawerList.setAdapter(drawerAdapter);
        // Closing the drawer repaints the header from the stored row, so a quote picked in the
        // list shows up once the drawer shuts.
        drawerLayout.addDrawerListener(new DrawerLayout.SimpleDrawerListener() {
            @Override public void onDrawerClosed(View drawerView) {
                showCachedQuote();
            }
        });
    }

    private void loadMarketData() {
        // The quote row stays hidden until a reply with code "200" and a non-empty list arrives.
        ll2.setVisibility(View.INVISIBLE);
        MarketClient.getInstance()
            .createService()
            .getPropertyMarket()
            .enqueue(new retrofit2.Callback<PropertyMarketBean>() {
                @Override
                public void onResponse(retrofit2.Call<PropertyMarketBean> call,
                    retrofit2.Response<PropertyMarketBean> response) {
                    // activity is nulled in onDestroyView, so a reply that arrives after the view
                    // is gone returns here without touching unbound views.
                    if (activity == null)
                        return;
                    // The spinner is hidden for every reply. When the body is null, the code is
                    // not "200" or the list is empty, nothing else changes on screen.
                    progressBar.setVisibility(View.GONE);
                    PropertyMarketBean bean = response.body();
                    if (bean != null && bean.getCode().equals("200")) {
                        List<PropertyMarketBean.DataBean> data = bean.getData();

                        if (data != null && (!data.isEmpty())) {
                            PropertyMarketBean.DataBean item = data.get(0);
                            name.setText(item.getName());
                            code.setText(item.getCode());
                            String zdf = item.getZdf();
                            range.setText(zdf);
                            // A leading "-" turns both texts green and anything else turns them
                            // red, as in the market lists. For example, "-1.2" is green, while "0"
                            // and "0.5" are red.
                            if (zdf.startsWith("-")) {
                                newsPrice.setTextColor(getResources().getColor(R.color.green));
                                range.setTextColor(getResources().getColor(R.color.green));
                            }
                            else {
                                newsPrice.setTextColor(getResources().getColor(R.color.red));
                                range.setTextColor(getResources().getColor(R.color.red));
                            }
                            newsPrice.setText(item.getClose());
                            ll2.setVisibility(View.VISIBLE);
                            drawerAdapter.addItems(data);
                            //保存到数据库中
                            MarketInfo marketInfo = new MarketInfo(item.getName(), item.getCode(),
                                item.getOpen(), item.getClose(), item.getZd(), item.getZdf(),
                                item.getType());
                            MarketInfoDao marketInfoDao =
                                MyApp.getInstance().getDaoSession().getMarketInfoDao();
                            // The table serves as a store read through its first row. An empty
                            // table gets an insert, and any other state passes the new quote to
                            // update.
                            List<MarketInfo> marketInfos = marketInfoDao.loadAll();
                            //保存
                            if (marketInfos == null || marketInfos.isEmpty())
                                marketInfoDao.insert(marketInfo);
                            else
                                marketInfoDao.update(marketInfo);
                        }
                    }
                }

                @Override public void onFailure(retrofit2.Call<PropertyMarketBean> call, Throwable t) {
                    if (activity == null)
                        return;
                    timeOut.setVisibility(View.VISIBLE);
                    // A message containing "timeout" gets the timeout label. Any other failure,
                    // including a null message, gets the generic error label, and both invite a
                    // tap to retry.
                    if (t.getMessage() != null && t.getMessage().contains("timeout")) {
                        timeOut.setText("网络超时\n点击重试");
                    }
                    else
                        timeOut.setText("请求出错\n点击重试");
                    // Retrying brings the spinner back, hides the label and repeats the whole
                    // request. Each failure sets a new listener in place of the old one.
                    timeOut.setOnClickListener(new View.OnClickListener() {
                        @Override public void onClick(View v) {
                            progressBar.setVisibility(View.VISIBLE);
                            timeOut.setVisibility(View.GONE);
                            loadMarketData();
                        }
                    });
                }
            });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Repainting on every resume shows the stored quote before the network reply and again
        // after returning from another screen.
        showCachedQuote();
    }

    /**
     * Paints the first stored MarketInfo row with the same sign-based colors that loadMarketData
     * uses. With an empty table it does nothing and leaves the current texts.
     */
    private void showCachedQuote() {
        List<MarketInfo> marketInfos = MyApp.getInstance().getDaoSession().getMarketInfoDao().loadAll();
        if (marketInfos != null && (!marketInfos.isEmpty())) {
            MarketInfo item = marketInfos.get(0);
            name.setText(item.getName());
            code.setText(item.getCode());
            String zdf = item.getZdf();
            range.setText(zdf);
            if (zdf.startsWith("-")) {
                newsPrice.setTextColor(getResources().getColor(R.color.green));
                range.setTextColor(getResources().getColor(R.color.green));
            }
            else {
                newsPrice.setTextColor(getResources().getColor(R.color.red));
                range.setTextColor(getResources().getColor(R.color.red));
            }
            newsPrice.setText(item.getClose());
        }
    }

    private void initTimer() {
        timer = new RepeatHandler(activity, 1000L);
        timer.setListener(new RepeatHandler.MessageListener() {
            @Override public void onMessage(Message msg) {
                CommonUtils.logError("what: "+msg.what);
                // Dropping any still-queued message of the same kind means results that arrive
                // together give one toast, and it shows the latest text stored in the field.
                timer.removeMessages(msg.what);
                switch (msg.what) {
                    case 0: // onResponse
                        try {
                            // The order reply is parsed as JSON and its "msg" value is toasted. A
                            // body that is not valid JSON toasts the parse error's message
                            // instead.
                            JSONObject jsonObject = new JSONObject(responseBody);
                            CommonUtils.showToast(activity, jsonObject.optString("msg"));
                        } catch (JSONException e) {
                            CommonUtils.showToast(activity, e.getMessage());
                        }
                        break;
                    case 1: // onFailure
                        try {
                            // failureMessage holds the IOException's message. When that text does
                            // not parse as JSON, the parse error's message is what gets toasted.
                            JSONObject jsonObject = new JSONObject(failureMessage);
                            CommonUtils.showToast(activity, jsonObject.optString("msg"));
                        } catch (JSONException e) {
                            CommonUtils.showToast(activity, e.getMessage());
                        }
                        break;
                }
            }
        });

    }

    @Override public void onDestroyView() {
        super.onDestroyView();
        binder.unbind();
        // Cleared after unbinding so that the guards in the Retrofit callbacks see that the views
        // are gone.
        activity = null;
    }

    @OnClick(R.id.back) public void onViewClicked() {
        if (activity != null)
            activity.finish();
    }

    @OnClick({R.id.menu, R.id.buy, R.id.back, R.id.sell_out}) public void onViewClicked(
        View view) {
        switch (view.getId()) {
            case R.id.menu:
                // DrawerLayout throws if no drawer in the layout has right gravity, so the
                // drawer's gravity and this call have to agree.
                drawerLayout.openDrawer(Gravity.RIGHT);
                break;
            case R.id.buy:
                    showOrderDialog(true);
                break;
            case R.id.back:
                activity.finish();
                break;
            case R.id.sell_out:
                showOrderDialog(false);
                break;
        }
    }

    private void showOrderDialog(boolean isBuy) {
        // With no stored first item, the user is sent to login and no dialog opens. submitOrder
        // later reads the token from that same item.
        if (CommonUtils.getFirstItem() == null) {
            CommonUtils.navigate("/qyt/login_activity");
            return;
        }
        DialogBuy2 dialogBuy = new DialogBuy2(activity);
        dialogBuy.getPlaceButton().setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                String num = dialogBuy.getNumInput().getText().toString();
                // Blank input, or the hint text itself, is ignored and the dialog stays open. Any
                // other text closes the dialog, even when no quote is stored and nothing is sent.
                if (num != null && (num.trim().length() != 0) && (!num.equals("请输入数量..."))) {
                    List<MarketInfo> marketInfo = MyApp.getInstance().getDaoSession().getMarketInfoDao().loadAll();
                    if (marketInfo != null && (!marketInfo.isEmpty())) {
                        // The order targets the stored quote, which is the one the header shows
                        // through showCachedQuote.
                        MarketInfo item = marketInfo.get(0);
                        // type "1" is a buy (买涨) and "2" a sell (买跌). The entered number is
                        // echoed into the matching label before the request goes out, followed by
                        // an ideographic space.
                        if (isBuy) {
                            buyNum.setText(num + "\u3000买量");
                            submitOrder(item.getCode(), "1", num);
                        } else {
                            sellOutNum.setText(num + "\u3000卖量");
                            submitOrder(item.getCode(), "2", num);
                        }
                    }
                    dialogBuy.dismiss();
                }
            }
        });
        dialogBuy.show();
    }

    private void submitOrder(String code, String type, String num) {
        OkHttpClient client = new OkHttpClient();
        // The form carries the quote code, type "1" or "2", the entered quantity and the stored
        // user's token.
        FormBody formBody = new FormBody.Builder()
            .add("code", code)
            .add("type", type)
            .add("num", num)
            .add("token", CommonUtils.getFirstItem().getToken())
            .build();
        Request request = new Request.Builder()
            .post(formBody)
            .url("https://trade.example/stock/hold/buy")
            .build();
        Call call = client.newCall(request);
        CommonUtils.logError("code: "+code+"\ttype:"+type);
        // OkHttp runs these callbacks on a worker thread, so they only store text and message
        // timer instead of touching views.
        call.enqueue(new Callback() {
            @Override public void onFailure(Call call, IOException e) {
                failureMessage = e.getMessage();
                timer.sendEmptyMessage(1);
            }

            @Override public void onResponse(Call call, Response response) throws IOException {
                // OkHttp calls onResponse for any HTTP status, so error replies also reach the
                // handler as message 0. The body can be read as a string only once.
                responseBody = response.body().string();
                timer.sendEmptyMessage(0);
            }
        });
    }
}
