/*
 * Shows a TextView's text collapsed to a set number of lines with a tappable expand marker,
 * measuring line breaks with a StaticLayout before any text is set. When the text fits, it is
 * shown unchanged and any click listener is removed; otherwise a truncated and a full
 * SpannableString are prebuilt and a click listener swaps between them, using the view's selected
 * state to remember which one is shown. The variants differ in margin, span colours and whether
 * the text can be collapsed again.
 */
package com.WelneRex.JLManager.utils;

import android.content.Context;
import android.graphics.Color;
import android.text.Layout;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.view.View;
import android.widget.TextView;

import com.WelneRex.JLManager.views.RoundBackgroundColorSpan;

public class TextViewUtils {

    /**
     * The layout is measured at the screen width minus 70dp, not at the TextView's own width, so
     * the collapse point matches the display only when the view spans that width.
     */
    public static void SetTextView(Context context, final TextView tv, String mText, int maxLine) {
        TextPaint tp = tv.getPaint();
        int width = context.getResources().getDisplayMetrics().widthPixels;
        StaticLayout staticLayout = new StaticLayout(mText, tp, width-dip2px(context, 70f), Layout.Alignment.ALIGN_NORMAL, 1, 0, false);
        //如果文本总行数超过maxLine行，就处理
        if (staticLayout.getLineCount() > maxLine) {

            // Appending 收起 does not move the cut offset, which comes from the layout of the
            // original text and so still falls inside it.
            mText = mText + "    收起";
            final SpannableString notElipseString = new SpannableString(mText);

            // The span covers the last two characters, the appended 收起.
            notElipseString.setSpan(new RoundBackgroundColorSpan(Color.parseColor("#666666"), Color.parseColor("#ffffff")),
                    mText.length() - 2, mText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            // Cuts three characters before the first hidden line. If line maxLine starts at offset
            // 40, characters 0 to 36 are kept before ...展开>. Below offset 3 nothing is kept
            // before ...展开>.
            String str = mText.substring(0, Math.max(0, staticLayout.getLineStart(maxLine) - 1 - 2)) + "...展开>";

            final SpannableString elipseString = new SpannableString(str);

            // The last five characters of str are the final two dots and 展开>.
            elipseString.setSpan(new RoundBackgroundColorSpan(Color.parseColor("#666666"), Color.parseColor("#ffffff")),
                    str.length() - 5, str.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            tv.setText(elipseString);
            // Selected means collapsed: a click on a collapsed view shows the full text and clears
            // the flag, and the next click collapses it again.
            tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (v.isSelected()) {
                        tv.setText(notElipseString);
                        tv.setSelected(false);
                    } else {
                        tv.setText(elipseString);
                        tv.setSelected(true);
                    }
                }
            });
            // Starts in the collapsed state so the first click expands.
            tv.setSelected(true);
        } else {
            tv.setText(mText);
            // Clears a toggle listener left on this TextView by an earlier call, so text that fits
            // stays static.
            tv.setOnClickListener(null);
        }

    }

    /**
     * Same steps as SetTextView with a different colour pair on the marker spans.
     */
    public static void SetTextView2(Context context, final TextView tv, String mText, int maxLine) {
        TextPaint tp = tv.getPaint();
        int width = context.getResources().getDisplayMetrics().widthPixels;
        StaticLayout staticLayout = new StaticLayout(mText, tp, width-dip2px(context, 70f), Layout.Alignment.ALIGN_NORMAL, 1, 0, false);
        //如果文本总行数超过maxLine行，就处理
        if (staticLayout.getLineCount() > maxLine) {

            mText = mText + "    收起";
            final SpannableString notElipseString = new SpannableString(mText);

            notElipseString.setSpan(new RoundBackgroundColorSpan(Color.parseColor("#ffffff"), Color.parseColor("#6D71F9")),
                    mText.length() - 2, mText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            String str = mText.substring(0, Math.max(0, staticLayout.getLineStart(maxLine) - 1 - 2)) + "...展开>";

            final SpannableString elipseString = new SpannableString(str);

            elipseString.setSpan(new RoundBackgroundColorSpan(Color.parseColor("#ffffff"), Color.parseColor("#6D71F9")),
                    str.length() - 5, str.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            tv.setText(elipseString);
            tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (v.isSelected()) {
                        tv.setText(notElipseString);
                        tv.setSelected(false);
                    } else {
                        tv.setText(elipseString);
                        tv.setSelected(true);
                    }
                }
            });
            tv.setSelected(true);
        } else {
            tv.setText(mText);
            tv.setOnClickListener(null);
        }

    }

    /**
     * Takes the horizontal margin in dp; with a 1080 px wide screen at density 3 and mardp 20, the
     * layout width is 1080 - (int) (20 * 3 + 0.5) = 1020 px.
     */
    public static void SetTextView(Context context, final TextView tv, String mText, int maxLine, int mardp) {
        TextPaint tp = tv.getPaint();
        int width = context.getResources().getDisplayMetrics().widthPixels;
        StaticLayout staticLayout = new StaticLayout(mText, tp, width-dip2px(context, mardp), Layout.Alignment.ALIGN_NORMAL, 1, 0, false);
        //如果文本总行数超过maxLine行，就处理
        if (staticLayout.getLineCount() > maxLine) {

            mText = mText + "    收起";
            final SpannableString notElipseString = new SpannableString(mText);

            notElipseString.setSpan(new RoundBackgroundColorSpan(Color.parseColor("#666666"), Color.parseColor("#ffffff")),
                    mText.length() - 2, mText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            String str = mText.substring(0, Math.max(0, staticLayout.getLineStart(maxLine) - 1 - 2)) + "...展开>";

            final SpannableString elipseString = new SpannableString(str);

            elipseString.setSpan(new RoundBackgroundColorSpan(Color.parseColor("#666666"), Color.parseColor("#ffffff")),
                    str.length() - 5, str.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            tv.setText(elipseString);
            tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (v.isSelected()) {
                        tv.setText(notElipseString);
                        tv.setSelected(false);
                    } else {
                        tv.setText(elipseString);
                        tv.setSelected(true);
                    }
                }
            });
            tv.setSelected(true);
        } else {
            tv.setText(mText);
            tv.setOnClickListener(null);
        }

    }

    /**
     * Expand-only variant: the full text gets no 收起 marker, and the click listener acts only while
     * the view is selected, so after one expanding click further clicks change nothing.
     */
    public static void SetTextView2(Context context, final TextView tv, String mText, int maxLine, int mardp) {
        TextPaint tp = tv.getPaint();
        int width = context.getResources().getDisplayMetrics().widthPixels;
        StaticLayout staticLayout = new StaticLayout(mText, tp, width-dip2px(context, mardp), Layout.Alignment.ALIGN_NORMAL, 1, 0, false);
        //如果文本总行数超过maxLine行，就处理
        if (staticLayout.getLineCount() > maxLine) {

            final SpannableString notElipseString = new SpannableString(mText);

            // The marker is two dots, six spaces and 展开, so the five-character span covers three
            // of the spaces and 展开.
            String str = mText.substring(0, Math.max(0, staticLayout.getLineStart(maxLine) - 1 - 2)) + "..      展开";

            final SpannableString elipseString = new SpannableString(str);

            elipseString.setSpan(new RoundBackgroundColorSpan(Color.parseColor("#ffffff"), Color.parseColor("#333333")),
                    str.length() - 5, str.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            tv.setText(elipseString);
            tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (v.isSelected()) {
                        tv.setText(notElipseString);
                        tv.setSelected(false);
                    }
                }
            });
            tv.setSelected(true);
        } else {
            tv.setText(mText);
            tv.setOnClickListener(null);
        }

    }

    /**
     * Converts dp to pixels, adding 0.5 before truncation to round: 70dp at density 2.75 gives
     * 192.5 + 0.5 = 193 px.
     */
    public static int dip2px(Context mContext, float dpValue) {
        final float scale = mContext.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }
}
