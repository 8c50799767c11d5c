package com.valtavik.fidelite.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * A ViewPager whose swiping can be turned off, so that only code (such as a tab listener) changes
 * the page. Paging is on until setPagingEnabled(false) is called.
 */
public class ViewPagerDisabledSwipe extends ViewPager {
    private boolean pagingEnabled = true;

    public ViewPagerDisabledSwipe(Context context) {
        super(context);
    }

    public ViewPagerDisabledSwipe(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPagingEnabled(boolean enabled) {
        this.pagingEnabled = enabled;
    }

    public boolean isPagingEnabled() {
        return pagingEnabled;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return pagingEnabled && super.onTouchEvent(event);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        return pagingEnabled && super.onInterceptTouchEvent(event);
    }
}
