/*
 * Draws its text as a pill-shaped label: a rounded rectangle in bgColor behind the text drawn in
 * textColor. The padding on each side is a third of the text size. getSize reports the padded
 * width so line layout leaves room for it, and draw reuses that width for the rectangle's right
 * edge.
 */
package com.WelneRex.JLManager.views;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.style.ReplacementSpan;

/**
 * 圆角背景的文字标签
 */
public class RoundBackgroundColorSpan extends ReplacementSpan {
    private final int bgColor;
    private final int textColor;

    public RoundBackgroundColorSpan(int bgColor, int textColor) {
        this.bgColor = bgColor;
        this.textColor = textColor;
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        // The label is the text plus the padding on both sides
        return (int) paint.measureText(text, start, end) + padding(paint) * 2;
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        // The paint is shared with the rest of the line, so its color is saved here and restored
        // after drawing.
        int color = paint.getColor();
        Paint.FontMetrics metrics = paint.getFontMetrics();
        // The rectangle spans from ascent to descent around the baseline y, not the full line from
        // top to bottom.
        RectF rect = new RectF(x, y + metrics.ascent, x + getSize(paint, text, start, end, null), y + metrics.descent);
        paint.setColor(bgColor);
        // A radius of half the height gives fully round ends.
        float radius = rect.height() / 2;
        canvas.drawRoundRect(rect, radius, radius, paint);
        paint.setColor(textColor);
        canvas.drawText(text, start, end, x + padding(paint), y, paint);
        paint.setColor(color);
    }

    private int padding(Paint paint) {
        return (int) (paint.getTextSize() / 3);
    }
}
