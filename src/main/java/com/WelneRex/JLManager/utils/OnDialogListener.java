package com.WelneRex.JLManager.utils;

import android.net.Uri;

/**
 * Gets the tab, the picked image (or null) and the text of a dialog.
 */
public interface OnDialogListener {
    void onSelected(String tab, Uri uri, String txt);
}
