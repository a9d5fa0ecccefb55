package com.WelneRex.JLManager.utils;

/**
 * Video player callback; isover is true when the video played to the end.
 */
public interface OnVideoListener {
    void onSelected(boolean isover);
}
