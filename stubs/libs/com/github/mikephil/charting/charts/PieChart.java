// Stand-in for the MPAndroidChart library (not served by any registry): only the members this app calls.
// It keeps its data and draws the slices as arcs, from the top, clockwise; no labels, legend or values.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;

import java.util.List;

public class PieChart extends View {
    private final Legend legend = new Legend();
    /**
     * The description is kept but never drawn, unlike MPAndroidChart, which draws an enabled
     * description's text at the chart's lower right corner.
     */
    private final Description description = new Description();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private PieData data;
    private boolean drawHole = true;

    public PieChart(Context context) {
        super(context);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PieData getData() {
        return data;
    }

    public void setData(PieData data) {
        this.data = data;
        // This redraws by itself. MPAndroidChart's setData does not, so callers there follow it
        // with invalidate().
        invalidate();
    }

    public Legend getLegend() {
        return legend;
    }

    public Description getDescription() {
        return description;
    }

    public void setDrawHoleEnabled(boolean enabled) {
        drawHole = enabled;
    }

    // Labels, centre text, markers, value texts and highlights are not drawn by this stand-in.
    public void setDrawEntryLabels(boolean enabled) {
    }

    public void setDrawCenterText(boolean enabled) {
    }

    public void setDrawMarkers(boolean enabled) {
    }

    public void setUsePercentValues(boolean enabled) {
    }

    public void highlightValues(Object[] highs) {
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // With no data this leaves the view blank, unlike MPAndroidChart, which writes its no-data
        // text in the middle of the chart.
        if (data == null || data.getDataSet() == null) return;
        PieDataSet set = data.getDataSet();
        List<PieEntry> entries = set.getEntries();
        float total = 0f;
        for (PieEntry entry : entries) total += entry.getValue();
        if (total <= 0f) return;
        float size = Math.min(getWidth() - getPaddingLeft() - getPaddingRight(),
                getHeight() - getPaddingTop() - getPaddingBottom());
        float cx = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2f;
        float cy = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        oval.set(cx - size / 2f, cy - size / 2f, cx + size / 2f, cy + size / 2f);
        List<Integer> colors = set.getColors();
        float start = 270f;
        for (int i = 0; i < entries.size(); i++) {
            float sweep = entries.get(i).getValue() / total * 360f;
            paint.setColor(colors.isEmpty() ? Color.GRAY : colors.get(i % colors.size()));
            canvas.drawArc(oval, start, sweep, true, paint);
            start += sweep;
        }
        if (drawHole) {
            paint.setColor(Color.WHITE);
            canvas.drawCircle(cx, cy, size / 4f, paint);
        }
    }
}
