// Stand-in replacement for the SmartRefreshLayout 1.x library, which this build cannot get.
// Written for this project from the calls its code makes, with only those members.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * Wraps one scrolling child. Pulling down while the child is at its top, or up while it is at its
 * end (and load-more is enabled), drags the child along; releasing after TRIGGER_DP calls
 * onRefresh or onLoadMore. A new pull starts only after finishRefresh / finishLoadMore.
 */
public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {
    private static final int TRIGGER_DP = 48;

    private final int touchSlop;
    private final float triggerDistance;
    private boolean enableLoadMore = true;
    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;
    private boolean refreshing;
    private boolean loading;
    private float downY;
    /** 1 while pulling down, -1 while pulling up, 0 otherwise. */
    private int pull;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        triggerDistance = TRIGGER_DP * getResources().getDisplayMetrics().density;
    }

    @Override
    public void setEnableLoadMore(boolean enabled) {
        enableLoadMore = enabled;
    }

    @Override
    public void setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
    }

    @Override
    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
    }

    @Override
    public void finishRefresh() {
        // Only clears the flag, unlike the library, which also closes its header with an
        // animation.
        refreshing = false;
    }

    @Override
    public void finishLoadMore() {
        loading = false;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                pull = 0;
                break;
            case MotionEvent.ACTION_MOVE:
                pull = pullFor(ev.getY() - downY);
                break;
        }
        return pull != 0;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        View child = getChildAt(0);
        float dy = ev.getY() - downY;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Reached only when no child took the touch: keep the gesture anyway.
                downY = ev.getY();
                pull = 0;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (pull == 0) {
                    pull = pullFor(dy);
                }
                if (pull != 0 && child != null) {
                    child.setTranslationY(pull > 0 ? Math.max(dy, 0) / 2 : Math.min(dy, 0) / 2);
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (child != null) {
                    // The child snaps back at once, even when a refresh starts, unlike the
                    // library, which holds its header open until finishRefresh.
                    child.setTranslationY(0);
                }
                if (pull > 0 && dy >= triggerDistance && refreshListener != null) {
                    refreshing = true;
                    refreshListener.onRefresh(this);
                } else if (pull < 0 && -dy >= triggerDistance && enableLoadMore && loadMoreListener != null) {
                    loading = true;
                    loadMoreListener.onLoadMore(this);
                }
                pull = 0;
                return true;
            case MotionEvent.ACTION_CANCEL:
                if (child != null) {
                    child.setTranslationY(0);
                }
                pull = 0;
                return true;
        }
        return true;
    }

    private int pullFor(float dy) {
        View child = getChildAt(0);
        if (refreshing || loading || child == null) {
            return 0;
        }
        if (dy > touchSlop && !child.canScrollVertically(-1)) {
            return 1;
        }
        if (dy < -touchSlop && enableLoadMore && !child.canScrollVertically(1)) {
            return -1;
        }
        return 0;
    }
}
