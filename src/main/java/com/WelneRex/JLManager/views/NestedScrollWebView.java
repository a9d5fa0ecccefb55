/*
 * A WebView that takes part in nested scrolling as a child, so a scrolling parent can take
 * vertical drags before and after the page does. On each move it first offers the drag distance to
 * the parent through dispatchNestedPreScroll, lets WebView scroll what is left, then reports
 * WebView's actual scroll and the remainder through dispatchNestedScroll. Every
 * NestedScrollingChild method passes through the one helper, which holds the parent and the
 * enabled flag. offsetY adds up how far the parent moved this view in the window during one
 * gesture, and each event copy is shifted by it so WebView sees coordinates that stay steady
 * relative to the content.
 */
package com.WelneRex.JLManager.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.webkit.WebView;

import androidx.core.view.NestedScrollingChild;
import androidx.core.view.NestedScrollingChildHelper;
import androidx.core.view.ViewCompat;

/**
 * 可嵌套滑动的WebView：竖直滑动先交给外层的嵌套滑动父布局
 */
public class NestedScrollWebView extends WebView implements NestedScrollingChild {
    private final NestedScrollingChildHelper helper = new NestedScrollingChildHelper(this);
    /**
     * Reused on every move; only index 1 is read, because dx is always passed as 0.
     */
    private final int[] consumed = new int[2];
    /**
     * Index 1 receives how far this view moved in the window because the parent scrolled, negative
     * when it moved up.
     */
    private final int[] offset = new int[2];
    /**
     * The previous y in the view's own frame, corrected by the parent's shift so a move the parent
     * absorbed is not counted again.
     */
    private int lastY;
    /**
     * Reset on ACTION_DOWN, so the shift never carries over from an earlier gesture.
     */
    private int offsetY;

    public NestedScrollWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setNestedScrollingEnabled(true);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // The copy is shifted while ev is left untouched; the copy is recycled at the end of the
        // method.
        MotionEvent event = MotionEvent.obtain(ev);
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            offsetY = 0;
        }
        // Events are handed on in the coordinates the parent's scrolling left them in
        event.offsetLocation(0, offsetY);
        // Read from the unshifted ev, so dy is measured in the view's real frame and the shift
        // only changes what WebView sees.
        int y = (int) ev.getY();
        boolean result;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastY = y;
                startNestedScroll(ViewCompat.SCROLL_AXIS_VERTICAL);
                result = super.onTouchEvent(event);
                break;
            case MotionEvent.ACTION_MOVE:
                // Positive when the finger moves up. Example: lastY 500, y 480 gives dy 20; if the
                // parent takes all 20 and the view moves up 20 (offset[1] = -20), dy becomes 0,
                // the copy is moved back to 500, and lastY stays 500.
                int dy = lastY - y;
                // Cleared first because the helper may leave the arrays unwritten when there is no
                // parent.
                consumed[1] = 0;
                offset[1] = 0;
                if (dispatchNestedPreScroll(0, dy, consumed, offset)) {
                    dy -= consumed[1];
                    event.offsetLocation(0, -offset[1]);
                    offsetY += offset[1];
                }
                // offset[1] was zeroed, so without a parent this is just y.
                lastY = y - offset[1];
                // super.onTouchEvent returns only a boolean, so WebView's own scroll is measured
                // by the change in scrollY.
                int oldY = getScrollY();
                result = super.onTouchEvent(event);
                int scrolled = getScrollY() - oldY;
                offset[1] = 0;
                // Reports the rest as unconsumed. Example: dy 30 with WebView stopping after 10 at
                // the page end hands 20 to the parent.
                if (dispatchNestedScroll(0, scrolled, 0, dy - scrolled, offset)) {
                    lastY -= offset[1];
                    offsetY += offset[1];
                }
                break;
            default:
                // Any other action, including UP, CANCEL and a second pointer going down, ends the
                // nested scroll.
                result = super.onTouchEvent(event);
                stopNestedScroll();
                break;
        }
        event.recycle();
        return result;
    }

    /**
     * This method and the ones below forward straight to helper.
     */
    @Override
    public void setNestedScrollingEnabled(boolean enabled) {
        helper.setNestedScrollingEnabled(enabled);
    }

    @Override
    public boolean isNestedScrollingEnabled() {
        return helper.isNestedScrollingEnabled();
    }

    @Override
    public boolean startNestedScroll(int axes) {
        return helper.startNestedScroll(axes);
    }

    @Override
    public void stopNestedScroll() {
        helper.stopNestedScroll();
    }

    @Override
    public boolean hasNestedScrollingParent() {
        return helper.hasNestedScrollingParent();
    }

    @Override
    public boolean dispatchNestedScroll(int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int[] offsetInWindow) {
        return helper.dispatchNestedScroll(dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, offsetInWindow);
    }

    @Override
    public boolean dispatchNestedPreScroll(int dx, int dy, int[] consumed, int[] offsetInWindow) {
        return helper.dispatchNestedPreScroll(dx, dy, consumed, offsetInWindow);
    }

    @Override
    public boolean dispatchNestedFling(float velocityX, float velocityY, boolean consumed) {
        return helper.dispatchNestedFling(velocityX, velocityY, consumed);
    }

    @Override
    public boolean dispatchNestedPreFling(float velocityX, float velocityY) {
        return helper.dispatchNestedPreFling(velocityX, velocityY);
    }
}
