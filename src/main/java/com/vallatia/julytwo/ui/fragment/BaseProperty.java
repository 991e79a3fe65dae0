/*
 * Shows futures rows for one of four categories in a pull-to-refresh list. Every load fetches the
 * whole futures list through DataPresenter.loadFutures. filterAndShow then clears the adapter and
 * shows either every row (category 1) or only the rows whose type equals that category's label (2
 * to 4). onViewCreated starts a load only while the adapter holds no list, so a recreated view
 * reuses the rows it already has, and a pull refresh always reloads. The presenter's callback
 * shares the adapter, page and bound views with the fragment and stops once onDestroyView has
 * unbound the views.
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

import com.vallatia.julytwo.servise.modle.FuturesBean;
import com.vallatia.julytwo.servise.presenter.DataPresenter;
import com.vallatia.julytwo.servise.view.ResultView;
import com.vallatia.julytwo.ui.adapter.PropertyAdapter;
import com.vallatia.julytwo.util.CommonUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.threeybaowhfour.lcb.julytwo.R;

import java.util.LinkedList;
import java.util.List;

@SuppressLint("ValidFragment")
public class BaseProperty extends Fragment {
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
     * Read back from the arguments in every onCreateView; it decides the filtering in
     * filterAndShow, not the request itself.
     */
    private int category;
    /**
     * A pull refresh sets it to 1, and the callbacks compare it with 1 to choose between the
     * full-page message and a toast.
     */
    private int page = 1;
    private Activity activity;
    /**
     * Created once by initRequest and kept when the view is recreated.
     */
    private DataPresenter dataRequest;
    /**
     * Holds the rows matching categories 2 to 4 before they go to the adapter. Each load fills a
     * new list, because the adapter adopts the first one as its own.
     */
    private List<FuturesBean.DataBean> items;
    /**
     * Kept across view recreation, so the rows it holds are shown again on a new view without
     * another request.
     */
    private PropertyAdapter adapter;
    public BaseProperty() {
        // The system recreates the page through this one; the category comes back from the
        // arguments.
    }

    /**
     * @param category 期货类别
     *                 1.全部
     *                 2.国际期货
     *                 3.国内期货
     *                 4.股指期货
     */
    @SuppressLint("ValidFragment")
    public BaseProperty(int category) {
        this.category = category;
        Bundle args = new Bundle();
        args.putInt("category", category);
        setArguments(args);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        final View v = inflater.inflate(R.layout.base_hot, container, false);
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
        // Starts out empty; filterAndShow replaces it with a new list on each filtered load.
        if (items == null) {
            items = new LinkedList<>();
        }
        // Each view brings a new RecyclerView, so a new layout manager is set every time.
        recycle.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL,
                false));
        recycle.setHasFixedSize(true);
        if (adapter == null) {
            adapter = new PropertyAdapter(activity);
        }
        recycle.setAdapter(adapter);
        initRequest();
        initRefresh();
        // Once the adapter holds a list, later views of this fragment skip this load and show the
        // kept rows. If the first load failed, the list is still null and a new view tries again.
        if (adapter.getItems() == null) {
            dataRequest.loadFutures();
        }
    }

    /**
     * When the page turns visible with data already loaded, the progress bar is hidden, if the page
     * has its view.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // progressBar is null before onCreateView and after onDestroyView, so it is checked before
        // use.
        if (isVisibleToUser && adapter != null && adapter.getItems() != null && progressBar != null) {
            progressBar.setVisibility(View.GONE);
        }
    }


    private void initRefresh() {
        //只能下拉刷新
        fresh.setEnableLoadMore(false);
        fresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                //设置当前为第一页
                page = 1;
                if (adapter == null) {
                    return;
                }
                // Clearing and redrawing first empties the list while the request runs;
                // filterAndShow clears it again when the result arrives.
                List items = adapter.getItems();
                if (items != null) {
                    items.clear();
                    adapter.notifyDataSetChanged();
                }
                // loadFutures takes no category or page; the narrowing by category happens in
                // filterAndShow.
                dataRequest.loadFutures();
            }
        });
    }

    private void initRequest() {
        if (dataRequest == null) {
            dataRequest = new DataPresenter(new ResultView<FuturesBean>() {
                @Override
                public void onSuccess(FuturesBean bean) {
                    if (!hideLoading()) return;
                    // The code arrives as text here and must equal "200" exactly; anything else is
                    // handled like an empty result.
                    if (!bean.getCode().equals("200")) {
                        showMaintenance();
                        return;
                    }
                    List<FuturesBean.DataBean> items = bean.getData();
                    if (items == null || items.isEmpty()) {
                        showMaintenance();
                        return;
                    }
                    // Replaces the shown rows with the filtered result, so a reload never stacks
                    // on old rows.
                    filterAndShow(items);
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

                // False once onDestroyView has unbound the views: the caller stops too.
                private boolean hideLoading() {
                    // fresh is checked as well because the lines below call it, and unbind sets it
                    // to null too.
                    if (activity == null || progressBar == null || timeOut == null || fresh == null) {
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
                        if (message.contains("timeout")) {
                            timeOut.setText("网络超时\n重新请求");
                        } else {
                            timeOut.setText("请求出错\n重新请求");
                        }
                        // A tap hides the message, shows the spinner and fetches the whole list
                        // again; each page-1 error sets this listener again, replacing the earlier
                        // one.
                        timeOut.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                timeOut.setVisibility(View.GONE);
                                progressBar.setVisibility(View.VISIBLE);
                                dataRequest.loadFutures();
                            }
                        });
                        return;
                    }
                    if (message.contains("timeout")) {
                        CommonUtils.showToast(activity, "请求超时");
                    } else {
                        CommonUtils.showToast(activity, "请求出错");
                    }
                    // Lowers page after a toast for a failure that is not on page 1.
                    page--;
                }
            });
        }
    }

    /**
     * Category 1 shows all rows. Categories 2 to 4 show only rows whose getType equals that
     * category's label, and any other category shows an empty list. Example: for a result of five
     * rows, two of them of type 国内期货, category 3 shows just those two.
     */
    private void filterAndShow(List<FuturesBean.DataBean> items) {
        if (adapter != null) {
            List adapterItems = adapter.getItems();
            if (adapterItems != null) {
                // Clearing here covers the first load and retries, which, unlike a pull refresh,
                // do not empty the adapter before the request.
                adapterItems.clear();
            }
            adapter.notifyDataSetChanged();
        }

        if (category == 1) {
            // The received list is passed on unfiltered.
            adapter.addItems(items);
            return;
        }
        this.items = new LinkedList<>();
        for (int i = 0; i < items.size(); i++) {
            switch (category) {
                case 2:
                    if (items.get(i).getType().equals("国际期货")) {
                        this.items.add(items.get(i));
                    }
                    break;
                case 3:
                    if (items.get(i).getType().equals("国内期货")) {
                        this.items.add(items.get(i));
                    }
                    break;
                case 4:
                    if (items.get(i).getType().equals("股指期货")) {
                        this.items.add(items.get(i));
                    }
                    break;
                default:
                    break;
            }
        }
        // Passes a new list on each call, even when no row matched the category.
        adapter.addItems(this.items);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound views and drops activity, so a late response stops in hideLoading.
        binder.unbind();
        activity = null;
    }


}
