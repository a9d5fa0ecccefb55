package com.WelneRex.JLManager.utils

import android.content.Context
import android.graphics.Bitmap
import android.view.View

/**
 * View snapshots and gallery saves.
 */
object ImageUtils {

    /** JPEG quality of a save. */
    enum class CompressNum(val quality: Int) {
        NINE(90)
    }

    fun loadBitmapFromView(v: View): Bitmap = Apputils.getBitmapFromView(v)

    /**
     * Saves bmp to the gallery as title.jpg and returns its path, or null if it could not be written.
     */
    fun saveImageToGallery2(context: Context, bmp: Bitmap, num: CompressNum, title: String): String? =
        Apputils.saveToGallery(context, bmp, title, num.quality)
}
