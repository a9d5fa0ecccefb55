/*
 * Builds a title from tags followed by content: each tag becomes a grey label with white text,
 * followed by a plain space. An empty list gives just the content, and a null list throws in the
 * loop.
 */
package com.WelneRex.JLManager.views;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.List;

/**
 * 标题前带标签的TextView
 */
public class TagTextView extends AppCompatTextView {
    public TagTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setContentAndTag(String content, List<String> tags) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        for (String tag : tags) {
            int start = builder.length();
            builder.append(tag);
            // EXCLUSIVE_EXCLUSIVE keeps the space appended next outside the label.
            builder.setSpan(new RoundBackgroundColorSpan(Color.parseColor("#999999"), Color.parseColor("#ffffff")),
                    start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.append(" ");
        }
        builder.append(content);
        setText(builder);
    }
}
