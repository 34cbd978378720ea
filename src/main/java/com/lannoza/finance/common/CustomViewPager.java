package com.lannoza.finance.common;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * A ViewPager whose swipe towards the next page can be turned off (allowSwipeRight(false)), e.g.
 * until the question on the current page is answered. Swiping back and setCurrentItem still work.
 */
public class CustomViewPager extends ViewPager {
    private boolean swipeRightAllowed = true;
    private float downX;

    public CustomViewPager(Context context) {
        super(context);
    }

    public CustomViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void allowSwipeRight(boolean allow) {
        swipeRightAllowed = allow;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (isBlocked(event)) {
            return false;
        }
        return super.onInterceptTouchEvent(event);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (isBlocked(event)) {
            // Consumed without moving the pages, so the gesture stays with this pager.
            return true;
        }
        return super.onTouchEvent(event);
    }

    /**
     * True for a move whose finger has gone left of where it touched down (the drag that brings in
     * the next page) while that swipe is not allowed.
     */
    private boolean isBlocked(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = event.getX();
            return false;
        }
        return !swipeRightAllowed
                && event.getActionMasked() == MotionEvent.ACTION_MOVE
                && event.getX() < downX;
    }
}
