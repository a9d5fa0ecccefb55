package com.WelneRex.JLManager.utils

import android.app.Dialog
import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.WelneRex.JLManager.R
import com.WelneRex.JLManager.ui.share.NewsInfo
import com.WelneRex.JLManager.views.PrettyImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.SimpleTarget
import com.braletro.network.UserUtis
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import org.greenrobot.eventbus.EventBus
import unnamed.MessageEvent

class DialogUtils {
    companion object {

        /**
         * Builds and shows the bottom share sheet for an article: a poster with a cover, a QR code
         * and an optional personal card, plus WeChat friend, Moments and save-as-image actions.
         */
        fun ShareArticleDialogShow(mContext: Context,info:NewsInfo.Data.ListInfo,ShareId:String) {
            // 弹出底部分享框 带二维码 用于文章页分享
            val dialog = Dialog(mContext, R.style.BottomDialog)
            val root = LayoutInflater.from(mContext).inflate(R.layout.share_article, null) as RelativeLayout
            val share_img = root.findViewById(R.id.share_img) as PrettyImageView
            val tv_title = root.findViewById(R.id.tv_title) as TextView
            val item_bq = root.findViewById(R.id.item_bq) as TextView
            val tv_desc = root.findViewById(R.id.tv_desc) as TextView
            val bg_img = root.findViewById(R.id.bq_img) as ImageView
            val ewmImg = root.findViewById(R.id.iv_ewm) as ImageView
            val tv_wx = root.findViewById(R.id.tv_wx) as TextView
            val top_title = root.findViewById(R.id.top_title) as TextView
            val tv_pyq = root.findViewById(R.id.tv_pyq) as TextView
            val tv_file = root.findViewById(R.id.tv_file) as TextView
            var rl_bg = root.findViewById(R.id.rl_bg) as RelativeLayout
            var bottomLayout = root.findViewById(R.id.bottomLayout) as RelativeLayout
            var rl_share = root.findViewById(R.id.rl_share) as LinearLayout
            var card_layout = root.findViewById(R.id.card_layout) as RelativeLayout
            var bottom_tv_name = root.findViewById(R.id.bottom_tv_name) as TextView
            var bottom_tv_title = root.findViewById(R.id.bottom_tv_title) as TextView
            var bottom_tv_phone = root.findViewById(R.id.bottom_tv_phone) as TextView
            var bottom_tv_wx = root.findViewById(R.id.bottom_tv_wx) as TextView
            var bottom_tv_wx2 = root.findViewById(R.id.bottom_tv_wx2) as TextView
            var bottom_iv_user = root.findViewById(R.id.bottom_iv_user) as ImageView
            var bottom_iv_ewm = root.findViewById(R.id.bottom_iv_ewm) as ImageView
            var bs1 = root.findViewById(R.id.bs1) as ImageView
            rl_bg.setOnClickListener {
                dialog.dismiss()
            }
            // This consumes taps on the panel so they do not fall through to rl_bg, whose handler
            // dismisses the dialog.
            bottomLayout.setOnClickListener {
                //防止冒泡事件
            }
            if (UserUtis.getShareCard()) {
                //是否展示个人名片
                card_layout.visibility=View.VISIBLE
                bottom_tv_name.text = UserUtis.getName()
                bottom_tv_phone.text = "电话:" + UserUtis.getPhone()
                // A WeChat ID of 16 or more characters goes into bottom_tv_wx2 instead of
                // bottom_tv_wx. A 15-character ID stays in bottom_tv_wx.
                if (UserUtis.getWx().length < 16) {
                    bottom_tv_wx.text = "微信:" + UserUtis.getWx()
                } else {
                    bottom_tv_wx2.visibility = View.VISIBLE
                    bottom_tv_wx2.text = "微信:" + UserUtis.getWx()
                }
                bottom_tv_title.text = UserUtis.getPosition()
                Glide.with(mContext).load(UserUtis.getIcon()).apply(RequestOptions().transform(CenterCrop(), RoundedCorners(80))).into(bottom_iv_user)

                // The card QR code uses fx=ShareId, and the sharer's user id appears as both suid
                // and fuid.
                bottom_iv_ewm.setImageBitmap(QRCodeUtil.createQRCode2("https://h5.app.example/mdsh5/pagesA/pages/card/card?suid=" +
                        UserUtis.getUserId() + "&avatar=" + UserUtis.getIcon() + "&name=" + UserUtis.getName() +
                        "&position=示例机构管家&shareSource=NEWS&source=3&detailType=3&fx=" + ShareId +
                        "&fuid=" + UserUtis.getUserId(), Apputils.dip2px(mContext, 110f)))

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

            tv_title.text = info.title
            tv_desc.text = info.introduce
            if (info.introduce != "" && info.introduce != null) {
                tv_desc.text = info.introduce?:""
            } else if (info.treatment != "" && info.treatment != null) {
                tv_desc.text = info.treatment?:""
            } else {
                tv_desc.text = "精选健康好文，与你并肩，作生命无声的守护者"
            }
            // 标签
            var bq = ""
            // Labels are joined with no separator, and the prefix goes only before the first one.
            // For example, ["a","b"] gives "示例机构 #a#b". With no labels, item_bq keeps its layout
            // text.
            if (info.labels != null && info.labels.isNotEmpty()) {
                for (i in 0..(info.labels.size - 1)) {
                    if (i == 0) {
                        bq += "示例机构 #" + info.labels[0]
                    } else {
                        bq += "#" + info.labels[i]
                    }
                }
                item_bq.text = bq
            }
            // Only an empty string skips the load. A null coverUrl is still passed to Glide.
            if (info.coverUrl != "") {
                val requestOptions = RequestOptions().transform(CenterCrop())
                Glide.with(mContext).load(info.coverUrl).apply(requestOptions).into(share_img)
            }

            //设置二维码
            if (UserUtis.getCheckCard() && UserUtis.getShareCard()) {
                // isCard=1 is appended only when both getCheckCard and getShareCard are true. The
                // friend and Moments links at 139 and 176 follow the same rule, so change all
                // three together.
                ewmImg.setImageBitmap(QRCodeUtil.createQRCode(info.shareUrl + "?scid=" + info.newsId + "&suid=" + UserUtis.getUserId() + "&shareSource=NEWS&fx=" + ShareId + "&isCard=1", Apputils.dip2px(mContext, 120f)))
            } else {
                ewmImg.setImageBitmap(QRCodeUtil.createQRCode(info.shareUrl + "?scid=" + info.newsId + "&suid=" + UserUtis.getUserId() + "&shareSource=NEWS&fx=" + ShareId, Apputils.dip2px(mContext, 120f)))
            }

            //分享微信好友
            tv_wx.setOnClickListener {
                // Sharing waits for the cover bitmap because it becomes the message thumbnail. If
                // the load fails, onLoadFailed sends nothing and the dialog stays open.
                Glide.with(mContext).asBitmap().load(info.coverUrl).into(object : SimpleTarget<Bitmap?>() {
                    override fun onResourceReady(resource: Bitmap, transition: com.bumptech.glide.request.transition.Transition<in Bitmap?>?) {
                        val wxapi: IWXAPI = WXAPIFactory.createWXAPI(mContext, "YOUR_WX_APP_ID", false)
                        val webpage = com.tencent.mm.opensdk.modelmsg.WXWebpageObject()
                        if (UserUtis.getCheckCard() && UserUtis.getShareCard()) {
                            webpage.webpageUrl = info.shareUrl + "?scid=" + info.newsId + "&suid=" + UserUtis.getUserId() + "&shareSource=NEWS&fx=" + ShareId + "&isCard=1"
                        } else {
                            webpage.webpageUrl = info.shareUrl + "?scid=" + info.newsId + "&suid=" + UserUtis.getUserId() + "&shareSource=NEWS&fx=" + ShareId
                        }
                        val msg = com.tencent.mm.opensdk.modelmsg.WXMediaMessage(webpage)
                        msg.title = info.title
                        if (info.introduce != "" && info.introduce != null) {
                            msg.description = info.introduce?:""
                        } else if (info.treatment != "" && info.treatment != null) {
                            msg.description = info.treatment?:""
                        } else {
                            msg.description = "精选健康好文，与你并肩，作生命无声的守护者"
                        }
                        msg.thumbData = Apputils.bmpToByteArrays(resource, true)
                        val req = SendMessageToWX.Req()
                        // The timestamp makes each request's transaction distinct.
                        req.transaction = "webpage" + System.currentTimeMillis()
                        req.message = msg
                        req.scene = 0
                        //分享场景：0为微信好友，1为微信朋友圈
                        wxapi.sendReq(req)
                        // The share event is posted as soon as the request is handed to WeChat,
                        // whatever sendReq returns.
                        EventBus.getDefault().post(MessageEvent(Constants.event_Share, ""))
                        dialog.dismiss()
                    }

                    override fun onLoadFailed(errorDrawable: Drawable?) {
                        super.onLoadFailed(errorDrawable)
                    }
                })
            }

            //分享微信朋友圈
            tv_pyq.setOnClickListener {
                Glide.with(mContext).asBitmap().load(info.coverUrl).into(object : SimpleTarget<Bitmap?>() {
                    override fun onResourceReady(resource: Bitmap, transition: com.bumptech.glide.request.transition.Transition<in Bitmap?>?) {
                        val wxapi: IWXAPI = WXAPIFactory.createWXAPI(mContext, "YOUR_WX_APP_ID", false)
                        val webpage = com.tencent.mm.opensdk.modelmsg.WXWebpageObject()
                        if (UserUtis.getCheckCard() && UserUtis.getShareCard()) {
                            webpage.webpageUrl = info.shareUrl + "?scid=" + info.newsId + "&suid=" + UserUtis.getUserId() + "&shareSource=NEWS&fx=" + ShareId + "&isCard=1"
                        } else {
                            webpage.webpageUrl = info.shareUrl + "?scid=" + info.newsId + "&suid=" + UserUtis.getUserId() + "&shareSource=NEWS&fx=" + ShareId
                        }
                        val msg = com.tencent.mm.opensdk.modelmsg.WXMediaMessage(webpage)
                        msg.title = info.title
                        if (info.introduce != "" && info.introduce != null) {
                            msg.description = info.introduce?:""
                        } else if (info.treatment != "" && info.treatment != null) {
                            msg.description = info.treatment?:""
                        } else {
                            msg.description = "精选健康好文，与你并肩，作生命无声的守护者"
                        }
                        msg.thumbData = Apputils.bmpToByteArrays(resource, true)
                        val req = SendMessageToWX.Req()
                        req.transaction = "webpage" + System.currentTimeMillis()
                        req.message = msg
                        req.scene = 1
                        //分享场景：0为微信好友，1为微信朋友圈
                        wxapi.sendReq(req)
                        EventBus.getDefault().post(MessageEvent(Constants.event_Share, ""))
                        dialog.dismiss()
                    }

                    override fun onLoadFailed(errorDrawable: Drawable?) {
                        super.onLoadFailed(errorDrawable)
                    }
                })
            }

            //分享成海报
            tv_file.setOnClickListener {
                // The poster is a snapshot of rl_share as currently rendered, so the card
                // visibility choices above decide what appears in the saved image.
                Apputils.saveImage(mContext, Apputils.getBitmapFromView(rl_share))
                EventBus.getDefault().post(MessageEvent(Constants.event_Share, ""))
                dialog.dismiss()
            }


            dialog.setContentView(root)
            val dialogWindow = dialog.window
            // The dialog's window and its attributes are taken only after setContentView.
            val lp = dialogWindow!!.attributes
            dialogWindow.setGravity(Gravity.BOTTOM)
            lp.x = 0
            lp.y = 0
            val dm = mContext.resources.displayMetrics
            val width = dm.widthPixels
            lp.width = width
            // measure(0, 0) passes UNSPECIFIED specs, so measuredHeight is the layout's natural
            // height. The window then fits the content, while its width is the full screen width.
            root.measure(0, 0)
            lp.height = root.measuredHeight
            lp.alpha = 9f
            dialogWindow.attributes = lp
            dialog.show()
        }
    }
}
