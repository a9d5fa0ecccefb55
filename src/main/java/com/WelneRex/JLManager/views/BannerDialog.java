/*
 * Plain Dialog that only passes its theme resource to the superclass.
 */
package com.WelneRex.JLManager.views;

import android.app.Dialog;
import android.content.Context;

//海报底部弹窗
public class BannerDialog extends Dialog {
    public BannerDialog(Context context, int themeResId) {
        super(context, themeResId);
    }
}
