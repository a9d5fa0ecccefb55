/*
 * Stops the pull-to-refresh layout from taking horizontal drags so a sideways-scrolling child can
 * use them. On down it records the start point. On each move it compares horizontal and vertical
 * travel, and once the horizontal travel passes both the touch slop and the vertical travel, it
 * declines interception until the gesture ends.
 */
package com.WelneRex.JLManager.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * 下拉刷新、左右滑动
 */

public class SunnySwipeRefreshLayout extends SwipeRefreshLayout {
    private float startX;
    private float startY;
    private final int mTouchSlop;
    private boolean mIsXMove;
    public SunnySwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The scaled touch slop is the density-adjusted distance a finger may move before the
        // motion counts as a drag.
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }
    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        int action = event.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                mIsXMove = false;
                startX = event.getX();
                startY = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                if(mIsXMove){
                    return false;
                }
                float currentX = event.getX();
                float currentY = event.getY();
                float xDiff=Math.abs(currentX-startX);
                float yDiff=Math.abs(currentY-startY);
                // Example: with a slop of 16, moving 20 px sideways and 5 px down marks the
                // gesture horizontal. Moving 10 sideways and 30 down falls through to the normal
                // refresh handling.
                if(xDiff>mTouchSlop && xDiff>yDiff){
                    mIsXMove=true;
                    return false;
                }
                break;
            case MotionEvent.ACTION_UP:
                mIsXMove=false;
                break;
            case MotionEvent.ACTION_CANCEL:
                mIsXMove=false;
                break;
        }


        return super.onInterceptTouchEvent(event);
    }
}
