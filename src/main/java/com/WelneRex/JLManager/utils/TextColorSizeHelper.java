/*
 * A ReplacementSpan that draws its text run as a pill. getSize reserves the text width plus
 * padding. draw paints a rounded background and then the text over it with the layout's shared
 * Paint. draw reuses the width that getSize stored in mSize, so it depends on getSize having
 * measured the same run first.
 */
package com.WelneRex.JLManager.utils;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.style.ReplacementSpan;

/**
 * Spans for text styling.
 */
public class TextColorSizeHelper {

    /**
     * Draws the spanned text in textColor on a rounded rectangle of color with corner radius
     * radius px, padded by radius on each side.
     */
    public static class RadiusBackgroundSpan extends ReplacementSpan {

        private final int mColor;
        private final int mTextColor;
        private final int mRadius;
        private int mSize;

        public RadiusBackgroundSpan(int color, int textColor, int radius) {
            mColor = color;
            mTextColor = textColor;
            mRadius = radius;
        }

        @Override
        public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
            // For text 40 px wide and radius 8, the size is 56: 8 px of padding on each side.
            mSize = (int) (paint.measureText(text, start, end) + 2 * mRadius);
            return mSize;
        }

        @Override
        public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
            int color = paint.getColor();
            paint.setColor(mColor);
            paint.setAntiAlias(true);
            // The background spans the font's ascent to descent around baseline y, not the full
            // line from top to bottom.
            RectF rect = new RectF(x, y + paint.ascent(), x + mSize, y + paint.descent());
            canvas.drawRoundRect(rect, mRadius, mRadius, paint);
            paint.setColor(mTextColor);
            canvas.drawText(text, start, end, x + mRadius, y, paint);
            // The Paint is shared with the rest of the text, so its color is restored.
            // Anti-aliasing stays on.
            paint.setColor(color);
        }
    }
}
