/*
 * Shows a signed-in user's holdings as a paged list, their profit total, and a button that sells
 * every holding. onResume chooses between a signed-out prompt and loading: it fetches holdings
 * only when the list is empty, and the profit on every resume. Paging state lives in page, which
 * pull-to-refresh resets to 1, load-more advances and a failed later page steps back. The sell-all
 * request runs on OkHttp and hands its outcome to sellOutHandler as message 0 or 1. Network
 * callbacks return early once onDestroyView has cleared mainActivity, since the bound views are
 * nulled by then.
 */
package com.vallatia.julytwo.ui.fragment;

import android.os.Bundle;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.TextView;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.vallatia.julytwo.servise.modle.ChiCang;
import com.vallatia.julytwo.servise.modle.PropertyBean;
import com.vallatia.julytwo.servise.net.MarketClient;
import com.vallatia.julytwo.ui.activity.MainActivity;
import com.vallatia.julytwo.ui.adapter.PositionAdapter;
import com.vallatia.julytwo.util.CommonUtils;
import com.vallatia.julytwo.util.RepeatHandler;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.threeybaowhfour.lcb.julytwo.R;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.io.IOException;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 资产
 */

public class PropertyFragment extends Fragment {
    @BindView(R.id.recycle)
    RecyclerView recycle;
    @BindView(R.id.fresh)
    SmartRefreshLayout fresh;
    @BindView(R.id.time_out)
    TextView timeOut;
    @BindView(R.id.progress_bar)
    ProgressBar progressBar;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.sell_out)
    RadioButton sellOut;
    Unbinder unbinder;
    /**
     * Set in onCreateView and cleared in onDestroyView; every network callback tests it for null
     * to know whether the views are still bound.
     */
    private MainActivity mainActivity;
    /**
     * 1-based page that loadHoldings requests next; whether it equals 1 also decides if errors
     * show in timeOut or as a toast.
     */
    private int page = 1;
    private RepeatHandler sellOutHandler;
    private PositionAdapter positionAdapter;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_property, container, false);
        // The Unbinder is kept so onDestroyView can null the bound fields; binding must happen
        // here, before onViewCreated touches recycle and fresh.
        unbinder = ButterKnife.bind(this, view);
        mainActivity = (MainActivity) getActivity();
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupRecycle();
        setupRefresh();
    }

    @Override
    public void onResume() {
        super.onResume();
        // A null first item is treated as signed out: the list area becomes a tap-to-sign-in
        // prompt, the total shows 0 and selling is disabled.
        if (CommonUtils.getFirstItem() == null) {
            timeOut.setText("尚未登录\n点击登录");
            timeOut.setVisibility(View.VISIBLE);
            timeOut.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    CommonUtils.navigate("/qyt/login_activity");
                }
            });
            progressBar.setVisibility(View.GONE);
            tvMoney.setText("0");
            sellOut.setEnabled(false);
        } else {
            // Holdings load only when the adapter has no rows, so returning to the screen does not
            // request the current page again over an existing list; the profit is refreshed every
            // time.
            if (positionAdapter == null || positionAdapter.getItems() == null || positionAdapter.getItems().isEmpty()) {
                loadHoldings();
            }
            sellOut.setEnabled(true);
            loadProfit();
        }
    }

    private void loadProfit() {
        // getFirstItem is non-null here because onResume calls this only in its signed-in branch.
        MarketClient.getInstance().createService().getMoney(CommonUtils.getFirstItem().getToken()).enqueue(new Callback<PropertyBean>() {
            @Override
            public void onResponse(Call<PropertyBean> call, Response<PropertyBean> response) {
                if (mainActivity == null) {
                    return;
                }
                PropertyBean body = response.body();
                // A missing body or a code other than 200 leaves the previous total in place; a
                // failed call is ignored the same way.
                if (body != null && body.getCode() == 200) {
                    PropertyBean.DataBean data = body.getData();
                    tvMoney.setText("" + data.getProfit_sum());
                }

            }

            @Override
            public void onFailure(Call<PropertyBean> call, Throwable t) {
                if (mainActivity == null) {
                    return;
                }
            }
        });
    }

    private void setupRecycle() {
        recycle.setLayoutManager(new LinearLayoutManager(mainActivity, LinearLayoutManager.VERTICAL, false));
        recycle.setHasFixedSize(true);
        recycle.setNestedScrollingEnabled(false);
        // The adapter is created once and reused, so when the view is recreated the same rows are
        // attached to the new RecyclerView.
        if (positionAdapter == null) {
            positionAdapter = new PositionAdapter(mainActivity);
        }
        recycle.setAdapter(positionAdapter);
    }

    private void loadHoldings() {
        MarketClient.getInstance().createService().getHoldings(page, CommonUtils.getFirstItem().getToken()).enqueue(new Callback<ChiCang>() {
            @Override
            public void onResponse(Call<ChiCang> call, Response<ChiCang> response) {
                if (mainActivity == null) {
                    return;
                }
                // Both refresh and load-more are ended because this one callback serves
                // pull-to-refresh, load-more, onResume and the retry tap.
                progressBar.setVisibility(View.GONE);
                fresh.finishLoadMore();
                fresh.finishRefresh();

                ChiCang body = response.body();
                // No body shows 请求出错, code 200 with rows adds them and hides timeOut, code 200
                // with no rows shows 维护中..., and any other code shows the server's msg; all three
                // texts go through showMessage.
                if (body == null) {
                    showMessage("请求出错");
                } else if (body.getCode() == 200) {
                    List<ChiCang.DataBean> data = body.getData();
                    if (data == null || data.isEmpty()) {
                        showMessage("维护中...");
                    } else {
                        positionAdapter.addItems(data);
                        timeOut.setVisibility(View.GONE);
                    }
                } else {
                    showMessage(body.getMsg());
                }
            }

            @Override
            public void onFailure(Call<ChiCang> call, Throwable t) {
                if (mainActivity == null) {
                    return;
                }
                progressBar.setVisibility(View.GONE);
                fresh.finishLoadMore();
                fresh.finishRefresh();
                String message = t.getMessage();
                // On the first page the error replaces the list with a tap-to-retry text, with a
                // separate wording when the message contains "timeout"; the retry tap reloads the
                // same page.
                if (page == 1) {
                    timeOut.setVisibility(View.VISIBLE);
                    if (message != null && message.contains("timeout")) {
                        timeOut.setText("请求超时\n点击重试");
                    } else {
                        timeOut.setText("请求出错\n点击重试");
                    }
                    timeOut.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            timeOut.setVisibility(View.GONE);
                            progressBar.setVisibility(View.VISIBLE);
                            loadHoldings();
                        }
                    });
                } else {
                    // A failed later page is undone so the next load-more asks for it again: page
                    // 3 fails, page returns to 2, and the next pull requests 3.
                    page--;
                    if (message != null && message.contains("timeout")) {
                        CommonUtils.showToast(mainActivity, "请求超时");
                    } else {
                        CommonUtils.showToast(mainActivity, "请求出错");
                    }
                }

            }

            private void showMessage(String msg) {
                // For page 1 the message is shown in place of the list; for later pages an empty
                // or rejected reply is taken as the end of the data, so the list stays and only a
                // toast appears.
                if (page == 1) {
                    timeOut.setVisibility(View.VISIBLE);
                    timeOut.setText(msg);
                } else {
                    timeOut.setVisibility(View.GONE);
                    CommonUtils.showToast(mainActivity, "已经加载全部数据");
                }
            }
        });
    }

    private void setupRefresh() {
        fresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Holdings need a signed-in user; without one the pull only ends.
                if (CommonUtils.getFirstItem() == null) {
                    fresh.finishLoadMore();
                    return;
                }
                //load more
                page++;
                loadHoldings();
            }
        });
        fresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // page is reset before the sign-in check, so a signed-out refresh also leaves
                // paging at 1.
                page = 1;
                if (CommonUtils.getFirstItem() == null) {
                    fresh.finishRefresh();
                    return;
                }
                if (positionAdapter != null) {
                    List<ChiCang.DataBean> items = positionAdapter.getItems();
                    if (items != null) {
                        // The adapter's own list is cleared in place and redrawn before reloading,
                        // so page 1 does not land on top of the old rows.
                        items.clear();
                        positionAdapter.notifyDataSetChanged();
                        progressBar.setVisibility(View.VISIBLE);
                    }
                    loadHoldings();
                }
            }
        });

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls the bound fields; mainActivity is cleared after it so pending callbacks
        // see null and skip the views.
        unbinder.unbind();
        mainActivity = null;
    }

    /**
     * back and sell_out share this handler and are told apart by view id; back finishes the whole
     * host activity, not just this fragment.
     */
    @OnClick({R.id.back, R.id.sell_out})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                if (mainActivity != null) {
                    mainActivity.finish();
                }
                break;
            case R.id.sell_out:
                sellAll();
                break;
        }
    }

    /**
     * The handler and its listener are created on the first tap and reused afterwards. what 0
     * reports failure or a refused sale. what 1 empties the list, shows "暂无" and zeroes the total.
     */
    private void sellAll() {
        if (sellOutHandler == null) {
            sellOutHandler = new RepeatHandler(mainActivity, 1000L);
            sellOutHandler.setListener(new RepeatHandler.MessageListener() {
                @Override
                public void onMessage(Message msg) {
                    // Any other queued message with the same what is dropped first, so a code
                    // already handled does not fire again.
                    sellOutHandler.removeMessages(msg.what);
                    switch (msg.what) {
                        case 0:
                            CommonUtils.showToast(mainActivity, "失败");
                            break;
                        case 1:
                            // These null checks cover a message that arrives after onDestroyView
                            // has unbound the views.
                            if (positionAdapter != null && positionAdapter.getItems() != null) {
                                positionAdapter.getItems().clear();
                                positionAdapter.notifyDataSetChanged();
                            }
                            if (timeOut != null) {
                                timeOut.setVisibility(View.VISIBLE);
                                timeOut.setText("暂无");
                                timeOut.setEnabled(false);
                            }
                            if (tvMoney != null) {
                                tvMoney.setText("0");
                            }
                            break;
                    }
                }
            });
        }
        requestSellAll();
    }

    private void requestSellAll() {
        // Without a signed-in user the tap opens the sign-in route instead of sending anything.
        if (CommonUtils.getFirstItem() == null) {
            CommonUtils.navigate("/qyt/login_activity");
            return;
        }
        // OkHttp runs both callbacks on its own threads, so neither touches views; each only posts
        // a message code to sellOutHandler.
        OkHttpClient client = new OkHttpClient();
        FormBody body = new FormBody.Builder().
                add("token", CommonUtils.getFirstItem().getToken()).
                build();
        Request request = new Request.Builder().post(body).url("https://trade.example/stock/hold/sellall").build();
        client.newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(okhttp3.Call call, IOException e) {
                sellOutHandler.sendEmptyMessage(0);
            }

            @Override
            public void onResponse(okhttp3.Call call, okhttp3.Response response) {
                // Only a reply with code 200 counts as success; reading the body closes it.
                try {
                    JSONObject reply = new JSONObject(response.body().string());
                    // optInt yields 0 for a missing or non-numeric code, which is not 200 and so
                    // is reported as message 0.
                    sellOutHandler.sendEmptyMessage(reply.optInt("code") == 200 ? 1 : 0);
                } catch (IOException | JSONException e) {
                    sellOutHandler.sendEmptyMessage(0);
                }
            }
        });
    }

}
