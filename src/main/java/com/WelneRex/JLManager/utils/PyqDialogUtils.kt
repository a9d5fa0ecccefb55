/*
 * Shares a news item to the WeChat timeline as a web page card that uses the item's cover as its
 * thumbnail. Glide loads the cover first. Everything else runs in the resource callback: building
 * the link, choosing the description, sending and posting the share event. A cover that never
 * loads therefore sends nothing.
 */
package com.WelneRex.JLManager.utils

import android.content.Context
import android.graphics.Bitmap
import com.WelneRex.JLManager.ui.share.NewsInfo
import com.braletro.network.UserUtis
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
 * Moments share of an article (type 0) or video (other types) as a web page.
 */
object PyqDialogUtils {

    /**
     * Same page, texts and thumbnail as the chat share of ShareArticleDialogShow. Nothing is sent
     * until the cover loads; event_Share is posted after sendReq.
     */
    fun shareToFx(mContext: Context, info: NewsInfo.Data.ListInfo, type: Int) {
        Glide.with(mContext)
            .asBitmap()
            .load(info.coverUrl)
            .into(object : SimpleTarget<Bitmap>() {
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    val api = WXAPIFactory.createWXAPI(mContext, Constants.APP_ID, false)
                    val source = if (type == 0) "NEWS" else "VIDEO"
                    // The card flag is added only when both UserUtis checks return true. Otherwise
                    // the link ends at shareSource.
                    val card = if (UserUtis.getCheckCard() && UserUtis.getShareCard()) "&isCard=1" else ""
                    val webpage = WXWebpageObject()
                    // With newsId 7, user id 3 and type 0, the link is shareUrl followed by
                    // "?scid=7&suid=3&shareSource=NEWS". Because '?' is appended, shareUrl must
                    // not already carry a query.
                    webpage.webpageUrl = info.shareUrl + "?scid=" + info.newsId + "&suid=" + UserUtis.getUserId() + "&shareSource=" + source + card
                    val msg = WXMediaMessage(webpage)
                    msg.title = info.title
                    // The description falls back from introduce to treatment, then to a fixed line
                    // chosen by type. An empty string counts as missing, the same as null.
                    if (info.introduce != null && info.introduce != "") {
                        msg.description = info.introduce
                    } else if (info.treatment != null && info.treatment != "") {
                        msg.description = info.treatment
                    } else if (type == 0) {
                        msg.description = "精选健康好文，与你并肩，作生命无声的守护者"
                    } else {
                        msg.description = "聚焦健康时刻，不容错过的瞬间！"
                    }
                    msg.thumbData = Apputils.bmpToByteArrays(resource, true)
                    val req = SendMessageToWX.Req()
                    // Appending the current time keeps the transaction id of each send distinct.
                    req.transaction = "webpage" + System.currentTimeMillis()
                    req.message = msg
                    // The scene is fixed to the timeline here, unlike WxPublicTools, which takes
                    // the scene from its caller.
                    req.scene = SendMessageToWX.Req.WXSceneTimeline
                    api.sendReq(req)
                    // Posted right after sendReq, whatever sendReq returns. It therefore does not
                    // show that the user finished sharing.
                    EventBus.getDefault().post(MessageEvent(Constants.event_Share, ""))
                }
            })
    }
}
