package com.WelneRex.JLManager.utils

import android.app.Dialog
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.Drawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.view.drawToBitmap
import com.WelneRex.JLManager.JLApp
import com.WelneRex.JLManager.R
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.braletro.network.UserUtis
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import org.greenrobot.eventbus.EventBus
import unnamed.MessageEvent

class DialogUtils {
    companion object {
        /**
         * Builds and shows a bottom sheet that shares one product as a WeChat link, hands the
         * Moments share to listener.onSelected(1), or saves the card image to the gallery. IsShow
         * adds the personal card block. isIss shows the money and adds iss=1 or iss=0 to every
         * link.
         */
        fun ShareProductDialogShow(mContext: Context,
                                   ImageUrl: String,
                                   money: Double,
                                   title: String,
                                   desc: String,
                                   shareUrl: String,
                                   QRImageUrl: String,
                                   scid:String,
                                   shareType:Int,
                                   ShareId:String,
                                   IsShow:Boolean,
                                   isIss:Boolean,
                                   listener: OnClickListener) {
            val dialog = Dialog(mContext, R.style.BottomDialog)
            val layout = LayoutInflater.from(mContext).inflate(R.layout.share_product, null) as RelativeLayout
            val share_img = layout.findViewById<ImageView>(R.id.share_img)
            val tv_wx = layout.findViewById<TextView>(R.id.tv_wx)
            val tv_pyq = layout.findViewById<TextView>(R.id.tv_pyq)
            val tv_file = layout.findViewById<TextView>(R.id.tv_file)
            val item_money = layout.findViewById<TextView>(R.id.item_money)
            val tv_title = layout.findViewById<TextView>(R.id.tv_title)
            val tv_desc = layout.findViewById<TextView>(R.id.tv_desc)
            val iv_ewm = layout.findViewById<ImageView>(R.id.iv_ewm)
            val rl_img = layout.findViewById<RelativeLayout>(R.id.rl_img)
            val rl_bg = layout.findViewById<RelativeLayout>(R.id.rl_bg)
            val text2 = layout.findViewById<TextView>(R.id.tv_2)
            val card_layout = layout.findViewById<RelativeLayout>(R.id.card_layout)
            val tv_name = layout.findViewById<TextView>(R.id.bottom_tv_name)
            val bottom_tv_title = layout.findViewById<TextView>(R.id.bottom_tv_title)
            val bottom_tv_phone = layout.findViewById<TextView>(R.id.bottom_tv_phone)
            val bottom_tv_wx = layout.findViewById<TextView>(R.id.bottom_tv_wx)
            val bottom_tv_wx2 = layout.findViewById<TextView>(R.id.bottom_tv_wx2)
            val bottom_iv_user = layout.findViewById<ImageView>(R.id.bottom_iv_user)
            val bottom_iv_ewm = layout.findViewById<ImageView>(R.id.bottom_iv_ewm)
            val bs1 = layout.findViewById<ImageView>(R.id.bs1)

            tv_desc.text = desc

            // Tapping the backdrop closes the sheet without sending any share event.
            rl_bg.setOnClickListener {
                dialog.dismiss()
            }
            // An empty listener still makes rl_img clickable, so it takes its own taps while taps
            // on rl_bg close the dialog.
            rl_img.setOnClickListener {
            }

            //名片
            if (IsShow) {
                card_layout.visibility = View.VISIBLE
                tv_name.text = UserUtis.getName()
                bottom_tv_phone.text = "电话:${UserUtis.getPhone()}"
                // WeChat IDs of 16 or more characters go to the separate bottom_tv_wx2 line rather
                // than the inline field.
                if (UserUtis.getWx().length<16) {
                    bottom_tv_wx.text = "微信:${UserUtis.getWx()}"
                } else {
                    bottom_tv_wx2.visibility = View.VISIBLE
                    bottom_tv_wx2.text = "微信:${UserUtis.getWx()}"
                }
                bottom_tv_title.text = UserUtis.getPosition()
                Glide.with(mContext)
                    .load(UserUtis.getIcon())
                    .apply(
                        RequestOptions().transform(
                        CenterCrop(),
                        RoundedCorners(80
                        )))
                    .into(bottom_iv_user)
                // The card QR points at the personal card page, not the product, and is drawn
                // 110dp square.
                bottom_iv_ewm.setImageBitmap(
                    QRCodeUtil.createQRCode2("https://h5.share-portal.example/mdsh5/pagesA/pages/card/card?suid=${UserUtis.getUserId()}" +
                        "&avatar=${UserUtis.getIcon()}" +
                        "&name=${UserUtis.getName()}" +
                        "&position=示例顾问" +
                        "&shareSource=MORNING_PAPER&source=2&detailType=2&fx=$ShareId${"&fuid="+UserUtis.getUserId()}",
                    Apputils.dip2px(mContext,110F)
                ))


                // These privacy checks run after the fields are filled, so they override the
                // VISIBLE set on bottom_tv_wx2 above. Keep them last.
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
            } else {
                card_layout.visibility = View.GONE
            }

            var ref  = ""
            if (isIss){
                text2.visibility = View.VISIBLE
                item_money.visibility = View.VISIBLE
                // ref is added after fx in every link below, so the QR code and the WeChat link
                // both carry the same iss flag.
                ref = "&iss=1"
            } else {
                text2.visibility = View.GONE
                item_money.visibility = View.GONE
                ref = "&iss=0"
            }



            // A negative shareType selects the schemeDesc page and any other value selects
            // productDesc. isCard mirrors IsShow. This must stay in step with the URLs built in
            // the WeChat click handlers.
            iv_ewm.setImageBitmap(
                QRCodeUtil.createQRCode2(
                    if (shareType < 0){
                        if(IsShow){
                            "https://h5.share-portal.example/mdsh5/pagesA/pages/article/schemeDesc?suid=${UserUtis.getUserId()}" +
                                "&avatar=${UserUtis.getIcon()}" +
                                "&name=${UserUtis.getName()}" +
                                "&position=示例顾问" +
                                "&isCard=1&actionType=2&shareSource=PRODUCT&source=7&detailType=16&scid=${scid}&fx=$ShareId${ref}"
                        } else {
                            "https://h5.share-portal.example/mdsh5/pagesA/pages/article/schemeDesc?suid=${UserUtis.getUserId()}" +
                                "&avatar=${UserUtis.getIcon()}" +
                                "&name=${UserUtis.getName()}" +
                                "&position=示例顾问" +
                                "&isCard=0&actionType=2&shareSource=PRODUCT&source=7&detailType=16&scid=${scid}&fx=$ShareId${ref}"
                        }

                    }else {
                        if(IsShow){
                            "https://h5.share-portal.example/mdsh5/pagesA/pages/article/productDesc?suid=${UserUtis.getUserId()}" +
                                    "&avatar=${UserUtis.getIcon()}" +
                                    "&name=${UserUtis.getName()}" +
                                    "&position=示例顾问" +
                                    "&isCard=1&actionType=2&shareSource=PRODUCT&source=7&detailType=16&scid=${scid}&fx=$ShareId${ref}"
                        } else {
                            "https://h5.share-portal.example/mdsh5/pagesA/pages/article/productDesc?suid=${UserUtis.getUserId()}" +
                                    "&avatar=${UserUtis.getIcon()}" +
                                    "&name=${UserUtis.getName()}" +
                                    "&position=示例顾问" +
                                    "&isCard=0&actionType=2&shareSource=PRODUCT&source=7&detailType=16&scid=${scid}&fx=$ShareId${ref}"
                        }

                    },
                    Apputils.dip2px(mContext,110F)
                    )
            )
            // An empty ImageUrl shows the bundled share_goods image in the preview. The WeChat
            // click still loads ImageUrl as given.
            if (ImageUrl != "") {
                Glide.with(mContext)
                    .load(ImageUrl)
                    .apply(RequestOptions()
                            .transform(CenterCrop())
                    )
                    .into(share_img)
            } else{
                Glide.with(mContext)
                        .load(R.mipmap.share_goods)
                        .apply(RequestOptions()
                                .transform(CenterCrop())
                        )
                        .into(share_img)
            }

            tv_title.text = title
            // Amounts of 10000 and up are shown in units of ten thousand with a w suffix. For
            // example, 12345.0 is shown as Arith.round(1.2345, 2) followed by "w". Smaller amounts
            // print the raw Double, so 500.0 shows as "500.0".
            if (money < 10000) {
                item_money.text = "${money}"
            } else {
                item_money.text = "${Arith.round(money/10000,2)}w"
            }


            tv_wx.setOnClickListener {

                // The share is only sent once the image request finishes. Both callbacks build the
                // link, send to a WeChat chat, post event_Share and close the dialog.
                Glide.with(mContext)
                        .asBitmap()
                        .load(ImageUrl)
                        .into(object : SimpleTarget<Bitmap>() {
                            // If ImageUrl can't be loaded, the share goes ahead with the bundled
                            // share_goods thumbnail.
                            override fun onLoadFailed(errorDrawable: Drawable?) {
                                super.onLoadFailed(errorDrawable)
                                //微信分享
                                val api: IWXAPI = WXAPIFactory.createWXAPI(JLApp.instance, "YOUR_WECHAT_APP_ID", false)
                                val webpage = WXWebpageObject()
                                if (shareType < 0) {

                                    if(IsShow){
                                        webpage.webpageUrl = "https://h5.share-portal.example/mdsh5/pagesA/pages/article/schemeDesc?suid=${UserUtis.getUserId()}" +
                                            "&avatar=${UserUtis.getIcon()}" +
                                            "&name=${UserUtis.getName()}" +
                                            "&position=示例顾问" +
                                            "&isCard=1&actionType=2&shareSource=PRODUCT&source=7&detailType=16&scid=${scid}&fx=$ShareId${ref}"
                                    } else {
                                        webpage.webpageUrl = "https://h5.share-portal.example/mdsh5/pagesA/pages/article/schemeDesc?suid=${UserUtis.getUserId()}" +
                                            "&avatar=${UserUtis.getIcon()}" +
                                            "&name=${UserUtis.getName()}" +
                                            "&position=示例顾问" +
                                            "&isCard=0&actionType=2&shareSource=PRODUCT&source=7&detailType=16&scid=${scid}&fx=$ShareId${ref}"
                                    }

                                }else {
                                    if(IsShow){
                                        webpage.webpageUrl = "https://h5.share-portal.example/mdsh5/pagesA/pages/article/productDesc?suid=${UserUtis.getUserId()}" +
                                            "&avatar=${UserUtis.getIcon()}" +
                                            "&name=${UserUtis.getName()}" +
                                            "&position=示例顾问" +
                                            "&isCard=1&actionType=2&shareSource=PRODUCT&source=7&detailType=16&scid=${scid}&fx=$ShareId${ref}"
                                    } else {
                                        webpage.webpageUrl = "https://h5.share-portal.example/mdsh5/pagesA/pages/article/productDesc?suid=${UserUtis.getUserId()}" +
                                            "&avatar=${UserUtis.getIcon()}" +
                                            "&name=${UserUtis.getName()}" +
                                            "&position=示例顾问" +
                                            "&isCard=0&actionType=2&shareSource=PRODUCT&source=7&detailType=16&scid=${scid}&fx=$ShareId${ref}"
                                    }

                                }
                                val msg = WXMediaMessage(webpage)
                                msg.title = title
                                msg.description = desc
                                msg.setThumbImage(
                                        BitmapFactory.decodeResource(
                                                mContext.resources, R.mipmap.share_goods))

                                val req = SendMessageToWX.Req()
                                // The timestamp gives each request a distinct transaction id.
                                req.transaction = "webpage" + System.currentTimeMillis()
                                req.message = msg
                                // WXSceneSession sends to a single chat. Moments goes through
                                // listener instead.
                                req.scene = SendMessageToWX.Req.WXSceneSession
                                api.sendReq(req)
                                EventBus.getDefault().post(MessageEvent(Constants.event_Share, ""))
                                dialog.dismiss()
                            }

                            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                                //微信分享
                                val api: IWXAPI = WXAPIFactory.createWXAPI(JLApp.instance, "YOUR_WECHAT_APP_ID", false)
                                val webpage = WXWebpageObject()
                                // Unlike the QR code and the failure path, scheme links shared
                                // with a loaded image carry shareSource=PLAN_DESIGN, source=11 and
                                // detailType=19.
                                if (shareType < 0) {
                                    if(IsShow){
                                        webpage.webpageUrl = "https://h5.share-portal.example/mdsh5/pagesA/pages/article/schemeDesc?suid=${UserUtis.getUserId()}" +
                                            "&avatar=${UserUtis.getIcon()}" +
                                            "&name=${UserUtis.getName()}" +
                                            "&position=示例顾问" +
                                            "&isCard=1&actionType=2&shareSource=PLAN_DESIGN&source=11&detailType=19&scid=${scid}&fx=$ShareId${ref}"
                                    } else {
                                        webpage.webpageUrl = "https://h5.share-portal.example/mdsh5/pagesA/pages/article/schemeDesc?suid=${UserUtis.getUserId()}" +
                                            "&avatar=${UserUtis.getIcon()}" +
                                            "&name=${UserUtis.getName()}" +
                                            "&position=示例顾问" +
                                            "&isCard=0&actionType=2&shareSource=PLAN_DESIGN&source=11&detailType=19&scid=${scid}&fx=$ShareId${ref}"
                                    }

                                }else {
                                    if(IsShow){
                                        webpage.webpageUrl = "https://h5.share-portal.example/mdsh5/pagesA/pages/article/productDesc?suid=${UserUtis.getUserId()}" +
                                            "&avatar=${UserUtis.getIcon()}" +
                                            "&name=${UserUtis.getName()}" +
                                            "&position=示例顾问" +
                                            "&isCard=1&actionType=2&shareSource=PRODUCT&source=7&detailType=16&scid=${scid}&fx=$ShareId${ref}"
                                    } else {
                                        webpage.webpageUrl = "https://h5.share-portal.example/mdsh5/pagesA/pages/article/productDesc?suid=${UserUtis.getUserId()}" +
                                            "&avatar=${UserUtis.getIcon()}" +
                                            "&name=${UserUtis.getName()}" +
                                            "&position=示例顾问" +
                                            "&isCard=0&actionType=2&shareSource=PRODUCT&source=7&detailType=16&scid=${scid}&fx=$ShareId${ref}"
                                    }

                                }
                                val msg = WXMediaMessage(webpage)
                                msg.title = title
                                msg.description = desc
                                // This takes a strip from the top, full width and 0.8 times the
                                // width tall, then scales it to 100x80, which keeps the same 5:4
                                // shape. A 500x800 image gives a 500x400 crop. A 500x300 image
                                // would need 400 rows, so createBitmap throws and the catch uses
                                // share_goods.
                                try {
                                    //裁剪尺寸(高为宽的0.8倍)
                                    val scaleWidth = resource.width
                                    val scaleHeight = (resource.width*0.8).toInt()
                                    val matrix = Bitmap.createBitmap(resource,
                                            0,
                                            0,
                                            scaleWidth,
                                            scaleHeight)
                                    msg.setThumbImage(
                                            Bitmap.createScaledBitmap(matrix, 100, 80, true))
                                } catch (e: Exception) {
                                    msg.setThumbImage(
                                            BitmapFactory.decodeResource(
                                                    mContext.resources, R.mipmap.share_goods))
                                }

                                val req = SendMessageToWX.Req()
                                req.transaction = "webpage" + System.currentTimeMillis()
                                req.message = msg
                                req.scene = SendMessageToWX.Req.WXSceneSession
                                api.sendReq(req)
                                EventBus.getDefault().post(MessageEvent(Constants.event_Share, ""))
                                dialog.dismiss()
                            }

                        })
            }

            // The Moments share is left entirely to the caller with code 1. This dialog only
            // reports event_Share and closes.
            tv_pyq.setOnClickListener {
                listener.onSelected(1)
                EventBus.getDefault().post(MessageEvent(Constants.event_Share, ""))
                dialog.dismiss()
            }

            // This captures the card area as it is drawn now, including the product QR and, when
            // IsShow is set, the personal card. The view is on the shown dialog, so it has been
            // laid out, which drawToBitmap requires.
            tv_file.setOnClickListener {
                val bitmap = rl_img.drawToBitmap()
                val fileName = Apputils.saveBitmap(mContext, bitmap)
                ToastUtils.s(mContext, "已保存到相册")
                EventBus.getDefault().post(MessageEvent(Constants.event_Share, ""))
                dialog.dismiss()
            }

            // The window is set up after setContentView and before show so the size and gravity
            // apply when it first appears.
            dialog.setContentView(layout)
            val dialogWindow = dialog.window
            dialogWindow!!.setGravity(Gravity.BOTTOM)
            val lp = dialogWindow.attributes
            lp.x = 0 // 新位置X坐标
            lp.y = 0 // 新位置Y坐标
            // Full screen width, anchored to the bottom edge at offset 0,0.
            lp.width = mContext.resources.displayMetrics.widthPixels // 宽度
            // Measuring with 0 specs is UNSPECIFIED in both directions, so the height becomes the
            // layout's natural content height.
            layout.measure(0, 0)
            lp.height = layout.measuredHeight
            lp.alpha = 9f // 透明度

            dialogWindow.attributes = lp
            dialog.show()
        }

    }
}
