package com.WelneRex.JLManager.utils

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.widget.NestedScrollView

import com.WelneRex.JLManager.JLApp
import com.WelneRex.JLManager.R
import com.WelneRex.JLManager.views.BannerDialog
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.braletro.network.UserUtis
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXImageObject
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory

import java.io.File
import kotlin.jvm.internal.Ref

import org.greenrobot.eventbus.EventBus

import unnamed.MessageEvent

/**
 * Static helpers that build the share and poster dialogs and send their content to WeChat. Every
 * member lives in the companion, so callers never create an instance.
 */
class DialogUtils {
    companion object {

        /**
         * 分享文章至会话
         */
        private fun shareArticleSession(coverUrl: String, mContext: Context, qrUrl: String, shareId: String, title: String, introduce: String, thumbBmp: Ref.ObjectRef<Bitmap?>, dialog: Dialog, view: View) {
            // An empty cover URL shares at once with the thumbnail the caller already holds.
            // Otherwise the share waits for Glide to load the cover, and the dialog stays open
            // until that load either succeeds or fails.
            if (coverUrl == ""){
                val iwxapi: IWXAPI = WXAPIFactory.createWXAPI(mContext, Constants.APP_ID, false)
                val webpage = WXWebpageObject()
                // qrUrl must already carry a query string, because the share id is appended with
                // "&", not "?". For example, "a?id=1" with shareId "9" becomes "a?id=1&fx=9".
                webpage.webpageUrl = "${qrUrl}&fx=${shareId}"
                val msg = WXMediaMessage(webpage)
                msg.title = title
                if (introduce == "") {
                    msg.description = "来自佽漾的内容分享"
                } else {
                    msg.description = introduce
                }
                msg.setThumbImage(thumbBmp.element)
                val req = SendMessageToWX.Req()
                // The timestamp suffix gives each request its own transaction, so a WeChat
                // response can be matched to the request that caused it.
                req.transaction = "webpage" + System.currentTimeMillis()
                req.message = msg
                req.scene = SendMessageToWX.Req.WXSceneSession
                iwxapi.sendReq(req)

                // This event is posted as soon as the request is handed to WeChat. The return
                // value of sendReq is ignored, so listeners learn that a share was started, not
                // that it finished.
                EventBus.getDefault().post(MessageEvent(Constants.event_Share, ""))
                dialog.dismiss()
            }else{
                Glide.with(mContext)
                        .asBitmap()
                        .load(coverUrl)
                        .into(object : SimpleTarget<Bitmap>() {
                            // If the cover fails to load, the caller's thumbnail is used instead,
                            // so a share is still sent.
                            override fun onLoadFailed(errorDrawable: Drawable?) {
                                super.onLoadFailed(errorDrawable)
                                val iwxapi: IWXAPI = WXAPIFactory.createWXAPI(mContext, Constants.APP_ID, false)
                                val webpage = WXWebpageObject()
                                webpage.webpageUrl = "${qrUrl}&fx=${shareId}"
                                val msg = WXMediaMessage(webpage)
                                msg.title = title
                                msg.description = introduce
                                msg.setThumbImage(thumbBmp.element)
                                val req = SendMessageToWX.Req()
                                req.transaction = "webpage" + System.currentTimeMillis()
                                req.message = msg
                                req.scene = SendMessageToWX.Req.WXSceneSession
                                iwxapi.sendReq(req)

                                EventBus.getDefault().post(MessageEvent(Constants.event_Share, ""))
                                dialog.dismiss()
                            }

                            // When the cover loads, it replaces the caller's thumbnail as the
                            // message image.
                            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                                val iwxapi: IWXAPI = WXAPIFactory.createWXAPI(mContext, Constants.APP_ID, false)
                                val webpage = WXWebpageObject()
                                webpage.webpageUrl = "${qrUrl}&fx=${shareId}"
                                val msg = WXMediaMessage(webpage)
                                msg.title = title
                                if (introduce == "") {
                                    msg.description = "来自佽漾的内容分享"
                                } else {
                                    msg.description = introduce
                                }
                                //设置图片
                                msg.thumbData = Apputils.bmpToByteArrays(resource, true)
                                val req = SendMessageToWX.Req()
                                req.transaction = "webpage" + System.currentTimeMillis()
                                req.message = msg
                                req.scene = SendMessageToWX.Req.WXSceneSession
                                iwxapi.sendReq(req)

                                EventBus.getDefault().post(MessageEvent(Constants.event_Share, ""))
                                dialog.dismiss()
                            }
                        })
            }

        }

