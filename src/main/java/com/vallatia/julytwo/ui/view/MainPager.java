/*
 * A ViewPager whose swipe paging can be switched off and whose setCurrentItem(int) always jumps
 * without animation. scroll starts false, and while it is false the pager neither intercepts nor
 * acts on touches.
 */
package com.vallatia.julytwo.ui.view;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class MainPager extends ViewPager {
    // Swiping between pages is only handled while scrolling is enabled
    private boolean scroll = false ;
    public MainPager(@NonNull Context context) {
        super(context);
    }

    public MainPager(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected boolean dispatchHoverEvent(MotionEvent event) {
        return super.dispatchHoverEvent(event);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Returning false leaves the gesture to child views while paging is off.
        return scroll ? super.onInterceptTouchEvent(ev) : false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Returning true consumes touches that reach the pager, so they are not passed on while
        // paging is off.
        return scroll ? super.onTouchEvent(ev) : true;
    }

    public void setScroll(boolean scroll) {
        this.scroll = scroll;
    }

    @Override
    public void setCurrentItem(int item) {
        // Forces smoothScroll to false for every one-argument call.
        super.setCurrentItem(item, false);
    }
}
