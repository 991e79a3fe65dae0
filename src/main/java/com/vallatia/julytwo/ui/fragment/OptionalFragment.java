/*
 * Shows the saved PropertyInfo rows from the local database in a recycler, or a sign-in prompt
 * instead of the list when no ItemInfo is stored. ButterKnife binds the four views in
 * onCreateView, and the adapter is built in onViewCreated. onResume, which follows both, chooses
 * which of the prompt, list and time_out views show and refreshes the rows. Tapping the prompt
 * routes to the sign-in screen.
 */
package com.vallatia.julytwo.ui.fragment;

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
import butterknife.OnClick;
import butterknife.Unbinder;

import com.vallatia.julytwo.app.MyApp;
import com.vallatia.julytwo.app.PropertyInfo;
import com.vallatia.julytwo.ui.adapter.OptionDeleteAdapter;
import com.vallatia.julytwo.util.CommonUtils;
import com.threeybaowhfour.lcb.julytwo.R;

import java.util.List;

/**
 * 自选: the saved PropertyInfo rows, each with a cancel button. Logged out, only the sign-in
 * prompt shows.
 */
public class OptionalFragment extends Fragment {
    @BindView(R.id.time_out)
    TextView timeOut;
    @BindView(R.id.progress_bar)
    ProgressBar progressBar;
    @BindView(R.id.recycle)
    RecyclerView recycle;
    @BindView(R.id.un_login)
    TextView unLogin;
    /**
     * Returned by bind and unbound in onDestroyView; after that the view fields are null until the
     * next onCreateView.
     */
    Unbinder binder;
    private OptionDeleteAdapter adapter;

    @Nullable @Override public View onCreateView(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_optional, container, false);
        binder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        recycle.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL,
            false));
        // Built once per view; onResume reuses it and only swaps its items.
        adapter = new OptionDeleteAdapter(getActivity());
        recycle.setAdapter(adapter);
    }

    /**
     * Reloads on every resume, so rows added elsewhere and a sign-in made meanwhile show up.
     */
    @Override
    public void onResume() {
        super.onResume();
        // Logged out, the adapter keeps whatever rows it held before, but the list is hidden.
        if (CommonUtils.getFirstItem() == null) {
            unLogin.setVisibility(View.VISIBLE);
            recycle.setVisibility(View.GONE);
            progressBar.setVisibility(View.GONE);
            timeOut.setVisibility(View.GONE);
            return;
        }
        unLogin.setVisibility(View.GONE);
        // The rows load at once from the local store, so the progress bar is simply hidden.
        List<PropertyInfo> items = MyApp.getInstance().getDaoSession().getPropertyInfoDao().loadAll();
        progressBar.setVisibility(View.GONE);
        // time_out says there is nothing saved yet.
        if (items == null || items.isEmpty()) {
            timeOut.setVisibility(View.VISIBLE);
            recycle.setVisibility(View.GONE);
        } else {
            timeOut.setVisibility(View.GONE);
            recycle.setVisibility(View.VISIBLE);
        }
        // Set on both branches, so a store emptied elsewhere also empties the adapter on the next
        // resume.
        adapter.setItems(items);
    }

    @Override public void onDestroyView() {
        super.onDestroyView();
        binder.unbind();
    }

    @OnClick(R.id.un_login) public void onViewClicked() {
        CommonUtils.navigate("/qyt/login_activity");
    }
}
