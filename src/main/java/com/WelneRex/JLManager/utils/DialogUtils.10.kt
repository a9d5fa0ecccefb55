package com.WelneRex.JLManager.utils

import android.content.Context
import android.graphics.Bitmap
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
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import java.io.File
import org.greenrobot.eventbus.EventBus
import unnamed.MessageEvent

/**
 * Builds bottom-sheet dialogs for sharing a poster. The image that is shared or saved is always a
 * bitmap of scrollView, so any visibility change made before a tap shows up in that image.
 */
class DialogUtils {
    companion object {
        fun SharePosterDialogShow(mContext: Context,imageUrl:String,showCard:Boolean,type:Int,urlweixin:String){
            // Any exception while building the dialog is caught and ignored, so the dialog is
            // simply not shown.
            try {
                val dialog = BannerDialog(mContext, R.style.BottomDialog)
                val inflate =
                    LayoutInflater.from(mContext).inflate(R.layout.dialog_poster, null) as RelativeLayout
                val iv = inflate.findViewById<ImageView>(R.id.dialog_img)
                val tv_wx = inflate.findViewById<TextView>(R.id.tv_wx)
                val tv_pyq = inflate.findViewById<TextView>(R.id.tv_pyq)
                val iv_ewm = inflate.findViewById<ImageView>(R.id.iv_ewm)
                val tv_file = inflate.findViewById<TextView>(R.id.tv_file)
                val rl_img = inflate.findViewById<RelativeLayout>(R.id.rl_img)

                //以下是名片情况
                val card_layout =
                    inflate.findViewById<RelativeLayout>(R.id.card_layout)
                val bottom_tv_name = inflate.findViewById<TextView>(R.id.bottom_tv_name)
                val bottom_tv_title = inflate.findViewById<TextView>(R.id.bottom_tv_title)
                val bottom_tv_phone = inflate.findViewById<TextView>(R.id.bottom_tv_phone)
                val bottom_tv_wx = inflate.findViewById<TextView>(R.id.bottom_tv_wx)
                val bottom_tv_wx2 = inflate.findViewById<TextView>(R.id.bottom_tv_wx2)
                val bottom_iv_user = inflate.findViewById<ImageView>(R.id.bottom_iv_user)
                val bottom_iv_ewm = inflate.findViewById<ImageView>(R.id.bottom_iv_ewm)
                val bs1 = inflate.findViewById<ImageView>(R.id.bs1)
                val scrollView = inflate.findViewById<NestedScrollView>(R.id.scrollView)
                val dialog_bg = inflate.findViewById<RelativeLayout>(R.id.dialog_bg)

                // A tap on the dimmed background closes the dialog.
                dialog_bg.setOnClickListener { dialog.dismiss() }

                // A click listener makes rl_img clickable, so taps on the poster are consumed here
                // and do not reach dialog_bg, which would close the dialog.
                rl_img.setOnClickListener {

                }

                if (showCard) {
                    card_layout.visibility = View.VISIBLE
                    bottom_tv_name.text = UserUtis.getName()
                    bottom_tv_phone.text = "电话:" + UserUtis.getPhone()
                    // A WeChat ID of 15 characters or fewer goes into bottom_tv_wx. A 16-character
                    // ID goes into bottom_tv_wx2, which is made visible only in that case.
                    if (UserUtis.getWx().length<16) {
                        bottom_tv_wx.text = "微信:" + UserUtis.getWx()
                    }else bottom_tv_wx2.apply {
                        visibility=View.VISIBLE
                        text="微信:" + UserUtis.getWx()
                    }
                    bottom_tv_title.text = UserUtis.getPosition()
                    // The avatar is center-cropped first and then given 80 px rounded corners.
                    Glide.with(mContext).load(UserUtis.getIcon())
                        .apply(
                            RequestOptions()
                                .transform(CenterCrop(), RoundedCorners(80))
                        )
                        .into(bottom_iv_user)
                    // The card QR code is 110 dp, converted to pixels. In this variant fx is
                    // always "1".
                    bottom_iv_ewm.setImageBitmap(
                        QRCodeUtil.createQRCode2(
                            "https://h5.sample.example/mdsh5/pagesA/pages/card/card?suid=" + UserUtis.getUserId() + "&avatar=" + UserUtis.getIcon() + "&name=" + UserUtis.getName() + "&position=示例管家&shareSource=PRODUCT&source=7&detailType=7&fx=" + "1"+"&fuid="+ UserUtis.getUserId(),
                            Apputils.dip2px(mContext, 110f)
                        )
                    )
                    // These privacy checks run after the texts are filled in, so hiding a view
                    // here overrides what was set above. Grade hides both the badge and the title.
                    if (!UserUtis.getShareGrade()){
                        bs1.visibility=View.GONE
                        bottom_tv_title.visibility=View.GONE
                    }

                    if (UserUtis.getShareWechat()==false){
                        bottom_tv_wx.visibility=View.GONE
                        bottom_tv_wx2.visibility=View.GONE
                    }
                    if (UserUtis.getShareMobile()==false){
                        bottom_tv_phone.visibility=View.GONE
                    }



                } else {
                    card_layout.visibility = View.GONE
                }

                // tv_wx gets its click listener only when the poster bitmap arrives. Until the
                // image loads, a tap on tv_wx does nothing.
                val target = object : SimpleTarget<Bitmap>() {
                    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                        iv.setImageBitmap(resource)
                        val ewmbitmap =
                            QRCodeUtil.createQRCode2(urlweixin, Apputils.dip2px(mContext, 100f))
                        iv_ewm.setImageBitmap(ewmbitmap)
                        tv_wx.setOnClickListener{
                            // saveImage writes the scrollView snapshot to a file and hands its
                            // path to the callback. The share request is built inside that
                            // callback.
                            Apputils.saveImage(mContext, Apputils.getBitmapByView(scrollView), OnCheckListener { path_weixin->
                                try{
                                    val api = WXAPIFactory.createWXAPI(JLApp.getInstance(), com.WelneRex.JLManager.network.Constants.WX_APPID, true)
                                    // A second snapshot is taken for the thumbnail. It is recycled
                                    // only after the scaled copy and the request are done.
                                    val bitmap_wx=Apputils.getBitmapByView(scrollView)
                                    // The thumbnail is always 60×60, filtered, whatever the poster
                                    // size.
                                    val thumb = Bitmap.createScaledBitmap(bitmap_wx, 60, 60, true)
                                    val imageObj = WXImageObject()
                                    // When both checks pass, the path string becomes the result of
                                    // getFileUri. Otherwise the raw path from saveImage is sent.
                                    if (Apputils.checkAndroidNotBelowN() && Apputils.checkVersionValid(mContext)) {
                                        val pathFile = File(path_weixin)
                                        val uri = Apputils.getFileUri(mContext,pathFile)
                                        imageObj.imagePath = uri
                                    } else {
                                        imageObj.imagePath = path_weixin
                                    }
                                    val msg = WXMediaMessage(imageObj)
                                    msg.setThumbImage(thumb)
                                    val req = SendMessageToWX.Req()
                                    req.transaction = "img"
                                    req.message = msg
                                    // WXSceneSession sends the image to a single chat. tv_pyq uses
                                    // WXSceneTimeline instead.
                                    req.scene = SendMessageToWX.Req.WXSceneSession
                                    api.sendReq(req)
                                    // The share event is posted once the request is handed off.
                                    // The return value of sendReq is not checked.
                                    EventBus.getDefault().post(MessageEvent(Constants.event_Share, ""))
                                    bitmap_wx.recycle()
                                    dialog.dismiss()
                                }catch (e:Exception){
                                    MyLog.d("微信分享报错",e.toString())
                                }
                            })
                        }
                    }
                }
                // Loading into target triggers onResourceReady, which fills the poster, draws its
                // QR code and wires tv_wx.
                Glide.with(mContext)
                    .asBitmap()
                    .load(imageUrl)
                    .into(target)

                // Same flow as tv_wx, but posted to the timeline. This listener is attached right
                // away, without waiting for the poster to load.
                tv_pyq.setOnClickListener{
                    Apputils.saveImage(mContext, Apputils.getBitmapByView(scrollView), OnCheckListener { path_weixin->
                        val api = WXAPIFactory.createWXAPI(
                            JLApp.getInstance(),
                            Constants.APP_ID,
                            true
                        )
                        val bitmap_wx=Apputils.getBitmapByView(scrollView)
                        val thumb = Bitmap.createScaledBitmap(bitmap_wx, 60, 60, true)
                        val imageObj = WXImageObject()
                        if (Apputils.checkAndroidNotBelowN() && Apputils.checkVersionValid(
                                mContext
                            )
                        ) {
                            val pathFile = File(path_weixin)
                            val uri = Apputils.getFileUri(
                                mContext,
                                pathFile
                            )
                            imageObj.imagePath = uri
                        } else {
                            imageObj.imagePath = path_weixin
                        }
                        val msg = WXMediaMessage(imageObj)
                        msg.setThumbImage(thumb)
                        val req = SendMessageToWX.Req()
                        req.transaction = "img"
                        req.message = msg
                        req.scene = SendMessageToWX.Req.WXSceneTimeline
                        api.sendReq(req)
                        EventBus.getDefault().post(MessageEvent(Constants.event_Share, ""))
                        bitmap_wx.recycle()
                        dialog.dismiss()
                    })
                }

                // Save only: no callback is passed, and the share event and dismiss follow the
                // save call at once.
                tv_file.setOnClickListener{
                    Apputils.saveImage(mContext, Apputils.getBitmapByView(scrollView))
                    EventBus.getDefault().post(MessageEvent(Constants.event_Share, ""))
                    dialog.dismiss()
                }



                dialog.setContentView(inflate)
                // The !! throws if the dialog has no window. Here that lands in the outer catch.
                val dialogWindow = dialog.window!!
                dialogWindow.setGravity(Gravity.BOTTOM)
                val lp = dialogWindow.attributes
                lp.x = 0
                lp.y = 0
                // The sheet spans the full screen width in pixels.
                lp.width = mContext.resources.displayMetrics.widthPixels
                // measure(0, 0) passes UNSPECIFIED specs in both directions, so measuredHeight is
                // the layout's natural height, which becomes the window height.
                inflate.measure(0, 0)
                lp.height = inflate.measuredHeight
                lp.alpha = 9f
                dialogWindow.attributes = lp
                dialog.setCancelable(true)
                // Outside taps and back both dismiss, matching dialog_bg.
                dialog.setCanceledOnTouchOutside(true)
                dialog.show()
            }catch (e:Exception){

            }
        }


