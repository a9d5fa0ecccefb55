/*
 * Draws a row of rounded dots for a carousel, one per page. The current page's dot is twice as
 * long and colored differently. initIndicatorCount sets the count, goes back to the first page and
 * requests a new layout, because the width depends on the count. changeIndicator only moves the
 * highlight. Every size comes from dot, which is 6 dp.
 */
package com.WelneRex.JLManager.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * 轮播指示器，一页一个点，当前页的点加长并变色
 */
public class BannerIndicatorView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private final float dot;
    private int count;
    private int current;

    public BannerIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 6 dp in pixels, for example 18 px at density 3.
        dot = 6 * getResources().getDisplayMetrics().density;
    }

    public void initIndicatorCount(int count) {
        this.count = count;
        current = 0;
        requestLayout();
        invalidate();
    }

    public void changeIndicator(int position) {
        // A position without a dot leaves the mark where it is
        if (position < 0 || position >= count) {
            return;
        }
        current = position;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // count dots, the current one twice as long, with one dot of space between them
        int width = (int) (dot * count * 2);
        // count dots, plus one extra for the long current dot, plus count-1 gaps gives 2*count
        // dots. For example, 4 pages at 18 px measure 144 px before padding.
        setMeasuredDimension(resolveSize(width + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize((int) dot + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float total = dot * count * 2;
        // The row is centered in whatever size the parent gave, both horizontally and vertically.
        float x = (getWidth() - total) / 2f;
        float top = (getHeight() - dot) / 2f;
        for (int i = 0; i < count; i++) {
            float length = i == current ? dot * 2 : dot;
            rect.set(x, top, x + length, top + dot);
            paint.setColor(i == current ? Color.parseColor("#6D71F9") : Color.parseColor("#D8D8D8"));
            canvas.drawRoundRect(rect, dot / 2, dot / 2, paint);
            // Each step moves by this dot's length plus a gap of one dot.
            x += length + dot;
        }
    }
}
