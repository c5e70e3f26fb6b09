package com.chat.weixiao.appClasses.utils;

import android.content.Context;
import android.support.design.widget.BottomSheetBehavior;
import android.support.design.widget.CoordinatorLayout;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * This class allow create custom bottom sheet by override onInterceptTouchEvent method, onNestedPreScroll,
 * onStopNestedScroll
 *
 * @param <V> instance of View
 */

public class CustomBottomSheetBehavior<V extends View> extends
        BottomSheetBehavior<V> {

    /**
     * Defaults to true, so the sheet drags like a standard bottom sheet until
     * setAllowDragging(false) is called.
     */
    private boolean allowDragging = true;

    public CustomBottomSheetBehavior() {
        super();
    }

    public CustomBottomSheetBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAllowDragging(boolean allowDragging) {

        this.allowDragging = allowDragging;
    }

    @Override
    public boolean onInterceptTouchEvent(CoordinatorLayout parent,
                                         V child, MotionEvent event) {

        // Short-circuits: when dragging is off the parent is never asked, and touches are not
        // intercepted.
        return allowDragging && super.onInterceptTouchEvent(parent, child, event);
    }

    /**
     * Without the parent call, nested scrolling in the child never moves the sheet.
     */
    @Override
    public void onNestedPreScroll(CoordinatorLayout coordinatorLayout,
                                  V child, View target, int dx, int dy, int[] consumed) {
        // Intentionally empty: nested scrolling is ignored
    }

    @Override
    public void onStopNestedScroll(CoordinatorLayout coordinatorLayout,
                                   V child, View target) {
        // Intentionally empty: nested scrolling is ignored
    }
}
