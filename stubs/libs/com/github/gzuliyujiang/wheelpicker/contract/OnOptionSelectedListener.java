// Stand-in for the AndroidPicker library (not served by any registry): only the members this app calls.
package com.github.gzuliyujiang.wheelpicker.contract;

/** Gets the position and item selected in an OptionWheelLayout. */
public interface OnOptionSelectedListener {
    void onOptionSelected(int position, Object item);
}
