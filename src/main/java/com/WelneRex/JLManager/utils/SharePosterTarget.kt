package com.WelneRex.JLManager.utils

import android.app.Dialog
import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.widget.ImageView
import android.widget.Toast
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

/**
 * Puts the loaded poster into imageView; if it fails to load, shows a network error and closes
 * the dialog.
 */
class SharePosterTarget(
    private val mContext: Context,
    private val imageView: ImageView,
    private val dialog: Dialog
) : CustomTarget<Bitmap>() {

    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        imageView.setImageBitmap(resource)
    }

    override fun onLoadCleared(placeholder: Drawable?) {
    }

    override fun onLoadFailed(errorDrawable: Drawable?) {
        Toast.makeText(mContext, "网络异常，请稍后再试", Toast.LENGTH_SHORT).show()
        dialog.dismiss()
    }
}
