package com.WelneRex.JLManager.utils;

/**
 * Gets the path of a saved image.
 */
public interface OnCheckListener {
    void onSelected(String path);
}
