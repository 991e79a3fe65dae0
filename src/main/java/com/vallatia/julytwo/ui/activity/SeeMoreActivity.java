/*
 * Fills one shared layout with the page that the "index" extra picks: a local list, a pager of
 * four futures tabs, a hosted fragment, or a list fed by a network reply. Each network page calls
 * showLoading before its request, and each reply goes through hideLoading. hideLoading treats the
 * activity field, set in onCreate and cleared in onDestroy, as a still-alive flag. showError makes
 * the same check, so a failure that lands after the screen has closed changes nothing. Each page
 * makes visible the views it uses.
 */
package com.vallatia.julytwo.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.vallatia.julytwo.app.MyApp;
import com.vallatia.julytwo.servise.modle.MarketBean;
import com.vallatia.julytwo.servise.modle.RankingListBean;
import com.vallatia.julytwo.servise.modle.VideoBean;
import com.vallatia.julytwo.servise.net.ApiClient;
import com.vallatia.julytwo.servise.presenter.DataPresenter;
import com.vallatia.julytwo.servise.view.ResultView;
import com.vallatia.julytwo.ui.adapter.HistoryAdapter;
import com.vallatia.julytwo.ui.adapter.MarketAdapter;
import com.vallatia.julytwo.ui.adapter.MyPagerAdapter;
import com.vallatia.julytwo.ui.adapter.RankingListAdapter;
import com.vallatia.julytwo.ui.adapter.VideoAdapter;
import com.vallatia.julytwo.ui.fragment.BaseFound;
import com.vallatia.julytwo.ui.fragment.BaseProperty;
import com.vallatia.julytwo.util.CommonUtils;
import com.threeybaowhfour.lcb.julytwo.R;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.util.LinkedList;
import java.util.List;

/**
 * One screen for the "more" pages, picked by the int extra "index" under the "title" extra:
 * 1 history, 5 futures tabs, 6 videos, 7 one news column, 8 New York quotes, 9 click ranking.
 */
public class SeeMoreActivity extends AppCompatActivity {

    /**
     * Video channel and ranking news channel these pages ask for.
     */
    private static final int VIDEO_CHANNEL = 1;
    private static final String RANKING_CHANNEL = "1615";

    /**
     * Non-null only between onCreate and onDestroy; hideLoading reads it to tell whether the
     * screen still exists.
     */
    private Activity activity;
    private RecyclerView recycle;
    private ProgressBar progressBar;
    private TextView timeOut;

