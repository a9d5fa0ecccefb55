/*
 * An AppCompatImageView with no behaviour of its own; its two constructors let it be built in code
 * or inflated from layout XML.
 */
package com.WelneRex.JLManager.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

//海报、封面图片
public class PrettyImageView extends AppCompatImageView {
    public PrettyImageView(Context context) {
        super(context);
    }

    public PrettyImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
