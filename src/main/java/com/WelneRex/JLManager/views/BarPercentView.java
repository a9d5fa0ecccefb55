/*
 * Horizontal progress bar. A full-width rounded track is drawn first, and a rounded fill from the
 * left edge is drawn over it. setPercentage clamps its value and redraws.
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
 * 百分比进度条，setPercentage(0~100)
 */
public class BarPercentView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private float percentage;

    public BarPercentView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPercentage(float percentage) {
        // Out-of-range input is clamped: 120 draws a full bar and -5 draws none.
        this.percentage = Math.max(0f, Math.min(100f, percentage));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // A radius of half the height gives both ends a full semicircle.
        float radius = getHeight() / 2f;
        rect.set(0, 0, getWidth(), getHeight());
        paint.setColor(Color.parseColor("#E8E8F5"));
        canvas.drawRoundRect(rect, radius, radius, paint);
        // The filled part grows from the left
        rect.right = getWidth() * percentage / 100f;
        // At 25 percent on a 400 px view, the fill ends at x=100. At 0 it has no width.
        paint.setColor(Color.parseColor("#6D71F9"));
        canvas.drawRoundRect(rect, radius, radius, paint);
    }
}
