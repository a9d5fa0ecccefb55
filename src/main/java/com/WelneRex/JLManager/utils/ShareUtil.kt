package com.WelneRex.JLManager.utils

import android.content.Context
import android.graphics.Bitmap
import com.WelneRex.JLManager.ui.jlActivity.ActivityDetailInfo
import com.braletro.network.UserUtis
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import org.greenrobot.eventbus.EventBus
import unnamed.MessageEvent

/**
 * Activity shares.
 */
object ShareUtil {

    /**
     * Shares the activity's mini program page to scene with the cover as thumbnail. event_Share
     * "" is posted at once, event_Share "ShareActivity" after sendReq; nothing is sent if the
     * cover fails to load.
     */
    fun ShareToWx2(mContext: Context, info: ActivityDetailInfo, ShareId: String, scene: Int) {
        EventBus.getDefault().post(MessageEvent(Constants.event_Share, ""))
        Glide.with(mContext)
            .asBitmap()
            .load(info.data.coverImage)
            .into(object : SimpleTarget<Bitmap>() {
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    val miniProgram = WXMiniProgramObject()
                    miniProgram.webpageUrl = "http://www.qq.com" // 兼容低版本的网页链接
                    miniProgram.miniprogramType = Constants.shareType
                    miniProgram.userName = "YOUR_MINI_PROGRAM_ORIGINAL_ID"
                    miniProgram.path =
                        "pagesC/pages/activity/activity?suid=" + UserUtis.getUserId() + "&scid=" + info.data.id + "&ShareId=" + ShareId + "&employId=" + UserUtis.getId() + "&fx=" + ShareId + "&actionType=2"
                    val message = WXMediaMessage(miniProgram)
                    message.title = info.data.name
                    message.thumbData = Apputils.bitmap2Bytes(resource, 128)
                    val req = SendMessageToWX.Req()
                    req.transaction = "miniActivity"
                    req.message = message
                    req.scene = scene
                    WXAPIFactory.createWXAPI(mContext, Constants.APP_ID, true).sendReq(req)
                    EventBus.getDefault().post(MessageEvent(Constants.event_Share, "ShareActivity"))
                }
            })
    }

    /**
     * Once the cover has loaded, hands the share to clickListener.onSelected(1) and posts
     * event_Share "ShareActivity"; scene is left to the listener.
     */
    fun ShareToWx2(mContext: Context, info: ActivityDetailInfo, clickListener: OnClickListener, scene: Int) {
        Glide.with(mContext)
            .asBitmap()
            .load(info.data.coverImage)
            .into(object : SimpleTarget<Bitmap>() {
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    clickListener.onSelected(1)
                    EventBus.getDefault().post(MessageEvent(Constants.event_Share, "ShareActivity"))
                }
            })
    }
}
