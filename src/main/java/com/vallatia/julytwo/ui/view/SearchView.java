/*
 * Inflates a header bar into itself and routes taps on its login, head, message and search views
 * to activities. The two-argument constructor inflates layout_search, binds goLogin and tvSearch,
 * and wires onViewClicked. The one-argument constructor only stores the context, so those fields
 * stay null and no click handler is attached.
 */
package com.vallatia.julytwo.ui.view;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.vallatia.julytwo.ui.activity.LoginActivity;
import com.vallatia.julytwo.ui.activity.SearchActivity;
import com.vallatia.julytwo.ui.activity.SeeMoreActivity;
import com.vallatia.julytwo.util.CommonUtils;
import com.threeybaowhfour.lcb.julytwo.R;

public class SearchView extends RelativeLayout {

    @BindView(R.id.go_login)
    TextView goLogin;
    @BindView(R.id.tv_search)
    TextView tvSearch;

    private Context context;
    public SearchView(Context context) {
        super(context);
        this.context = context;
    }

    public SearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        ButterKnife.bind(this, LayoutInflater.from(context).inflate(R.layout.layout_search, this, true));

    }

    /**
     * Starts SeeMoreActivity with a page title and an index; the message view passes index 1.
     */
    private void openSeeMore(String title, int index) {
        context.startActivity(
                new Intent(context, SeeMoreActivity.class)
                        .putExtra("title", title)
                        .putExtra("index", index)
        );
    }
    /**
     * go_login and h_head share one branch: LoginActivity starts only when
     * CommonUtils.getFirstItem() returns null, and otherwise the tap does nothing.
     */
    @OnClick({R.id.go_login, R.id.h_head, R.id.h_msg, R.id.tv_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.go_login:
            case R.id.h_head:
                if(CommonUtils.getFirstItem()==null)
                    context.startActivity( new Intent(context, LoginActivity.class));
                break;
            case R.id.h_msg:
                openSeeMore("消息中心", 1);
                break;
            case R.id.tv_search:
                context.startActivity(new Intent(context, SearchActivity.class));
                break;
        }
    }
}
