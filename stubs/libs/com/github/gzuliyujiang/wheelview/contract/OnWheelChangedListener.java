// Stand-in for the AndroidPicker WheelView library (not served by any registry): only the members this app calls.
package com.github.gzuliyujiang.wheelview.contract;

import com.github.gzuliyujiang.wheelview.widget.WheelView;

/** Told when a row of a WheelView is picked (this stand-in does not scroll on its own or loop). */
public interface OnWheelChangedListener {
    void onWheelScrolled(WheelView view, int offset);

    void onWheelSelected(WheelView view, int position);

    void onWheelScrollStateChanged(WheelView view, int state);

    default void onWheelLoopFinished(WheelView view) {
    }
}
