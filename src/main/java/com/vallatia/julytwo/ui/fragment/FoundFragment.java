/*
 * Builds a tabbed screen: once the view exists, a ViewPager is filled with BaseFound pages through
 * MyPagerAdapter, and the TabLayout is linked to that pager. onCreateView binds the views and
 * keeps the host cast to MainActivity, so the fragment can only live in that activity.
 * onDestroyView releases the bindings. The back button finishes the host, and the search button
 * routes by path to the search screen.
 */
package com.vallatia.julytwo.ui.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.vallatia.julytwo.ui.activity.MainActivity;
import com.vallatia.julytwo.ui.adapter.MyPagerAdapter;
import com.vallatia.julytwo.util.CommonUtils;
import com.threeybaowhfour.lcb.julytwo.R;

import java.util.LinkedList;
import java.util.List;

public class FoundFragment extends Fragment {

    @BindView(R.id.tab) TabLayout tab;
    @BindView(R.id.viewPager) ViewPager viewPager;
    /**
     * Set once in onCreateView, and the cast throws ClassCastException for any other host. The
     * back click still checks it for null before finishing.
     */
    private MainActivity activity;
    Unbinder binder;

    @Nullable @Override public View onCreateView(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_found, container, false);
        // Kept so that onDestroyView can unbind, which stops the fields from pointing into a view
        // tree that has been destroyed.
        binder = ButterKnife.bind(this, view);
        activity = (MainActivity) getActivity();
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        List<Fragment> fragmentList = new LinkedList<>();
        fragmentList.add(new BaseFound(1615));
        fragmentList.add(new BaseFound(1921));
        fragmentList.add(new BaseFound(4389));
        fragmentList.add(new BaseFound(4108));
        fragmentList.add(new BaseFound(4131));

        final String[] titles = {
            "名家论市", "机构论市", "精品原创", "期市动态", "金融期货", "原油期货"};
        // The child fragment manager makes the pages belong to this fragment, so they are torn
        // down with its view and not with the activity.
        MyPagerAdapter pagerAdapter = new MyPagerAdapter(getChildFragmentManager(),
            fragmentList, titles);
        viewPager.setAdapter(pagerAdapter);
        // Tabs are built from the adapter's pages and titles, so this call has to come after
        // setAdapter.
        tab.setupWithViewPager(viewPager);
        viewPager.setCurrentItem(0);
        // Up to two pages on each side of the visible one stay alive, so swiping back nearby does
        // not rebuild them.
        viewPager.setOffscreenPageLimit(2);
    }

    @Override public void onDestroyView() {
        super.onDestroyView();
        binder.unbind();
    }

    @OnClick({R.id.back, R.id.search}) public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                if (activity != null)
                    activity.finish();
                break;
            case R.id.search:
                // Navigation here goes by a route path through CommonUtils, not by an explicit
                // Intent.
                CommonUtils.navigate("/qyt/search_activity");
                break;
        }
    }
}
