// Stand-in for the AndroidPicker library (not served by any registry): only the members this app calls.
package com.github.gzuliyujiang.wheelpicker.contract;

/** Gets the date selected in a DateWheelLayout; month and day count from 1. */
public interface OnDateSelectedListener {
    void onDateSelected(int year, int month, int day);
}
