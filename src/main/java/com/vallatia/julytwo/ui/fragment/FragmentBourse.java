/*
 * Shows four BaseBourse pages in a ViewPager with a linked TabLayout, each page built from its own
 * code string. The views are bound in onCreateView, and the pager is filled in onViewCreated once
 * those fields exist. onDestroyView releases the bindings.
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
import butterknife.Unbinder;

import com.vallatia.julytwo.ui.adapter.MyPagerAdapter;
import com.threeybaowhfour.lcb.julytwo.R;

import java.util.LinkedList;
import java.util.List;

public class FragmentBourse extends Fragment {

    @BindView(R.id.tab) TabLayout tab;
    @BindView(R.id.viewPager) ViewPager viewPager;
    Unbinder binder;

    @Nullable @Override public View onCreateView(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_bourse, container, false);
        binder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        List<Fragment> fragmentList = new LinkedList<>();
        // The pages and the titles array are given to MyPagerAdapter in the same order, so a new
        // page needs its title at the same index.
        fragmentList.add(new BaseBourse("shqh"));
        fragmentList.add(new BaseBourse("zzqh"));
        fragmentList.add(new BaseBourse("dlqh"));
        fragmentList.add(new BaseBourse("nyqh"));
        final String[] titles = {"上海期货交易所", "郑州期货交易所", "大连期货交易所", "纽约期货交易所"};
        // Pages go through the child fragment manager, so they live and die with this fragment.
        MyPagerAdapter pagerAdapter = new MyPagerAdapter(getChildFragmentManager(), fragmentList,
            titles);
        viewPager.setAdapter(pagerAdapter);
        // This must follow setAdapter, because the tabs are created from the adapter's pages.
        tab.setupWithViewPager(viewPager);
        viewPager.setCurrentItem(0);
    }

    @Override public void onDestroyView() {
        super.onDestroyView();
        binder.unbind();
    }
}
