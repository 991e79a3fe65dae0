/*
 * Acts as a menu of nine tappable entries. Each click either routes by path through
 * CommonUtils.navigate or starts an activity with extras. The host is cast to MeActivity in
 * onCreateView and used as the Intent context, so the fragment expects to live in that activity.
 * Only click handlers are bound, and onDestroyView releases them.
 */
package com.vallatia.julytwo.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.vallatia.julytwo.ui.activity.MainActivity;
import com.vallatia.julytwo.ui.activity.MeActivity;
import com.vallatia.julytwo.ui.activity.SeeMoreActivity;
import com.vallatia.julytwo.util.CommonUtils;
import com.threeybaowhfour.lcb.julytwo.R;

public class FragmentSelect extends Fragment {
    Unbinder binder;
    private MeActivity activity;

    @Nullable @Override public View onCreateView(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_select, container, false);
        binder = ButterKnife.bind(this, view);
        // The cast throws ClassCastException when the host is not MeActivity. The result is the
        // context for every Intent built in this fragment.
        activity = (MeActivity) getActivity();
        return view;
    }

    @Override public void onDestroyView() {
        super.onDestroyView();
        binder.unbind();
    }

    @OnClick({
        R.id.one, R.id.two, R.id.three, R.id.four, R.id.five, R.id.six, R.id.seven, R.id.eight,
        R.id.register
    }) public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.one:
                CommonUtils.navigate("/qyt/optional_activity");
                break;
            case R.id.two:
                CommonUtils.navigate("/qyt/main_activity");
                break;
            case R.id.three:
                // Entries three to seven share openSeeMore and differ only in title and number,
                // which run from 5 to 9 in entry order.
                openSeeMore("期货行情", 5);
                break;
            case R.id.four:
                openSeeMore("精彩视频", 6);
                break;
            case R.id.five:
                openSeeMore("期货专栏", 7);
                break;
            case R.id.six:
                openSeeMore("原油专区", 8);
                break;
            case R.id.seven:
                openSeeMore("点击排行", 9);
                break;
            case R.id.eight:
                // Reopens MainActivity with an "index" extra of 3. MainActivity decides what that
                // value selects.
                startActivity(new Intent(activity, MainActivity.class).putExtra("index", 3));
                break;
            case R.id.register:
                CommonUtils.navigate("/qyt/register_activity");
                break;
        }
    }

    /**
     * Starts SeeMoreActivity with the title to display and the number under the "index" key. For
     * example, entry three sends its title with index 5.
     */
    public void openSeeMore(String title, int businessType) {
        startActivity(new Intent(activity, SeeMoreActivity.class)
            .putExtra("title", title)
            .putExtra("index", businessType));
    }
}