        /**
         * HD variant. codeLocation is split on commas and, with ShareId, passed to
         * createHdPosterTarget. ShareId is also the fx value in the card QR code. Nothing here
         * catches exceptions, so they reach the caller.
         */
        fun ShareHdPosterDialogShow(mContext: Context,ImageUrl:String,showCard:Boolean,type:Int,ContentUrl:String,codeLocation:String,ShareId:String){
            val dialog = BannerDialog(mContext, R.style.BottomDialog)
            val inflate =
                LayoutInflater.from(mContext).inflate(R.layout.dialog_hdposter, null) as RelativeLayout
            val iv = inflate.findViewById<ImageView>(R.id.dialog_img)
            val tv_wx = inflate.findViewById<TextView>(R.id.tv_wx)
            val tv_pyq = inflate.findViewById<TextView>(R.id.tv_pyq)
            val tv_1 = inflate.findViewById<TextView>(R.id.tv_1)

            val iv_hd_ewm = inflate.findViewById<ImageView>(R.id.iv_hd_ewm)

            // Set in code, so this text replaces whatever the layout holds.
            tv_1.text="分享图片至"

            val tv_file = inflate.findViewById<TextView>(R.id.tv_file)
            val rl_img = inflate.findViewById<RelativeLayout>(R.id.rl_img)

            //以下是名片情况
            val card_layout =
                inflate.findViewById<RelativeLayout>(R.id.card_layout)
            val bottom_tv_name = inflate.findViewById<TextView>(R.id.bottom_tv_name)
            val bottom_tv_title = inflate.findViewById<TextView>(R.id.bottom_tv_title)
            val bottom_tv_phone = inflate.findViewById<TextView>(R.id.bottom_tv_phone)
            val bottom_tv_wx = inflate.findViewById<TextView>(R.id.bottom_tv_wx)
            val bottom_tv_wx2 = inflate.findViewById<TextView>(R.id.bottom_tv_wx2)
            val tv_ts = inflate.findViewById<TextView>(R.id.tv_ts)
            val bottom_iv_user = inflate.findViewById<ImageView>(R.id.bottom_iv_user)
            val bottom_iv_ewm = inflate.findViewById<ImageView>(R.id.bottom_iv_ewm)
            val bs1 = inflate.findViewById<ImageView>(R.id.bs1)
            val scrollView = inflate.findViewById<NestedScrollView>(R.id.scrollView)
            val dialog_bg = inflate.findViewById<RelativeLayout>(R.id.dialog_bg)


            // The split keeps spaces and empty items: "12, 34" gives ["12", " 34"] and "12,,34"
            // gives three items.
            val shareNums = codeLocation.split(",")

            dialog_bg.setOnClickListener { dialog.dismiss() }

            // The empty listener consumes poster taps so they do not fall through to the
            // dismissing background.
            rl_img.setOnClickListener {

            }

            if (showCard) {
                card_layout.visibility = View.VISIBLE
                bottom_tv_name.text = UserUtis.getName()
                bottom_tv_phone.text = "电话:" + UserUtis.getPhone()
                // A WeChat ID of 16 or more characters moves to the second line, the same rule as
                // in SharePosterDialogShow.
                if (UserUtis.getWx().length<16) {
                    bottom_tv_wx.text = "微信:" + UserUtis.getWx()
                }else bottom_tv_wx2.apply {
                    visibility=View.VISIBLE
                    text="微信:" + UserUtis.getWx()
                }
                bottom_tv_title.text = UserUtis.getPosition()
                Glide.with(mContext).load(UserUtis.getIcon())
                    .apply(
                        RequestOptions()
                            .transform(CenterCrop(), RoundedCorners(80))
                    )
                    .into(bottom_iv_user)
                bottom_iv_ewm.setImageBitmap(
                    QRCodeUtil.createQRCode2(
                        "https://h5.sample.example/mdsh5/pagesA/pages/card/card?suid=" + UserUtis.getUserId() + "&avatar=" + UserUtis.getIcon() + "&name=" + UserUtis.getName() + "&position=示例管家&shareSource=PRODUCT&source=7&detailType=7&fx=" + ShareId+"&fuid="+ UserUtis.getUserId(),
                        Apputils.dip2px(mContext, 110f)
                    )
                )
                // The privacy flags run after the fields are filled, so hiding wins over any text
                // set above.
                if (!UserUtis.getShareGrade()){
                    bs1.visibility=View.GONE
                    bottom_tv_title.visibility=View.GONE
                }

                if (UserUtis.getShareWechat()==false){
                    bottom_tv_wx.visibility=View.GONE
                    bottom_tv_wx2.visibility=View.GONE
                }
                if (UserUtis.getShareMobile()==false){
                    bottom_tv_phone.visibility=View.GONE
                }



            } else {
                card_layout.visibility = View.GONE
            }

            // The poster QR code and image are drawn in createHdPosterTarget. It also receives the
            // dialog, so it can act on it once loading finishes.
            Glide.with(mContext)
                .asBitmap()
                .load(ImageUrl)
                .into(createHdPosterTarget(mContext, iv,shareNums, iv_hd_ewm, ContentUrl,ShareId,dialog))

            // Unlike the first variant, tv_wx is wired at once. A tap before the poster loads
            // snapshots whatever scrollView holds at that moment.
            tv_wx.setOnClickListener{
                Apputils.saveImage(mContext, Apputils.getBitmapByView(scrollView), OnCheckListener { path_weixin->
                    val api = WXAPIFactory.createWXAPI(JLApp.getInstance(), Constants.APP_ID, true)
                    // A separate snapshot is used for the thumbnail and recycled after sendReq.
                    val bitmap_wx=Apputils.getBitmapByView(scrollView)
                    val thumb = Bitmap.createScaledBitmap(bitmap_wx, 60, 60, true)
                    val imageObj = WXImageObject()
                    // When both checks pass, the string from getFileUri is sent in place of the
                    // raw file path.
                    if (Apputils.checkAndroidNotBelowN() && Apputils.checkVersionValid(mContext)) {
                        val pathFile = File(path_weixin)
                        val uri = Apputils.getFileUri(mContext,pathFile)
                        imageObj.imagePath = uri
                    } else {
                        imageObj.imagePath = path_weixin
                    }
                    val msg = WXMediaMessage(imageObj)
                    msg.setThumbImage(thumb)
                    val req = SendMessageToWX.Req()
                    req.transaction = "img"
                    req.message = msg
                    req.scene = SendMessageToWX.Req.WXSceneSession
                    api.sendReq(req)
                    // Posted whether or not the user completes the share in WeChat.
                    EventBus.getDefault().post(MessageEvent(Constants.event_Share, ""))
                    bitmap_wx.recycle()
                    dialog.dismiss()
                })
            }

            tv_pyq.setOnClickListener{
                Apputils.saveImage(mContext, Apputils.getBitmapByView(scrollView), OnCheckListener { path_weixin->
                    val api = WXAPIFactory.createWXAPI(
                        JLApp.getInstance(),
                        Constants.APP_ID,
                        true
                    )
                    val bitmap_wx=Apputils.getBitmapByView(scrollView)
                    val thumb = Bitmap.createScaledBitmap(bitmap_wx, 60, 60, true)
                    val imageObj = WXImageObject()
                    if (Apputils.checkAndroidNotBelowN() && Apputils.checkVersionValid(
                            mContext
                        )
                    ) {
                        val pathFile = File(path_weixin)
                        val uri = Apputils.getFileUri(
                            mContext,
                            pathFile
                        )
                        imageObj.imagePath = uri
                    } else {
                        imageObj.imagePath = path_weixin
                    }
                    val msg = WXMediaMessage(imageObj)
                    msg.setThumbImage(thumb)
                    val req = SendMessageToWX.Req()
                    req.transaction = "img"
                    req.message = msg
                    req.scene = SendMessageToWX.Req.WXSceneTimeline
                    api.sendReq(req)
                    EventBus.getDefault().post(MessageEvent(Constants.event_Share, ""))
                    bitmap_wx.recycle()
                    dialog.dismiss()
                })
            }

            // Saves the snapshot without a callback, then reports the share and closes the sheet.
            tv_file.setOnClickListener{
                Apputils.saveImage(mContext, Apputils.getBitmapByView(scrollView))
                EventBus.getDefault().post(MessageEvent(Constants.event_Share, ""))
                dialog.dismiss()
            }


            dialog.setContentView(inflate)
            val dialogWindow = dialog.window!!
            dialogWindow.setGravity(Gravity.BOTTOM)
            val lp = dialogWindow.attributes
            lp.x = 0
            lp.y = 0
            lp.width = mContext.resources.displayMetrics.widthPixels
            // UNSPECIFIED measure specs, so the window takes the layout's natural height.
            inflate.measure(0, 0)
            lp.height = inflate.measuredHeight
            lp.alpha = 9f
            dialogWindow.attributes = lp
            dialog.setCancelable(true)
            dialog.setCanceledOnTouchOutside(true)
            dialog.show()
        }
    }
}
