// Stand-in for the AndroidPicker WheelView library (not served by any registry): only the members this app calls.
// A scrolling column of rows, at most five rows high; tapping a row selects it and tells the listener.
package com.github.gzuliyujiang.wheelview.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.github.gzuliyujiang.wheelview.contract.OnWheelChangedListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Unlike the library's WheelView, a custom-drawn View that selects whichever row settles in the
 * middle after a drag or fling, this stub is a ScrollView of TextViews where only a tap selects a
 * row; scrolling selects nothing.
 */
public class WheelView extends ScrollView {
    private static final int VISIBLE_ROWS = 5;
    private final LinearLayout rows;
    private final int rowHeight;
    private List<?> data = new ArrayList<>();
    private int currentPosition;
    private OnWheelChangedListener listener;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        rowHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40,
                getResources().getDisplayMetrics());
        rows = new LinearLayout(context);
        rows.setOrientation(LinearLayout.VERTICAL);
        addView(rows, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    /** Shows the items, one row each, and selects the first. */
    public void setData(List<?> data) {
        this.data = data == null ? new ArrayList<>() : data;
        currentPosition = 0;
        rows.removeAllViews();
        for (int i = 0; i < this.data.size(); i++) {
            final int position = i;
            TextView row = new TextView(getContext());
            row.setGravity(Gravity.CENTER);
            row.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            row.setText(formatItem(this.data.get(i)));
            row.setOnClickListener(v -> select(position));
            rows.addView(row, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, rowHeight));
        }
        mark();
    }

    /** Selects a row without telling the listener. */
    public void setDefaultPosition(int position) {
        if (position < 0 || position >= data.size()) return;
        currentPosition = position;
        mark();
        post(() -> scrollTo(0, Math.max(0, (currentPosition - VISIBLE_ROWS / 2) * rowHeight)));
    }

    public void setOnWheelChangedListener(OnWheelChangedListener listener) {
        this.listener = listener;
    }

    /** The text a row shows for an item; "" for none. */
    public String formatItem(Object item) {
        return item == null ? "" : item.toString();
    }

    public int getCurrentPosition() {
        return currentPosition;
    }

    /** The selected item, or null when there are no items. */
    public Object getCurrentItem() {
        return currentPosition < data.size() ? data.get(currentPosition) : null;
    }

    private void select(int position) {
        currentPosition = position;
        mark();
        // Only onWheelSelected is ever called here; the library also reports onWheelScrolled and
        // onWheelScrollStateChanged while the wheel moves, which this stub never does.
        if (listener != null) listener.onWheelSelected(this, position);
    }

    private void mark() {
        for (int i = 0; i < rows.getChildCount(); i++) {
            TextView row = (TextView) rows.getChildAt(i);
            row.setTextColor(i == currentPosition ? Color.BLACK : Color.GRAY);
            row.setTypeface(null, i == currentPosition ? Typeface.BOLD : Typeface.NORMAL);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
            int max = rowHeight * VISIBLE_ROWS;
            if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.AT_MOST) {
                max = Math.min(max, MeasureSpec.getSize(heightMeasureSpec));
            }
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(max, MeasureSpec.AT_MOST);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
