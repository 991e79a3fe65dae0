/*
 * Shows a paged list of news rows for an integer category, with pull-to-refresh for page 1 and
 * load-more for each later page, all fetched through DataPresenter.loadNews(category, page).
 * onViewCreated sets up the list and presenter, installs the listeners and then loads page 1. The
 * presenter's callback appends each page to the adapter, shows a full-page message when page 1
 * fails, and moves page back when a later page fails or comes back empty. page, the adapter and
 * the bound views are shared by the listeners and the callback, which first checks that the views
 * are still bound.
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

import com.vallatia.julytwo.servise.modle.HotBean;
import com.vallatia.julytwo.servise.presenter.DataPresenter;
import com.vallatia.julytwo.servise.view.ResultView;
import com.vallatia.julytwo.ui.adapter.HotAdapter;
import com.vallatia.julytwo.util.CommonUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.threeybaowhfour.lcb.julytwo.R;

import java.util.List;

@SuppressLint("ValidFragment")
public class BaseFound extends Fragment {
    @BindView(R.id.recycle)
    RecyclerView recycle;
    @BindView(R.id.fresh)
    SmartRefreshLayout fresh;
    @BindView(R.id.time_out)
    TextView timeOut;
    @BindView(R.id.progress_bar)
    ProgressBar progressBar;
    Unbinder binder;
    /**
     * Read back from the arguments in every onCreateView and passed to each loadNews call together
     * with page.
     */
    private int category;
    /**
     * Number of the page most recently requested. Load-more raises it before the request, a pull
     * refresh resets it to 1, and the callback lowers it when a later page fails or is empty.
     */
    private int page = 1;
    private Activity activity;
    /**
     * Created once by initView through initRequest and kept when the view is recreated.
     */
    private DataPresenter dataRequest;
    /**
     * Kept across view recreation and attached again to each new RecyclerView.
     */
    private HotAdapter adapter;
    private LinearLayoutManager layoutManager;

    public BaseFound() {
        // The system recreates the page through this one; the category comes back from the
        // arguments.
    }

    /**
     * @param category 资讯项目
     */
    @SuppressLint("ValidFragment")
    public BaseFound(int category) {
        this.category = category;
        Bundle args = new Bundle();
        args.putInt("category", category);
        setArguments(args);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.base_hot, container, false);
        binder = ButterKnife.bind(this, v);
        // getArguments is used without a null check, so the page must come from the int
        // constructor or be given arguments holding a category entry.
        category = getArguments().getInt("category");
        activity = getActivity();
        return v;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        // The listeners are installed on the new refresh layout before the first load starts.
        initRefresh();
        // Runs after initView, because initView creates dataRequest through initRequest. A
        // recreated view loads again from page 1, so the rows already held are dropped first.
        if (adapter.getItems() != null)
            adapter.getItems().clear();
        page = 1;
        dataRequest.loadNews(category, page);
    }

    private void initView() {
        if (recycle.getLayoutManager() == null) {
            // Only a RecyclerView that has no layout manager yet gets one, which is the case for
            // each newly inflated view.
            layoutManager = new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL,
                    false);
            recycle.setLayoutManager(layoutManager);
            recycle.setHasFixedSize(true);
        }
        // The adapter is created once and attached to every new RecyclerView.
        if (adapter == null) {
            adapter = new HotAdapter(activity);
        }
        recycle.setAdapter(adapter);
        // Must run before onViewCreated calls loadNews, because it creates dataRequest on its
        // first call.
        initRequest();
    }

    private void initRefresh() {
        fresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // page is raised before the request, so the callback sees the number of the page
                // being loaded when it decides between page 1 and a later page.
                page++;
                dataRequest.loadNews(category, page);
            }
        });
        fresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                //设置当前为第一页
                page = 1;
                if (adapter == null) {
                    return;
                }
                List items = adapter.getItems();
                if (items != null) {
                    // Clearing and redrawing before the request means the callback's addItems
                    // starts from an empty list and page 1 replaces the old rows.
                    items.clear();
                    adapter.notifyDataSetChanged();
                }
                dataRequest.loadNews(category, page);
            }
        });
    }

    private void initRequest() {
        if (dataRequest == null) {
            dataRequest = new DataPresenter(new ResultView<HotBean>() {
                @Override
                public void onSuccess(HotBean bean) {
                    // Every outcome first hides the spinner and ends any refresh or load-more
                    // animation; if the view is gone, nothing else runs.
                    if (!hideLoading()) return;
                    // A code other than 200 is handled the same way as an empty page.
                    if (bean.getCode() != 200) {
                        showMaintenance();
                        return;
                    }
                    List<HotBean.DataBean> items = bean.getData();
                    if (items == null || items.isEmpty()) {
                        showMaintenance();
                        return;
                    }
                    // Appends the page after the rows already shown, so pages 1, 2 and 3 build up
                    // one continuous list.
                    adapter.addItems(items);
                    timeOut.setVisibility(View.GONE);
                }

                // An empty or failed page after the first counts as the end of the data. It
                // toasts, calls fresh.setEnableLoadMore(false) and lowers page so that page names
                // the last page that loaded.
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

                // UI work is skipped once activity, progressBar or timeOut is null, which is the
                // case after onDestroyView; false then tells the caller to stop too.
                private boolean hideLoading() {
                    if ((activity == null || progressBar == null) || timeOut == null) {
                        return false;
                    }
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
                        // timeout wording.
                        if (message.contains("timeout")) {
                            timeOut.setText("网络超时\n重新请求");
                        } else {
                            timeOut.setText("请求出错\n重新请求");
                        }
                        timeOut.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                timeOut.setVisibility(View.GONE);
                                progressBar.setVisibility(View.VISIBLE);
                                // Requests the current page, which was 1 when this listener was
                                // set; each page-1 error sets the listener again.
                                dataRequest.loadNews(category, page);
                            }
                        });
                        return;
                    }
                    if (message.contains("timeout")) {
                        CommonUtils.showToast(activity, "请求超时");
                    } else {
                        CommonUtils.showToast(activity, "请求出错");
                    }
                    // Moving page back lets the next load-more ask for the same page again.
                    // Example: pages 1 and 2 have loaded, load-more asks for 3, the request fails,
                    // page returns to 2, and the next pull-up asks for 3 again.
                    page--;
                }
            });
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound views and drops activity, so a response arriving after this point stops
        // in hideLoading.
        binder.unbind();
        activity = null;
    }
}
