/*
 * Shows one category of quote rows in a pull-to-refresh list, loaded through a DataPresenter whose
 * ResultView callback writes each result back into this fragment's views. onCreateView binds the
 * views and reads the category. onViewCreated sets up the list, creates the presenter once and
 * starts the first load. initRefresh then lets a pull reload the same category. The callback
 * shares the adapter, page and bound views with the fragment, and checks that they are still there
 * before using them, because onDestroyView unbinds the views and drops the activity.
 */
package com.vallatia.julytwo.ui.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.vallatia.julytwo.servise.modle.BourseBean;
import com.vallatia.julytwo.servise.presenter.DataPresenter;
import com.vallatia.julytwo.servise.view.ResultView;
import com.vallatia.julytwo.ui.adapter.BourseAdapter;
import com.vallatia.julytwo.util.CommonUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.threeybaowhfour.lcb.julytwo.R;

import java.util.List;

/**
 * The category arrives through the constructor, which also keeps it in the fragment arguments, so
 * a page the system recreates through the empty constructor gets it back.
 */
@SuppressLint("ValidFragment")
public class BaseBourse extends Fragment {
    @BindView(R.id.recycle)
    RecyclerView recycle;
    @BindView(R.id.fresh)
    SmartRefreshLayout fresh;
    @BindView(R.id.time_out)
    TextView timeOut;
    @BindView(R.id.data_null)
    TextView dataNull;
    @BindView(R.id.progress_bar)
    ProgressBar progressBar;
    /**
     * Returned by ButterKnife.bind in onCreateView; unbind in onDestroyView sets the bound view
     * fields back to null, which is what the callback's hideLoading checks for.
     */
    Unbinder binder;
    /**
     * Passed unchanged to loadQuote on the first load, on every pull refresh and on every retry
     * tap.
     */
    private String category;
    /**
     * Read by the callback to choose between the full-page message (page 1) and a toast; a pull
     * refresh sets it back to 1.
     */
    private int page = 1;
    /**
     * Created once by initRequest and kept when the view is recreated, so its callback keeps
     * reading this fragment's current fields.
     */
    private DataPresenter dataRequest;
    /**
     * Kept across view recreation, so a new RecyclerView is given the same adapter object.
     */
    private BourseAdapter adapter;
    private LinearLayoutManager layoutManager;
    /**
     * Set in onCreateView and cleared in onDestroyView; a null value tells hideLoading that the
     * view is gone.
     */
    private Activity activity;

    public BaseBourse() {
    }

    @SuppressLint("ValidFragment")
    public BaseBourse(String category) {
        this.category = category;
        Bundle args = new Bundle();
        args.putString("category", category);
        setArguments(args);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View v = inflater.inflate(R.layout.base_hot, container, false);
        binder = ButterKnife.bind(this, v);
        // getArguments is used without a null check, so the page must be built with the
        // one-argument constructor, or be given arguments holding a category entry, before its
        // view is made.
        category = getArguments().getString("category");
        activity = getActivity();
        return v;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Each new RecyclerView gets its own layout manager. The adapter is built once per
        // fragment instance and attached to every new RecyclerView.
        if (recycle.getLayoutManager() == null) {
            layoutManager = new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false);
            recycle.setLayoutManager(layoutManager);
            // Fixed size tells the RecyclerView that adapter changes never alter its own
            // dimensions, so it can skip a layout pass on each update.
            recycle.setHasFixedSize(true);
        }
        if (adapter == null) {
            adapter = new BourseAdapter(activity);
        }
        recycle.setAdapter(adapter);

        // loadQuote needs the presenter, and initRequest creates it only on the first call. A
        // recreated view loads again, so the rows already held are dropped first.
        initRequest();
        if (adapter.getItems() != null)
            adapter.getItems().clear();
        dataRequest.loadQuote(category);

        // Runs on every new view because each view brings its own refresh layout, which needs the
        // listener again.
        initRefresh();
    }

    private void initRefresh() {
        //只能下拉刷新
        fresh.setEnableLoadMore(false);
        fresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                //设置当前为第一页
                page = 1;
                // Guard only; onViewCreated creates the adapter before it installs this listener.
                if (adapter == null) {
                    return;
                }
                List items = adapter.getItems();
                if (items != null) {
                    // The old rows are cleared and the list redrawn before the request goes out,
                    // so the callback's addItems fills an empty list instead of appending to stale
                    // rows.
                    items.clear();
                    adapter.notifyDataSetChanged();
                }
                dataRequest.loadQuote(category);
            }
        });
    }

    private void initRequest() {
        if (dataRequest == null) {
            dataRequest = new DataPresenter(new ResultView<BourseBean>() {
                @Override
                public void onSuccess(BourseBean bean) {
                    // Every outcome first hides the spinner and ends any refresh animation; if the
                    // view is already gone, nothing else runs.
                    if (!hideLoading()) return;
                    // A response code other than 200 is handled the same way as an empty data
                    // list.
                    if (bean.getCode() != 200) {
                        showMaintenance();
                        return;
                    }
                    List<BourseBean.DataBean> items = bean.getData();
                    if (items == null || items.isEmpty()) {
                        showMaintenance();
                        return;
                    }
                    // Appends to a list that onViewCreated or onRefresh emptied before the
                    // request, so the result replaces the old rows rather than doubling them.
                    adapter.addItems(items);
                    // Hides any error message left by an earlier failed attempt.
                    timeOut.setVisibility(View.GONE);
                }

                // On page 1 this shows the message in timeOut. Otherwise it toasts, calls
                // fresh.setEnableLoadMore(false) and lowers page by one.
                private void showMaintenance() {
                    if (page == 1) {
                        timeOut.setVisibility(View.VISIBLE);
                        timeOut.setText("系统维护中");
                        return;
                    }
                    CommonUtils.showToast(activity, "已加载所有数据");
                    fresh.setEnableLoadMore(false);
                    page--;
                }

                // UI work is skipped once activity, timeOut or progressBar is null, which is the
                // case after onDestroyView; false then tells the caller to stop too.
                private boolean hideLoading() {
                    if ((activity == null || timeOut == null) || progressBar == null)
                        return false;
                    progressBar.setVisibility(View.GONE);
                    fresh.finishRefresh();
                    fresh.finishLoadMore();
                    return true;
                }

                @Override
                public void onError(String message) {
                    if (!hideLoading()) return;
                    if (page == 1) {
                        timeOut.setVisibility(View.VISIBLE);
                        // message must not be null; any text containing "timeout" selects the
                        // timeout wording, and all other text selects the general error wording.
                        if (message.contains("timeout")) {
                            timeOut.setText("网络超时\n重新请求");
                        } else {
                            timeOut.setText("请求出错\n重新请求");
                        }
                        // The click listener is set again on each page-1 error and replaces the
                        // previous one. A tap hides the message, shows the spinner and repeats the
                        // same request.
                        timeOut.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                timeOut.setVisibility(View.GONE);
                                progressBar.setVisibility(View.VISIBLE);
                                dataRequest.loadQuote(category);
                            }
                        });
                        return;
                    }
                    if (message.contains("timeout")) {
                        CommonUtils.showToast(activity, "请求超时");
                    } else {
                        CommonUtils.showToast(activity, "请求出错");
                    }
                    page--;
                }
            });
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After unbind has nulled the view fields and activity is set to null, a response that
        // arrives late stops in hideLoading.
        binder.unbind();
        activity = null;
    }
}
