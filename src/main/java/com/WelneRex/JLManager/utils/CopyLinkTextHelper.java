/*
 * Copies plain text to the system clipboard; CopyText adds a 复制成功 toast on top of CopyText2.
 */
package com.WelneRex.JLManager.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.widget.Toast;

/**
 * Puts text on the clipboard.
 */
public class CopyLinkTextHelper {

    private final Context context;

    private CopyLinkTextHelper(Context context) {
        this.context = context;
    }

    /**
     * Each call makes a new helper bound to the given context; nothing is cached.
     */
    public static CopyLinkTextHelper getInstance(Context context) {
        return new CopyLinkTextHelper(context);
    }

    /**
     * Copies and shows 复制成功.
     */
    public void CopyText(String text) {
        CopyText2(text);
        Toast.makeText(context, "复制成功", Toast.LENGTH_SHORT).show();
    }

    /**
     * Copies only; the caller shows its own message.
     */
    public void CopyText2(String text) {
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // The clip label is "text"; the new clip replaces whatever was on the clipboard.
        cm.setPrimaryClip(ClipData.newPlainText("text", text));
    }
}