        /**
         * 分享文章至朋友圈
         */
        private fun shareArticleTimeline(coverUrl: String, mContext: Context, qrUrl: String, shareId: String, title: String, introduce: String, thumbBmp: Ref.ObjectRef<Bitmap?>, dialog: Dialog, view: View) {
            // This follows the same flow as the session share, but targets the Moments timeline.
            // An empty introduce here is sent as an empty description, with no default text.
            if (coverUrl == ""){
                val iwxapi: IWXAPI = WXAPIFactory.createWXAPI(mContext, Constants.APP_ID, false)
                val webpage = WXWebpageObject()
                webpage.webpageUrl = "${qrUrl}&fx=${shareId}"
                val msg = WXMediaMessage(webpage)
                msg.title = title
                msg.description = introduce
                msg.setThumbImage(thumbBmp.element)
                val req = SendMessageToWX.Req()
                req.transaction = "webpage" + System.currentTimeMillis()
                req.message = msg
                req.scene = SendMessageToWX.Req.WXSceneTimeline //朋友圈
                iwxapi.sendReq(req)

                EventBus.getDefault().post(MessageEvent(Constants.event_Share, ""))
                dialog.dismiss()
            }else{
                Glide.with(mContext)
                        .asBitmap()
                        .load(coverUrl)
                        .into(object : SimpleTarget<Bitmap>() {
                            override fun onLoadFailed(errorDrawable: Drawable?) {
                                super.onLoadFailed(errorDrawable)
                                val iwxapi: IWXAPI = WXAPIFactory.createWXAPI(mContext, Constants.APP_ID, false)
                                val webpage = WXWebpageObject()
                                webpage.webpageUrl = "${qrUrl}&fx=${shareId}"
                                val msg = WXMediaMessage(webpage)
                                msg.title = title
                                msg.description = introduce
                                msg.setThumbImage(thumbBmp.element)
                                val req = SendMessageToWX.Req()
                                req.transaction = "webpage" + System.currentTimeMillis()
                                req.message = msg
                                req.scene = SendMessageToWX.Req.WXSceneTimeline //朋友圈
                                iwxapi.sendReq(req)

                                EventBus.getDefault().post(MessageEvent(Constants.event_Share, ""))
                                dialog.dismiss()
                            }

                            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                                val iwxapi: IWXAPI = WXAPIFactory.createWXAPI(mContext, Constants.APP_ID, false)
                                val webpage = WXWebpageObject()
                                webpage.webpageUrl = "${qrUrl}&fx=${shareId}"
                                val msg = WXMediaMessage(webpage)
                                msg.title = title
                                msg.description = introduce
                                //设置图片
                                msg.thumbData = Apputils.bmpToByteArrays(resource, true)
                                val req = SendMessageToWX.Req()
                                req.transaction = "webpage" + System.currentTimeMillis()
                                req.message = msg
                                req.scene = SendMessageToWX.Req.WXSceneTimeline //朋友圈
                                iwxapi.sendReq(req)

                                EventBus.getDefault().post(MessageEvent(Constants.event_Share, ""))
                                dialog.dismiss()
                            }
                        })
            }

        }

        /**
         * 保存文章分享图片
         */
        private fun saveArticleImage(mContext: Context, rlShare: Ref.ObjectRef<View?>, view: View) {
            // This throws if rlShare has not been filled in before the call.
            Apputils.saveImage(mContext, Apputils.getBitmapFromView(rlShare.element!!))
        }


        /**
         * 弹出海报
         */
        fun SharePosterDialogShow(mContext: Context, ImageUrl: String, isBusinessCard: Boolean, type: Int, ContentUrl: String, ShareId: String) {
            // Builds a bottom poster sheet with the image from ImageUrl. When isBusinessCard is
            // true, the user's card block is added. type 0 encodes the card page in the QR code;
            // any other type encodes ContentUrl.
            val dialog = BannerDialog(mContext, R.style.BottomDialog)
            @SuppressLint("InflateParams")
            val inflate: View? = LayoutInflater.from(mContext).inflate(R.layout.dialog_poster, null)
            val dialog_view = inflate as RelativeLayout
            val bottom_tv_name = dialog_view.findViewById<TextView>(R.id.bottom_tv_name)
            val bottom_tv_phone = dialog_view.findViewById<TextView>(R.id.bottom_tv_phone)
            val bottom_iv_user = dialog_view.findViewById<ImageView>(R.id.bottom_iv_user)
            val bottom_iv_ewm = dialog_view.findViewById<ImageView>(R.id.bottom_iv_ewm)
            val bottom_tv_wx = dialog_view.findViewById<TextView>(R.id.bottom_tv_wx)
            val bottom_tv_wx2 = dialog_view.findViewById<TextView>(R.id.bottom_tv_wx2)
            val bottom_tv_title = dialog_view.findViewById<TextView>(R.id.bottom_tv_title)
            val bs1 = dialog_view.findViewById<ImageView>(R.id.bs1)
            val tv_ts = dialog_view.findViewById<TextView>(R.id.tv_ts)
            val dialog_img = dialog_view.findViewById<ImageView>(R.id.dialog_img)
            val tv_wx = dialog_view.findViewById<TextView>(R.id.tv_wx)
            val tv_pyq = dialog_view.findViewById<TextView>(R.id.tv_pyq)
            val tv_1 = dialog_view.findViewById<TextView>(R.id.tv_1)
            tv_1.text = "分享图片至"
            val tv_file = dialog_view.findViewById<TextView>(R.id.tv_file)
            val card_layout = dialog_view.findViewById<RelativeLayout>(R.id.card_layout)
            val rl_img = dialog_view.findViewById<RelativeLayout>(R.id.rl_img)
            // Wrapped in a Ref so the click lambdas below all read the same view.
            val scrollView = Ref.ObjectRef<NestedScrollView>()
            scrollView.element = dialog_view.findViewById<NestedScrollView>(R.id.scrollView)
            val dialog_bg = dialog_view.findViewById<RelativeLayout>(R.id.dialog_bg)
            // A tap on the dimmed background closes the poster.
            dialog_bg.setOnClickListener { dismissPoster(dialog, it) }
            // Giving rl_img its own click listener makes it clickable, so taps on the image are
            // consumed there and do not reach dialog_bg, which would dismiss.
            rl_img.setOnClickListener { ignorePosterClick(it) }

            if (isBusinessCard) {//是否有名片
                card_layout.visibility = View.VISIBLE
                bottom_tv_name.text = UserUtis.getName()
                bottom_tv_phone.text = "电话:" + UserUtis.getPhone()
                // WeChat ids of 16 characters or more go to the second text view, which is shown
                // only in this case.
                if (UserUtis.getWx().length < 16) {
                    bottom_tv_wx.text = "微信:" + UserUtis.getWx()
                } else {
                    bottom_tv_wx2.visibility = View.VISIBLE
                    bottom_tv_wx2.text = "微信:" + UserUtis.getWx()
                }
                bottom_tv_title.text = UserUtis.getPosition()
                Glide.with(mContext).load(UserUtis.getIcon())
                        .apply(RequestOptions().transform(CenterCrop(), RoundedCorners(80)))
                        .into(bottom_iv_user)
                if (type == 0) {
                    // The card QR code is drawn at 110dp, and the content QR code at 140dp.
                    bottom_iv_ewm.setImageBitmap(QRCodeUtil.createQRCode2("https://h5.cardshare.example/mdsh5/pagesA/pages/card/card?suid=${UserUtis.getUserId()}&avatar=${UserUtis.getIcon()}&name=${UserUtis.getName()}&position=佽漾管家&shareSource=POSTER&source=5&detailType=5&fx=${ShareId}&fuid=${UserUtis.getUserId()}", Apputils.dip2px(mContext, 110f)))
                } else {
                    bottom_iv_ewm.setImageBitmap(QRCodeUtil.createQRCode2("${ContentUrl}&suid=${UserUtis.getUserId()}&fx=${ShareId}", Apputils.dip2px(mContext, 140f)))
                }
                // Each privacy flag that is off hides its field. These checks run after the texts
                // are set, so a hidden field still holds its value.
                if (!UserUtis.getShareGrade()) {
                    bs1.visibility = View.GONE
                    bottom_tv_title.visibility = View.GONE
                }
                if (!UserUtis.getShareWechat()) {
                    bottom_tv_wx.visibility = View.GONE
                    bottom_tv_wx2.visibility = View.GONE
                }
                if (!UserUtis.getShareMobile()) {
                    bottom_tv_phone.visibility = View.GONE
                }
            } else {//是否有名片
                // Without a card, type 0 hides the whole card block. Other types keep the block
                // but hide every personal field, leaving only the content QR code and the tv_ts
                // hint.
                if (type == 0) {
                    card_layout.visibility = View.GONE
                } else {
                    bs1.visibility = View.GONE
                    bottom_tv_title.visibility = View.GONE
                    bottom_tv_wx.visibility = View.GONE
                    bottom_tv_wx2.visibility = View.GONE
                    bottom_tv_phone.visibility = View.GONE
                    bottom_tv_name.visibility = View.GONE
                    bottom_iv_ewm.setImageBitmap(QRCodeUtil.createQRCode2("${ContentUrl}&suid=${UserUtis.getUserId()}&fx=${ShareId}", Apputils.dip2px(mContext, 140f)))
                    tv_ts.visibility = View.VISIBLE
                }
            }
            //加载图片Target
            val sharePosterTarget: SharePosterTarget = SharePosterTarget(mContext, dialog_img, dialog)
            Glide.with(mContext)
                    .asBitmap()
                    .load(ImageUrl)
                    .into(sharePosterTarget)
            //分享图片至微信会话
            tv_wx.setOnClickListener {
                sharePosterImageSession(mContext, scrollView, dialog, it)
            }
            //分享图片至朋友圈
            tv_pyq.setOnClickListener {
                sharePosterImageTimeline(mContext, scrollView, dialog, it)
            }
            tv_file.setOnClickListener {
                sharePosterFile(mContext, scrollView, dialog, it)
            }

            // The content view must be set before the window is sized, because its measured height
            // is used below.
            dialog.setContentView(dialog_view)
            val dialogWindow = dialog.window
            // This throws if the dialog has no window.
            dialogWindow!!.setGravity(Gravity.BOTTOM)
            val lp = dialogWindow.attributes
            lp.x = 0
            lp.y = 0
            lp.width = mContext.resources.displayMetrics.widthPixels
            // Measuring with UNSPECIFIED in both directions gives the content's full natural
            // height, which then becomes the window height.
            val w = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
            val h = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
            dialog_view.measure(w, h)
            lp.height = dialog_view.measuredHeight
            lp.alpha = 9f
            dialogWindow.attributes = lp
            dialog.setCancelable(true)
            dialog.setCanceledOnTouchOutside(true)
            dialog.show()
        }

        /**
         *关闭海报Dialog
         */
        private fun dismissPoster(dialog: BannerDialog, view: View) {
            dialog.dismiss()
        }

        /**
         * 会话分享图片
         */
        private fun sharePosterImageSession(mContext: Context, scrollView: Ref.ObjectRef<NestedScrollView>, dialog: BannerDialog, view: View) {
            // The share runs only after the saved file's path comes back through onSelected. The
            // image is rendered from the scroll view once for saving and again for the thumbnail.
            Apputils.saveImage(mContext, Apputils.getBitmapByView(scrollView.element), object : OnCheckListener {
                override fun onSelected(path: String) {
                    val iwxapi: IWXAPI = WXAPIFactory.createWXAPI(JLApp.getInstance(), Constants.APP_ID, true)
                    val image = Apputils.getBitmapByView(scrollView.element)
                    // The thumbnail is a fixed 60x60 copy of the rendered poster.
                    val thumb = Bitmap.createScaledBitmap(image, 60, 60, true)
                    val imgObj = WXImageObject()
                    // Share through a file URI when both Android and WeChat support it, else the plain path
                    if (Apputils.checkAndroidNotBelowN() && Apputils.checkVersionValid(mContext)) {
                        val imgFile = File(path)
                        imgObj.imagePath = Apputils.getFileUri(mContext, imgFile)
                    } else {
                        imgObj.imagePath = path
                    }
                    val msg = WXMediaMessage(imgObj)
                    msg.setThumbImage(thumb)
                    val req = SendMessageToWX.Req()
                    // Every image share uses the same transaction string, so their responses
                    // cannot be told apart by transaction.
                    req.transaction = "img"
                    req.message = msg
                    req.scene = SendMessageToWX.Req.WXSceneSession
                    iwxapi.sendReq(req)

                    // This event is posted right after sendReq, whatever that call returns.
                    EventBus.getDefault().post(MessageEvent(Constants.event_Share, ""))
                    //回收bmp
                    image.recycle()
                    // The rendered bitmap is recycled only after the thumbnail has been built from
                    // it and attached. Moving the recycle earlier would hand a recycled bitmap to
                    // createScaledBitmap.
                    dialog.dismiss()
                }
            })
        }
    }

}
