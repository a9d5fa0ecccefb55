package com.WelneRex.JLManager.utils;

import java.util.ArrayList;

/**
 * Gets the values picked in a dialog, in the order the dialog documents.
 */
public interface OnSelectedListener {
    void onSelected(ArrayList<String> archives_item);
}