    @Override protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_see_more);
        activity = this;
        ((TextView) findViewById(R.id.title)).setText(getIntent().getStringExtra("title"));
        findViewById(R.id.go_back).setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                finish();
            }
        });
        recycle = findViewById(R.id.recycle);
        progressBar = findViewById(R.id.progress_bar);
        timeOut = findViewById(R.id.time_out);
        // Every list-based page shares this vertical layout manager; the pager and container pages
        // do not put anything in recycle.
        recycle.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // An intent without "index" gives -1, and so does any number not listed, such as 2, 3 or
        // 4. In that case no case runs and only the title and back button work.
        switch (getIntent().getIntExtra("index", -1)) {
            case 1:
                showHistory();
                break;
            case 5:
                showFutures();
                break;
            case 6:
                showVideos();
                break;
            case 7:
                // The news column goes in the container instead of the shared list, so its rows
                // are found under R.id.container.
                showFragment(new BaseFound(4389));
                break;
            case 8:
                showMarket();
                break;
            case 9:
                showRanking();
                break;
        }
    }

    private void showHistory() {
        HistoryAdapter adapter = new HistoryAdapter(this);
        // The holders keep the list they are created with, so it is set before the first layout.
        adapter.setItems(MyApp.getInstance().getDaoSession().getHistoryInfoDao().loadAll());
        recycle.setAdapter(adapter);
        recycle.setVisibility(View.VISIBLE);
    }

    private void showFutures() {
        List<Fragment> fragmentList = new LinkedList<>();
        fragmentList.add(new BaseProperty(1));
        fragmentList.add(new BaseProperty(2));
        fragmentList.add(new BaseProperty(3));
        fragmentList.add(new BaseProperty(4));
        final String[] titles = {"全部", "国际期货", "国内期货", "股指期货"};
        ViewPager viewPager = findViewById(R.id.viewPager);
        TabLayout tab = findViewById(R.id.tab);
        viewPager.setAdapter(new MyPagerAdapter(getSupportFragmentManager(), fragmentList, titles));
        // With four tabs, a limit of 3 keeps every tab's fragment alive, because no page is more
        // than three away from any other. Returning to 全部 after 股指期货 therefore reuses the existing
        // fragment.
        viewPager.setOffscreenPageLimit(3);
        // The tab labels come from the pager adapter, which gets the titles in the same order as
        // fragmentList.
        tab.setupWithViewPager(viewPager);
        tab.setVisibility(View.VISIBLE);
        viewPager.setVisibility(View.VISIBLE);
    }

    private void showFragment(Fragment fragment) {
        findViewById(R.id.container).setVisibility(View.VISIBLE);
        // commit() queues the add to run on the main thread after onCreate returns, so the
        // fragment's view does not exist yet on the next line.
        getSupportFragmentManager().beginTransaction().add(R.id.container, fragment).commit();
    }

    private void showVideos() {
        final VideoAdapter adapter = new VideoAdapter(this);
        recycle.setAdapter(adapter);
        // The spinner sits over the already visible list until a reply or a failure hides it.
        showLoading();
        new DataPresenter(new ResultView<VideoBean>() {
            @Override public void onSuccess(VideoBean bean) {
                // hideLoading runs before the data checks, so the spinner goes away even when the
                // data or its list is null. That case leaves an empty list with no error shown.
                if (hideLoading() && bean.getData() != null && bean.getData().getList() != null)
                    adapter.addItems(bean.getData().getList());
            }

            @Override public void onError(String error) {
                showError();
            }
        }).loadVideos(1, VIDEO_CHANNEL, CommonUtils.getFirstItem());
    }

    private void showMarket() {
        final MarketAdapter adapter = new MarketAdapter(this);
        recycle.setAdapter(adapter);
        showLoading();
        new DataPresenter(new ResultView<MarketBean>() {
            @Override public void onSuccess(MarketBean bean) {
                // The market data is appended whole, with only a null check.
                if (hideLoading() && bean.getData() != null)
                    adapter.appendItems(bean.getData());
            }

            @Override public void onError(String error) {
                showError();
            }
        }).loadQuoteAlt("nyqh");
    }

    private void showRanking() {
        final RankingListAdapter adapter = new RankingListAdapter(this);
        recycle.setAdapter(adapter);
        showLoading();
        // This page calls the Retrofit service directly instead of a DataPresenter, so it handles
        // both the reply body and transport failures itself.
        ApiClient.getInstance().createService()
            .getRankingList("App.Mixed_Cnfol.Zx", RANKING_CHANNEL)
            .enqueue(new Callback<RankingListBean>() {
                @Override public void onResponse(Call<RankingListBean> call,
                    Response<RankingListBean> response) {
                    RankingListBean bean = response.body();
                    // In Retrofit, body() is null for a non-2xx status, so such a reply shows
                    // time_out just as onFailure does.
                    if (bean == null) {
                        showError();
                        return;
                    }
                    // setItems hands over the whole ranking list, whereas the video page appends
                    // with addItems.
                    if (hideLoading() && bean.getData() != null)
                        adapter.setItems(bean.getData());
                }

                @Override public void onFailure(Call<RankingListBean> call, Throwable t) {
                    showError();
                }
            });
    }

    private void showLoading() {
        // The list becomes visible at once, so rows appear in place when they arrive.
        recycle.setVisibility(View.VISIBLE);
        progressBar.setVisibility(View.VISIBLE);
    }

    /**
     * False once the screen is destroyed, so a late reply touches no views.
     */
    private boolean hideLoading() {
        if (activity == null)
            return false;
        progressBar.setVisibility(View.GONE);
        return true;
    }

    private void showError() {
        // time_out shows only while the screen is alive; the list stays visible and empty beneath
        // it.
        if (hideLoading())
            timeOut.setVisibility(View.VISIBLE);
    }

    @Override protected void onDestroy() {
        super.onDestroy();
        // Cleared after super.onDestroy, so a presenter or Retrofit callback that arrives later
        // sees null and touches no views.
        activity = null;
    }
}
