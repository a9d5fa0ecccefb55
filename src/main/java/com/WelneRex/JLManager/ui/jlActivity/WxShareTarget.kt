/*
 * Receives the result of a Glide bitmap load and, whether the load succeeds or fails, shares a web
 * page link to the WeChat timeline. The link is built from the current user's details, the url
 * held in info, and the activity's id, ShareId and IsOpen flag. The message title and description
 * both come from activity.title. When the bitmap arrives it is scaled into the thumbnail. When
 * loading fails, or scaling throws, the bundled share_goods image is used instead.
 */
package com.WelneRex.JLManager.ui.jlActivity

import android.graphics.Bitmap
import android.net.Uri
import android.graphics.BitmapFactory
import android.graphics.drawable.Drawable
import com.WelneRex.JLManager.R
import com.WelneRex.JLManager.ui.mine.PutFileInfo
import com.alibaba.fastjson.JSONObject
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.braletro.network.UserUtis
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory

class WxShareTarget constructor(private val info: PutFileInfo, private val activity: DetailActivity) : SimpleTarget<Bitmap>(){
    override fun onLoadFailed(errorDrawable: Drawable?) {
        super.onLoadFailed(errorDrawable)

        // The url from info.data is percent-encoded into the imageUrl parameter, as are the avatar
        // and name, so reserved characters cannot break the query string.
        val url = info.data.url
        val api: IWXAPI =
            WXAPIFactory.createWXAPI(activity, "YOUR_WECHAT_APP_ID", false)
        val webPageObject = WXWebpageObject()
        // IsOpen chooses between two links, whose isCard parameter is 1 when open and 0 otherwise.
        if (activity.IsOpen)
            webPageObject.webpageUrl =
                "https://h5.share-portal.example/mdsh5/pagesA/pages/article/articleH5?suid=${UserUtis.getUserId()}&avatar=${Uri.encode(UserUtis.getIcon())}&name=${Uri.encode(UserUtis.getName())}&position=示例顾问&isCard=1&&actionType=2&shareSource=ACTIVITY_DESIGN&source=10&imageUrl=${Uri.encode(url)}&detailType=18&actionType=2&scid=${activity.id}&fx=${activity.ShareId}&employId=${UserUtis.getId()}"
        else
            webPageObject.webpageUrl =
                "https://h5.share-portal.example/mdsh5/pagesA/pages/article/articleH5?suid=${UserUtis.getUserId()}&avatar=${Uri.encode(UserUtis.getIcon())}&name=${Uri.encode(UserUtis.getName())}&position=示例顾问&isCard=0&actionType=2&shareSource=ACTIVITY_DESIGN&source=10&imageUrl=${Uri.encode(url)}&detailType=18&actionType=2&scid=${activity.id}&fx=${activity.ShareId}&employId=${UserUtis.getId()}"

        val msg: WXMediaMessage = WXMediaMessage(webPageObject)
        msg.title = activity.title
        msg.description = activity.title


        // Without a loaded bitmap, the thumbnail always falls back to the bundled share_goods
        // image.
        msg.setThumbImage(
            BitmapFactory.decodeResource(
                activity.getResources(),
                R.mipmap.share_goods
            )
        )
        //构建一个Req
        val req = SendMessageToWX.Req()
        req.transaction = "webpage" + System.currentTimeMillis() //transaction字段用于唯一标识一个请求（必传）
        req.message = msg
        //发送到朋友圈
        req.scene = SendMessageToWX.Req.WXSceneTimeline
        //调用api接口发送数据到微信
        api.sendReq(req)

    }

    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        val url = info.data.url
        val api: IWXAPI =
            WXAPIFactory.createWXAPI(activity, "YOUR_WECHAT_APP_ID", false)
        val webPageObject = WXWebpageObject()
        // isOpen selects isCard=1 or isCard=0, as in the link built when loading fails.
        webPageObject.webpageUrl =
            "https://h5.share-portal.example/mdsh5/pagesA/pages/article/articleH5?suid=${UserUtis.getUserId()}&avatar=${Uri.encode(UserUtis.getIcon())}&name=${Uri.encode(UserUtis.getName())}&position=示例顾问&isCard=${if (activity.IsOpen) 1 else 0}&actionType=2&shareSource=ACTIVITY_DESIGN&source=10&imageUrl=${Uri.encode(url)}&detailType=18&scid=${activity.id}&fx=${activity.ShareId}&employId=${UserUtis.getId()}"

        val msg: WXMediaMessage = WXMediaMessage(webPageObject)
        msg.title = activity.title
        msg.description = activity.title


        var bmp = resource
        try {
            // createBitmap copies the whole of resource, from (0,0) to its full width and height.
            // The copy is then scaled to a fixed 100 by 80 thumbnail without keeping the aspect
            // ratio, so a 400 by 400 image is squeezed to 100 by 80.
            bmp = Bitmap.createBitmap(resource, 0, 0, bmp.width, bmp.height)
            val thumbBmp = Bitmap.createScaledBitmap(bmp, 100, 80, true)

            msg.setThumbImage(thumbBmp)
        } catch (e: Exception) {

            // Any exception while copying, scaling or attaching the thumbnail falls back to the
            // share_goods image, so the share is still sent.
            msg.setThumbImage(
                BitmapFactory.decodeResource(
                    activity.getResources(),
                    R.mipmap.share_goods
                )
            )
        }


        //构建一个Req
        val req = SendMessageToWX.Req()
        req.transaction = "webpage" + System.currentTimeMillis() //transaction字段用于唯一标识一个请求（必传）
        req.message = msg
        //发送到朋友圈
        req.scene = SendMessageToWX.Req.WXSceneTimeline
        //调用api接口发送数据到微信
        api.sendReq(req)


        JSONObject()
    }
}
