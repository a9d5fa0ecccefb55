/*
 * Lets multi-finger gestures reach child views: the list stops intercepting once a second finger
 * goes down and resumes after the gesture ends.
 */
package com.WelneRex.JLManager.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

//多点触控时不拦截触摸事件
public class PreviewRecyclerView extends RecyclerView {
    /**
     * Set on ACTION_POINTER_DOWN and cleared on ACTION_UP. Both overrides update it because
     * dispatchTouchEvent sees every event, while onInterceptTouchEvent is not called for all of
     * them.
     */
    private boolean isLock;
    public PreviewRecyclerView(Context context) {
        super(context);
    }

    public PreviewRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_UP:
                isLock = false;
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                isLock = true;
                break;
        }

        // While locked, returning false leaves the event with the touched child. A single-finger
        // gesture falls through to normal RecyclerView handling.
        if(isLock){
            return false;
        }

        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_UP:
                isLock = false;
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                isLock = true;
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    public PreviewRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
