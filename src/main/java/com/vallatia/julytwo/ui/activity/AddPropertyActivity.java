/*
 * Builds a vertical list screen whose rows come from one network request made on creation.
 * initView sets up the layout manager and OptionAddAdapter, then starts requestProperties, whose
 * callback appends the returned items to that adapter. The activity field doubles as an alive
 * flag: onDestroy clears it, and hideProgress checks it so a late callback does not touch the
 * progress bar.
 */
package com.vallatia.julytwo.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.vallatia.julytwo.servise.net.MarketClient;
import com.vallatia.julytwo.servise.modle.PropertyMarketBean;
import com.vallatia.julytwo.ui.adapter.OptionAddAdapter;
import com.threeybaowhfour.lcb.julytwo.R;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.util.List;

/**
 * Lists the items returned by getPropertyMarket in a vertical list. The progress bar hides when the
 * request ends, whether it succeeds or fails.
 */
public class AddPropertyActivity extends AppCompatActivity {

    private Activity activity;
    private OptionAddAdapter adapter;
    private LinearLayoutManager layoutManager;

    @BindView(R.id.recycle) RecyclerView recycle;
    @BindView(R.id.time_out) TextView timeOut;
    @BindView(R.id.progress_bar) ProgressBar progressBar;

    @Override protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_property);
        activity = this;
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        // The null checks make initView create the layout manager and adapter only on the first
        // call; a repeated call only issues a new request.
        if (layoutManager == null){
            layoutManager = new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false);
            recycle.setLayoutManager(layoutManager);
            recycle.setHasFixedSize(true);
        }
        if (adapter == null){
            adapter = new OptionAddAdapter(activity);
            recycle.setAdapter(adapter);
        }
        requestProperties();
    }

    private void requestProperties() {
        Call<PropertyMarketBean> call = MarketClient.getInstance().createService().getPropertyMarket();
        call.enqueue(new Callback<PropertyMarketBean>() {
            @Override public void onResponse(
                    Call<PropertyMarketBean> call, Response<PropertyMarketBean> response
            ) {
                hideProgress();
                PropertyMarketBean bean = response.body();
                // The code field is compared as the string "200"; a null body or any other code
                // adds nothing and leaves the list as it was.
                if (bean != null && bean.getCode().equals("200")){
                    List<PropertyMarketBean.DataBean> data = bean.getData();
                    // An empty or missing data list returns early, so appendItems is only given at
                    // least one item.
                    if (data == null || data.isEmpty()){
                        return;
                    }
                    adapter.appendItems(data);
                }
            }
            @Override public void onFailure(Call<PropertyMarketBean> call, Throwable e) {
                hideProgress();
            }
        });
    }

    private void hideProgress() {
        if (activity == null){
            return;
        }
        progressBar.setVisibility(View.GONE);
    }

    @OnClick(R.id.back) public void onViewClicked() {
        finish();
    }

    /**
     * Clearing activity here is what hideProgress relies on to skip the views after destruction.
     */
    @Override protected void onDestroy() {
        super.onDestroy();
        activity = null;
    }
}
