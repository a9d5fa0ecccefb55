// Stand-in for the AndroidPicker library (not served by any registry): only the members this app calls.
package com.github.gzuliyujiang.wheelpicker.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.github.gzuliyujiang.wheelpicker.contract.OnDateSelectedListener;
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity;
import com.github.gzuliyujiang.wheelview.contract.OnWheelChangedListener;
import com.github.gzuliyujiang.wheelview.widget.WheelView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Year, month and day wheels within a range. Every pick reports the selected date to the
 * listener; setting the range reports nothing.
 */
public class DateWheelLayout extends LinearLayout {
    /**
     * These wheels are the stub WheelView, so the date changes only when a row is tapped, not by
     * scrolling as in the library.
     */
    private final WheelView yearWheelView;
    private final WheelView monthWheelView;
    private final WheelView dayWheelView;
    private String yearLabel = "";
    private String monthLabel = "";
    private String dayLabel = "";
    private DateEntity startValue;
    private DateEntity endValue;
    private int year;
    private int month;
    private int day;
    private int firstMonth;
    private int firstDay;
    private OnDateSelectedListener listener;

    public DateWheelLayout(Context context) {
        this(context, null);
    }

    public DateWheelLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        yearWheelView = addWheel(context);
        monthWheelView = addWheel(context);
        dayWheelView = addWheel(context);
    }

    private WheelView addWheel(Context context) {
        WheelView wheel = new WheelView(context);
        addView(wheel, new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        wheel.setOnWheelChangedListener(new OnWheelChangedListener() {
            @Override
            public void onWheelScrolled(WheelView view, int offset) {
            }

            @Override
            public void onWheelSelected(WheelView view, int position) {
                if (view == yearWheelView) year = startValue.getYear() + position;
                if (view == monthWheelView) month = firstMonth + position;
                if (view == dayWheelView) day = firstDay + position;
                fill();
                if (listener != null) listener.onDateSelected(year, month, day);
            }

            @Override
            public void onWheelScrollStateChanged(WheelView view, int state) {
            }
        });
        return wheel;
    }

    /** Every mode the callers set shows year, month and day here. */
    public void setDateMode(int dateMode) {
    }

    public void setDateLabel(String year, String month, String day) {
        yearLabel = year;
        monthLabel = month;
        dayLabel = day;
        fill();
    }

    /** Opens on the start. */
    public void setRange(DateEntity startValue, DateEntity endValue) {
        setRange(startValue, endValue, startValue);
    }

    public void setRange(DateEntity startValue, DateEntity endValue, DateEntity defaultValue) {
        this.startValue = startValue;
        this.endValue = endValue;
        year = defaultValue.getYear();
        month = defaultValue.getMonth();
        day = defaultValue.getDay();
        fill();
    }

    public void setOnDateSelectedListener(OnDateSelectedListener listener) {
        this.listener = listener;
    }

    /** Keeps the selected date within the range and shows the rows that are allowed for it. */
    private void fill() {
        if (startValue == null || endValue == null) return;
        year = clamp(year, startValue.getYear(), endValue.getYear());
        firstMonth = year == startValue.getYear() ? startValue.getMonth() : 1;
        int lastMonth = year == endValue.getYear() ? endValue.getMonth() : 12;
        month = clamp(month, firstMonth, lastMonth);
        firstDay = year == startValue.getYear() && month == startValue.getMonth() ? startValue.getDay() : 1;
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month - 1, 1);
        int lastDay = year == endValue.getYear() && month == endValue.getMonth()
                ? endValue.getDay() : calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        day = clamp(day, firstDay, lastDay);
        show(yearWheelView, startValue.getYear(), endValue.getYear(), yearLabel, year);
        show(monthWheelView, firstMonth, lastMonth, monthLabel, month);
        show(dayWheelView, firstDay, lastDay, dayLabel, day);
    }

    private static void show(WheelView wheel, int first, int last, String label, int selected) {
        List<String> items = new ArrayList<>();
        for (int value = first; value <= last; value++) items.add(value + label);
        wheel.setData(items);
        wheel.setDefaultPosition(selected - first);
    }

    private static int clamp(int value, int min, int max) {
        return Math.max(min, Math.min(max, value));
    }
}
