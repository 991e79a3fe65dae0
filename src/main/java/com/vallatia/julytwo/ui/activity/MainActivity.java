/*
 * Builds a five-page pager with one fragment per bottom-bar button. The pages, TABS and titles are
 * all in the same order, so that the index of a checked button equals its page index. Checking the
 * button chosen by the "index" extra runs the listener, which moves the pager to that page.
 */
package com.vallatia.julytwo.ui.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.widget.RadioGroup;

import com.vallatia.julytwo.ui.adapter.MyPagerAdapter;
import com.vallatia.julytwo.ui.fragment.FoundFragment;
import com.vallatia.julytwo.ui.fragment.FragmentBourse;
import com.vallatia.julytwo.ui.fragment.HomeFragment;
import com.vallatia.julytwo.ui.fragment.OptionalFragment;
import com.vallatia.julytwo.ui.fragment.PropertyFragment;
import com.vallatia.julytwo.ui.view.MainPager;
import com.threeybaowhfour.lcb.julytwo.R;

import java.util.LinkedList;
import java.util.List;

/**
 * Five pages switched by the bottom bar: home, optional, bourse, property and found. The int
 * extra "index" picks the first page shown, for example 3 opens the property page.
 */
public class MainActivity extends AppCompatActivity {

    /**
     * The bottom bar's buttons in page order.
     */
    private static final int[] TABS = {
        R.id.tab_home, R.id.tab_optional, R.id.tab_bourse, R.id.tab_property, R.id.tab_found};

    /**
     * App-specific pager view; only setAdapter and setCurrentItem are used here.
     */
    private MainPager pager;
    private RadioGroup bottomBar;

    @Override protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        pager = findViewById(R.id.main_pager);
        bottomBar = findViewById(R.id.bottom_bar);
        // Page order must match TABS: the checked button's index in TABS becomes the pager
        // position.
        List<Fragment> fragmentList = new LinkedList<>();
        fragmentList.add(new HomeFragment());
        fragmentList.add(new OptionalFragment());
        fragmentList.add(new FragmentBourse());
        fragmentList.add(new PropertyFragment());
        fragmentList.add(new FoundFragment());
        // One title per page, in the same order as the fragments.
        final String[] titles = {"首页", "自选", "行情", "资产", "发现"};
        pager.setAdapter(new MyPagerAdapter(getSupportFragmentManager(), fragmentList, titles));
        // Set before the first check below, because that check is what moves the pager to the
        // starting page.
        bottomBar.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Scans every id, so an id not in TABS, such as the -1 a cleared group reports,
                // leaves the pager where it is.
                for (int i = 0; i < TABS.length; i++) {
                    if (TABS[i] == checkedId)
                        pager.setCurrentItem(i);
                }
            }
        });
        // An index outside 0..4 (or none) opens the first page.
        int index = getIntent().getIntExtra("index", 0);
        // Bounded by TABS.length, so the valid range grows with the tab array.
        if (index < 0 || index >= TABS.length)
            index = 0;
        // Checking the button fires the listener, so for index 2 the pager lands on the bourse
        // page.
        bottomBar.check(TABS[index]);
    }
}
