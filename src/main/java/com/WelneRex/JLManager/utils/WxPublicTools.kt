/*
 * Shares a web page link to the WeChat scene the caller chooses. shareImgWeb only picks the
 * thumbnail. An empty coverUrl sends at once with thumbBmp. Otherwise Glide loads the cover, and
 * both the success and failure callbacks go to send. send builds the message, sends it and posts
 * the share event.
 */
package com.WelneRex.JLManager.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import org.greenrobot.eventbus.EventBus
import unnamed.MessageEvent

/**
 * WeChat web page shares.
 */
object WxPublicTools {

    /**
     * Shares "$qrUrl&fx=$shareId" to scene with title and introduce (desc when introduce is
     * empty). The thumbnail is the cover at coverUrl, or thumbBmp when coverUrl is empty or fails
     * to load. event_Share is posted after sendReq.
     */
    fun shareImgWeb(
        mContext: Context,
        thumbBmp: Bitmap?,
        coverUrl: String,
        title: String,
        introduce: String,
        scene: Int,
        desc: String,
        qrUrl: String,
        shareId: String
    ) {
        // With no cover URL, Glide is skipped and the send happens synchronously on the caller's
        // thread.
        if (coverUrl == "") {
            send(mContext, thumbBmp, title, introduce, scene, desc, qrUrl, shareId)
            return
        }
        Glide.with(mContext)
            .asBitmap()
            .load(coverUrl)
            .into(object : SimpleTarget<Bitmap>() {
                // A failed cover falls back to thumbBmp, so the share still goes out.
                override fun onLoadFailed(errorDrawable: Drawable?) {
                    send(mContext, thumbBmp, title, introduce, scene, desc, qrUrl, shareId)
                }

                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    send(mContext, resource, title, introduce, scene, desc, qrUrl, shareId)
                }
            })
    }

    private fun send(
        mContext: Context, thumb: Bitmap?, title: String, introduce: String,
        scene: Int, desc: String, qrUrl: String, shareId: String
    ) {
        val webpage = WXWebpageObject()
        // qrUrl must already contain a query because fx is joined with '&'. For example,
        // "page?id=1" with shareId "9" gives "page?id=1&fx=9".
        webpage.webpageUrl = "${qrUrl}&fx=${shareId}"
        val msg = WXMediaMessage(webpage)
        msg.title = title
        // Only an empty introduce falls back to desc.
        msg.description = if (introduce == "") desc else introduce
        // A null thumb sends the card without a thumbnail.
        if (thumb != null) {
            msg.setThumbImage(thumb)
        }
        val req = SendMessageToWX.Req()
        // Appending the current time keeps the transaction id of each send distinct.
        req.transaction = "webpage" + System.currentTimeMillis()
        req.message = msg
        req.scene = scene
        WXAPIFactory.createWXAPI(mContext, Constants.APP_ID, false).sendReq(req)
        // Posted regardless of what sendReq returns.
        EventBus.getDefault().post(MessageEvent(Constants.event_Share, ""))
    }
}
