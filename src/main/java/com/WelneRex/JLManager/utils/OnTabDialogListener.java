package com.WelneRex.JLManager.utils;

import com.WelneRex.JLManager.ui.home.ContentAddInfos;
import com.WelneRex.JLManager.ui.home.LabelInfo;

import java.util.ArrayList;

/**
 * Gets the classification, the label lists and the chosen labels of the label dialog.
 */
public interface OnTabDialogListener {
    void onSelected(String tab, ArrayList<LabelInfo.Data> list, ArrayList<ContentAddInfos.Data> list2, String txt);
}
