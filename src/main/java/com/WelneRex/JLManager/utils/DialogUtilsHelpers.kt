package com.WelneRex.JLManager.utils

import android.app.Dialog
import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.Toast
import androidx.core.widget.NestedScrollView
import com.braletro.network.UserUtis
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXImageObject
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import org.greenrobot.eventbus.EventBus
import unnamed.MessageEvent
import java.io.File
import kotlin.jvm.internal.Ref

// Click handlers and loaders of the DialogUtils share dialogs.

/**
 * Consumes a tap on the poster so it does not reach the dismissing background.
 */
internal fun ignorePosterClick(view: View) {
}

/**
 * Saves the whole poster, then shares the saved image to Moments with a 60x60 thumbnail, posts
 * event_Share and closes the dialog.
 */
internal fun sharePosterImageTimeline(mContext: Context, scrollView: Ref.ObjectRef<NestedScrollView>, dialog: Dialog, view: View) {
    Apputils.saveImage(mContext, Apputils.getBitmapByView(scrollView.element), OnCheckListener { path ->
        val iwxapi = WXAPIFactory.createWXAPI(mContext, Constants.APP_ID, true)
        val image = Apputils.getBitmapByView(scrollView.element)
        val thumb = Bitmap.createScaledBitmap(image, 60, 60, true)
        val imgObj = WXImageObject()
        // Share through a file URI when both Android and WeChat support it, else the plain path
        if (Apputils.checkAndroidNotBelowN() && Apputils.checkVersionValid(mContext)) {
            imgObj.imagePath = Apputils.getFileUri(mContext, File(path))
        } else {
            imgObj.imagePath = path
        }
        val msg = WXMediaMessage(imgObj)
        msg.setThumbImage(thumb)
        val req = SendMessageToWX.Req()
        req.transaction = "img"
        req.message = msg
        req.scene = SendMessageToWX.Req.WXSceneTimeline
        iwxapi.sendReq(req)
        EventBus.getDefault().post(MessageEvent(Constants.event_Share, ""))
        image.recycle()
        dialog.dismiss()
    })
}

/**
 * Saves the whole poster to the gallery, posts event_Share and closes the dialog.
 */
internal fun sharePosterFile(mContext: Context, scrollView: Ref.ObjectRef<NestedScrollView>, dialog: Dialog, view: View) {
    Apputils.saveImage(mContext, Apputils.getBitmapByView(scrollView.element))
    EventBus.getDefault().post(MessageEvent(Constants.event_Share, ""))
    dialog.dismiss()
}

/**
 * Target of the HD poster: shows it in iv and puts the content QR code ("$ContentUrl&suid=..&fx=$ShareId")
 * in iv_hd_ewm at shareNums ("x", "y", poster pixels) scaled to iv's width. A failed load shows a
 * network error and closes the dialog.
 */
internal fun createHdPosterTarget(
    mContext: Context,
    iv: ImageView,
    shareNums: List<String>,
    iv_hd_ewm: ImageView,
    ContentUrl: String,
    ShareId: String,
    dialog: Dialog
): CustomTarget<Bitmap> = object : CustomTarget<Bitmap>() {
    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        iv.setImageBitmap(resource)
        val width = if (iv.width > 0) iv.width else mContext.resources.displayMetrics.widthPixels
        val scale = width.toFloat() / resource.width
        val lp = iv_hd_ewm.layoutParams as ViewGroup.MarginLayoutParams
        lp.leftMargin = (shareNums[0].trim().toFloat() * scale).toInt()
        lp.topMargin = (shareNums[1].trim().toFloat() * scale).toInt()
        iv_hd_ewm.layoutParams = lp
        iv_hd_ewm.setImageBitmap(
            QRCodeUtil.createQRCode2(
                "${ContentUrl}&suid=${UserUtis.getUserId()}&fx=${ShareId}",
                Apputils.dip2px(mContext, 140f)
            )
        )
    }

    override fun onLoadCleared(placeholder: Drawable?) {
    }

    override fun onLoadFailed(errorDrawable: Drawable?) {
        Toast.makeText(mContext, "网络异常，请稍后再试", Toast.LENGTH_SHORT).show()
        dialog.dismiss()
    }
}

/**
 * Loads the image at url into iv.
 */
internal fun loadImage(mContext: Context, url: String, iv: ImageView) {
    Glide.with(mContext).load(url).into(iv)
}
