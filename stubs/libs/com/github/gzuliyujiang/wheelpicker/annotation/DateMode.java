// Stand-in for the AndroidPicker library (not served by any registry): only the members this app calls.
package com.github.gzuliyujiang.wheelpicker.annotation;

/** What DateWheelLayout shows; this stand-in always shows year, month and day. */
public @interface DateMode {
    int YEAR_MONTH_DAY = 0;
}
