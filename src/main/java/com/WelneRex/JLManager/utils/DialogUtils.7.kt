package com.WelneRex.JLManager.utils

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.WelneRex.JLManager.R
import com.WelneRex.JLManager.ui.share.NewsInfo
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.braletro.network.UserUtis
import com.nostra13.universalimageloader.core.ImageLoader
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import kotlin.jvm.internal.Ref
import org.greenrobot.eventbus.EventBus
import unnamed.MessageEvent

class DialogUtils {

    var mCameraDialog: Dialog? = null
    var account: String? = null
    var password: String? = null

    companion object{
        /**
         * 1、推广、分享
         */
    @SuppressLint("SetTextI18n")
    fun ShareArticleDialogShow(
        mContext: Context,
        info: NewsInfo.Data.ListInfo,
        number: String?,
        name: String?,
        doctorServiceCode: String?,
        doctorServiceName: String?,
        type:Int,
        userId:String
    ) {
        // Each call builds and shows a new dialog that belongs to this call. Only the two share
        // handlers dismiss it.
        val mCameraDialog = Dialog(mContext, R.style.MyDialog)
        val view = LayoutInflater.from(mContext)
            .inflate(R.layout.dialog_share_article, null)
        val mWindow = mCameraDialog!!.window
        mWindow!!.setGravity(Gravity.BOTTOM)
        mWindow!!.decorView.setPadding(0, 0, 0, 0)
        val lp = mWindow!!.attributes
        lp.width = android.view.WindowManager.LayoutParams.MATCH_PARENT
        lp.height = android.view.WindowManager.LayoutParams.WRAP_CONTENT
        mCameraDialog.setContentView(view)
        mCameraDialog.show()
        // The width and height set on lp above only take effect here, when the attributes are
        // assigned back after show().
        mWindow!!.attributes = lp

        // The share card view is held in a reference object so the save listener below can capture
        // it and render it later.
        val rlShare = Ref.ObjectRef<View>()
        rlShare.element = view.findViewById(R.id.rl_share)
        val ivQRcode = view.findViewById(R.id.iv_qr_code) as ImageView
        val tvTilte = view.findViewById(R.id.tv_title) as TextView
        val tvauthor = view.findViewById(R.id.tv_content) as TextView
        val ivViper = view.findViewById(R.id.iv_cover_url) as ImageView
        val ivShare = view.findViewById(R.id.iv_share) as ImageView
        val ivShareWei = view.findViewById(R.id.iv_share_wei) as ImageView
        val ivSave = view.findViewById(R.id.iv_save) as ImageView
        ivShare.visibility = View.VISIBLE
        ivShareWei.visibility = View.VISIBLE
        ivSave.visibility = View.VISIBLE
        tvTilte.text = info.title
        var params = rlShare!!.element!!.layoutParams as LinearLayout.LayoutParams
        val ratio = 538.0 / 720

        params.width = Apputils.getScreenWidth(mContext!!) - Apputils.dip2px(mContext!!, 53f)
        // The card keeps a 720:538 aspect. For example, a 1080 px wide screen at density 3 gives
        // 1080 - 159 = 921 px wide and 921 * 538 / 720 = 688 px high.
        params.height = (params.width * ratio).toInt()
        // Any type other than 0 or 1 keeps the layout's default background, title and author
        // visibility.
        when (type) {
            0-> {
                view.findViewById<LinearLayout>(R.id.ll_view)?.setBackgroundResource(R.drawable.shape_share_article_green_radius)
                tvTilte.visibility = View.GONE
                tvauthor.visibility = View.GONE
                view.findViewById<ImageView>(R.id.iv_article)?.visibility = View.VISIBLE
            }
            1-> {
                view.findViewById<LinearLayout>(R.id.ll_view)?.setBackgroundResource(R.drawable.shape_share_news_purple_radius)
                view.findViewById<ImageView>(R.id.iv_vector)?.setImageResource(R.drawable.ic_vector_3)
                view.findViewById<ImageView>(R.id.iv_article)?.visibility = View.GONE
            }
        }
            // authorAvatarUrl must be non-null here, or the dialog is already showing when this
            // throws.
            loadImage(mContext!!, info.authorAvatarUrl!!, ivViper)
            tvauthor.text = info.authorName
            //使用ImageView显示二维码
            ImageLoader.getInstance().displayImage(info?.barCodePicture, ivQRcode)
        ivShare.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // The cover image becomes the message thumbnail. If it fails to load, nothing is
                // sent and the dialog stays open.
                Glide.with(mContext!!).asBitmap().load(info.coverUrl)
                    .into(object : SimpleTarget<Bitmap>() {
                        override fun onLoadFailed(errorDrawable: Drawable?) {
                            super.onLoadFailed(errorDrawable)
                            // 图片加载失败
                        }

                        override fun onResourceReady(
                            resource: Bitmap,
                            transition: Transition<in Bitmap>?
                        ) {
                            val iwxapi: IWXAPI =
                                WXAPIFactory.createWXAPI(mContext, "YOUR_WECHAT_APP_ID", false)

                            val webpageObject = WXWebpageObject()
                            when(type){
                                0->{
                                    // isCard=1 is added only when both card flags are true. Type 0
                                    // is tagged NEWS, and every other type is tagged VIDEO.
                                    webpageObject.webpageUrl =
                                        if(UserUtis.getCheckCard() && UserUtis.getShareCard()){
                                            info.shareUrl + "?scid=" + info.newsId + "&suid=" + UserUtis.getUserId()+"&shareSource=NEWS&isCard=1"
                                        }else{
                                            info.shareUrl + "?scid=" + info.newsId + "&suid=" + UserUtis.getUserId()+"&shareSource=NEWS"
                                        }

                                }
                                else->{
                                    webpageObject.webpageUrl =
                                        if(UserUtis.getCheckCard() && UserUtis.getShareCard()){
                                            info.shareUrl + "?scid=" + info.newsId + "&suid=" + UserUtis.getUserId()+"&shareSource=VIDEO&isCard=1"
                                        }else{
                                            info.shareUrl + "?scid=" + info.newsId + "&suid=" + UserUtis.getUserId()+"&shareSource=VIDEO"
                                        }
                                }
                            }
                            val msg = WXMediaMessage(webpageObject)
                            msg.title = info.title
                            // The description falls back from introduce to treatment, with null
                            // and empty strings both counting as missing. When both are missing, a
                            // fixed text chosen by type is used.
                            msg.description = if (info.introduce != null && info.introduce != "") {
                                info.introduce
                            } else if (info.treatment != null && info.treatment != "") {
                                info.treatment
                            } else {
                                if(type==0){
                                    "精选健康好文，与你并肩，作生命无声的守护者"
                                }else{
                                    "聚焦健康时刻，不容错过的瞬间！"
                                }
                            }
                            msg.thumbData = Apputils.bmpToByteArrays(resource, true)

                            val req = SendMessageToWX.Req()
                            // The timestamp makes the transaction id differ between shares made in
                            // different milliseconds.
                            req.transaction = "webpage" + System.currentTimeMillis()
                            req.message = msg
                            req.scene = SendMessageToWX.Req.WXSceneTimeline//分享到微信朋友圈
                            iwxapi.sendReq(req)


                            // The share event is posted as soon as sendReq returns, whatever its
                            // result and whatever the user then does in WeChat.
                            EventBus.getDefault().post(MessageEvent(Constants.event_Share, ""))

                            // The dialog closes only after a request has been built and sent.
                            mCameraDialog.dismiss()

                        }
                    })
            }
        })
        ivShareWei.setOnClickListener(object : View.OnClickListener {
            @SuppressLint("WrongConstant", "StringFormatMatches")
            override fun onClick(v: View?) {
                Log.d("DialogUtils", "分享微信好友")
                Glide.with(mContext!!).asBitmap().load(info.coverUrl)
                    .into(object : SimpleTarget<Bitmap>() {
                        override fun onLoadFailed(errorDrawable: Drawable?) {
                            super.onLoadFailed(errorDrawable)
                            // 图片加载失败
                        }

                        override fun onResourceReady(
                            resource: Bitmap,
                            transition: Transition<in Bitmap>?
                        ) {
                            val iwxapi: IWXAPI =
                                WXAPIFactory.createWXAPI(mContext, "YOUR_WECHAT_APP_ID", false)
                            val webpageObject = WXWebpageObject()
                            // Friend shares never carry isCard, and they use shareSource=WeChat
                            // for every type.
                            webpageObject.webpageUrl = info.shareUrl + "?scid=" + info.newsId + "&suid=" + UserUtis.getUserId()+"&shareSource=WeChat"
                            val msg = WXMediaMessage(webpageObject)
                            msg.title = info.title
                            msg.description = if (info.introduce != null && info.introduce != "") {
                                info.introduce
                            } else if (info.treatment != null && info.treatment != "") {
                                info.treatment
                            } else {
                                if(type==0){
                                    "精选健康好文，与你并肩，作生命无声的守护者"
                                }else{
                                    "聚焦健康时刻，不容错过的瞬间！"
                                }
                            }
                            msg.thumbData = Apputils.bmpToByteArrays(resource, true)

                            val req = SendMessageToWX.Req()
                            req.transaction = "webpage" + System.currentTimeMillis()
                            req.message = msg
                            req.scene = SendMessageToWX.Req.WXSceneSession//分享给好友
                            iwxapi.sendReq(req)


                            EventBus.getDefault().post(MessageEvent(Constants.event_Share, ""))

                            mCameraDialog.dismiss()

                        }
                    })
            }
        })
        // Saving renders the visible card, with its title, author and QR code, into a bitmap.
        // Unlike the share buttons, it leaves the dialog open.
        ivSave.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                    Apputils.saveImage(mContext, Apputils.getBitmapFromView(rlShare!!.element!!))
            }
        })
    }

    }
}
