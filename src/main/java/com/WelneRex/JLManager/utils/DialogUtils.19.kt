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
import androidx.core.widget.NestedScrollView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.braletro.network.UserUtis
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import org.greenrobot.eventbus.EventBus
import unnamed.MessageEvent

class DialogUtils {

    companion object {

        /**
         * Shows a bottom poster dialog for the current user. isCard shows the card section and
         * marks the link as a card share. shareType 1..4 picks the target page, and id and ShareId
         * go into the link as scid and fx.
         */
        fun ShareCardDialogShow(
            mContext: Context,
            image: Bitmap,
            isCard: Boolean,
            shareType: Int,
            id: String,
            ShareId: String,
            listener: OnClickListener,
        ) {
            val dialog = Dialog(mContext, com.WelneRex.JLManager.R.style.BottomDialog)
            val layout =
                LayoutInflater.from(mContext).inflate(com.WelneRex.JLManager.R.layout.dialog_poster, null) as RelativeLayout
            val dialogImg = layout.findViewById<ImageView>(com.WelneRex.JLManager.R.id.dialog_img)
            val tvWx = layout.findViewById<TextView>(com.WelneRex.JLManager.R.id.tv_wx)
            val tvPyq = layout.findViewById<TextView>(com.WelneRex.JLManager.R.id.tv_pyq)
            val tvFile = layout.findViewById<TextView>(com.WelneRex.JLManager.R.id.tv_file)
            val rlImg = layout.findViewById<RelativeLayout>(com.WelneRex.JLManager.R.id.rl_img)

            val bottomTvName = layout.findViewById<TextView>(com.WelneRex.JLManager.R.id.bottom_tv_name)
            val bottomTvTitle = layout.findViewById<TextView>(com.WelneRex.JLManager.R.id.bottom_tv_title)
            val bottomTvPhone = layout.findViewById<TextView>(com.WelneRex.JLManager.R.id.bottom_tv_phone)
            val bottomTvWx = layout.findViewById<TextView>(com.WelneRex.JLManager.R.id.bottom_tv_wx)
            //对方微信号过长显示样式
            val bottomTvWx2 = layout.findViewById<TextView>(com.WelneRex.JLManager.R.id.bottom_tv_wx2)
            val bottomIvUser = layout.findViewById<ImageView>(com.WelneRex.JLManager.R.id.bottom_iv_user)
            val bottomIvEwm = layout.findViewById<ImageView>(com.WelneRex.JLManager.R.id.bottom_iv_ewm)
            //星
            val bs1 = layout.findViewById<ImageView>(com.WelneRex.JLManager.R.id.bs1)
            //名片布局
            val cardLayout = layout.findViewById<RelativeLayout>(com.WelneRex.JLManager.R.id.card_layout)
            //滚动页
            val scrollView = layout.findViewById<NestedScrollView>(com.WelneRex.JLManager.R.id.scrollView)
            //触摸关闭
            val dialogBg = layout.findViewById<RelativeLayout>(com.WelneRex.JLManager.R.id.dialog_bg)
            dialogBg.setOnClickListener { dialog.dismiss() }
            // The empty listener makes rl_img clickable, so taps on it are consumed there instead
            // of falling through to the dismissing background.
            rlImg.setOnClickListener {
            }
            bottomTvName.text = UserUtis.getName()
            bottomTvPhone.text = "电话:" + UserUtis.getPhone()
            // WeChat IDs of 16 characters or more go to the second TextView; shorter ones stay in
            // bottom_tv_wx.
            if (UserUtis.getWx().length < 16) {
                bottomTvWx.text = "微信:" + UserUtis.getWx()
            } else {
                bottomTvWx2.visibility = View.VISIBLE
                bottomTvWx2.text = "微信:" + UserUtis.getWx()
            }
            bottomTvTitle.text = UserUtis.getPosition()
            Glide.with(mContext).load(UserUtis.getIcon())
                .apply(RequestOptions().transform(CenterCrop(), RoundedCorners(80))).into(bottomIvUser)
            if (isCard) {
                cardLayout.visibility = View.VISIBLE
            } else {
                cardLayout.visibility = View.GONE
            }
            //判断是否显示星级
            if (UserUtis.getShareGrade() == false) {
                bs1.visibility = View.GONE
                bottomTvTitle.visibility = View.GONE
            }
            //判断是否显示微信号
            if (UserUtis.getShareWechat() == false) {
                bottomTvWx.visibility = View.GONE
                bottomTvWx2.visibility = View.GONE
            }
            //判断是否显示手机号
            if (UserUtis.getShareMobile() == false) {
                bottomTvPhone.visibility = View.GONE
            }
            var shareUrl = ""
            // Card shares add isCard=1 to the same four pages. Type 4 sends getTitleName() as name
            // where the others send getName(). Any shareType outside 1..4 leaves shareUrl empty.
            if (isCard) {
                when (shareType) {
                    1 -> shareUrl =
                        "https://h5.cardshare.example/mdsh5/pagesA/pages/card/cardService?suid=" + UserUtis.getUserId() + "&actionType=2&shareSource=BUSINESS_CARD&source=6&name=" + UserUtis.getName() + "&avatar=" + UserUtis.getIcon() + "&scid=" + id + "&fx=" + ShareId + "&isCard=1&fuid=" + UserUtis.getUserId()//服务
                    2 -> shareUrl =
                        "https://h5.cardshare.example/mdsh5/pagesA/pages/card/cardPlan?suid=" + UserUtis.getUserId() + "&actionType=2&shareSource=BUSINESS_CARD&source=6&name=" + UserUtis.getName() + "&avatar=" + UserUtis.getIcon() + "&scid=" + id + "&fx=" + ShareId + "&isCard=1&fuid=" + UserUtis.getUserId()//套餐方案
                    3 -> shareUrl =
                        "https://h5.cardshare.example/mdsh5/pagesA/pages/about/about?suid=" + UserUtis.getUserId() + "&actionType=2&shareSource=BUSINESS_CARD&source=6&name=" + UserUtis.getName() + "&avatar=" + UserUtis.getIcon() + "&scid=" + id + "&fx=" + ShareId + "&isCard=1&fuid=" + UserUtis.getUserId()//公司简介
                    4 -> shareUrl =
                        "https://h5.cardshare.example/mdsh5/pagesA/pages/card/cardServiceDetails?suid=" + UserUtis.getUserId() + "&actionType=2&shareSource=BUSINESS_CARD&source=6&name=" + UserUtis.getTitleName() + "&avatar=" + UserUtis.getIcon() + "&scid=" + id + "&fx=" + ShareId + "&isCard=1&fuid=" + UserUtis.getUserId()//服务案例
                }
            } else {
                when (shareType) {
                    1 -> shareUrl =
                        "https://h5.cardshare.example/mdsh5/pagesA/pages/card/cardService?suid=" + UserUtis.getUserId() + "&actionType=2&shareSource=BUSINESS_CARD&source=6&name=" + UserUtis.getName() + "&avatar=" + UserUtis.getIcon() + "&scid=" + id + "&fx=" + ShareId + "&fuid=" + UserUtis.getUserId()//服务
                    2 -> shareUrl =
                        "https://h5.cardshare.example/mdsh5/pagesA/pages/card/cardPlan?suid=" + UserUtis.getUserId() + "&actionType=2&shareSource=BUSINESS_CARD&source=6&name=" + UserUtis.getName() + "&avatar=" + UserUtis.getIcon() + "&scid=" + id + "&fx=" + ShareId + "&fuid=" + UserUtis.getUserId()//套餐方案
                    3 -> shareUrl =
                        "https://h5.cardshare.example/mdsh5/pagesA/pages/about/about?suid=" + UserUtis.getUserId() + "&actionType=2&shareSource=BUSINESS_CARD&source=6&name=" + UserUtis.getName() + "&avatar=" + UserUtis.getIcon() + "&scid=" + id + "&fx=" + ShareId + "&fuid=" + UserUtis.getUserId()//公司简介
                    4 -> shareUrl =
                        "https://h5.cardshare.example/mdsh5/pagesA/pages/card/cardServiceDetails?suid=" + UserUtis.getUserId() + "&actionType=2&shareSource=BUSINESS_CARD&source=6&name=" + UserUtis.getTitleName() + "&avatar=" + UserUtis.getIcon() + "&scid=" + id + "&fx=" + ShareId + "&fuid=" + UserUtis.getUserId()//服务案例
                }
            }
            // The QR code encodes shareUrl, so it must be built after the URL. Its size is 110dp
            // converted to pixels for this screen's density.
            val bitmap = QRCodeUtil.createQRCode2(shareUrl, Apputils.dip2px(mContext, 110f))
            bottomIvEwm.setImageBitmap(bitmap)
            // The poster bitmap is set asynchronously. Clearing it does nothing, so the last image
            // stays in place.
            Glide.with(mContext).asBitmap().load(image).into(object : CustomTarget<Bitmap>() {
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    dialogImg.setImageBitmap(resource)
                }

                override fun onLoadCleared(placeholder: Drawable?) {
                }
            })
            tvWx.setOnClickListener {
                //微信分享
                val iwxapi = WXAPIFactory.createWXAPI(mContext, "YOUR_WECHAT_APP_ID", false)
                val webpage = WXWebpageObject()
                //微信分享
                webpage.webpageUrl = shareUrl
                val msg = WXMediaMessage(webpage)
                // For shareType outside 1..4 no title is set.
                when(shareType) {
                    1 -> msg.title = "来自 云舟管家 " + UserUtis.getName() + "的推荐"
                    2 -> msg.title = "来自 云舟管家 " + UserUtis.getName() + "的推荐"
                    3 -> msg.title = "来自 云舟管家 " + UserUtis.getName() + "的推荐"
                    4 -> msg.title = UserUtis.getName() + "为您推荐了服务案例"
                }
                msg.description = "云舟-非药物级亚健康慢病干预平台"
                val thumb = BitmapFactory.decodeResource(mContext.resources, com.WelneRex.JLManager.R.mipmap.share_head)
                msg.setThumbImage(thumb)
                val req = SendMessageToWX.Req()
                req.transaction = "miniProgram"
                req.message = msg
                // Session scene sends to a single chat; the moments button below does not use this
                // path.
                req.scene = SendMessageToWX.Req.WXSceneSession
                //调用api接口发送数据到微信
                iwxapi.sendReq(req)
                // The share event is posted before the dialog closes and the listener hears 0.
                EventBus.getDefault().post(MessageEvent(Constants.event_Share, ""))
                dialog.dismiss()
                listener.onSelected(0)
            }
            // Only reports 1 to the listener; this button leaves the dialog open.
            tvPyq.setOnClickListener {
                listener.onSelected(1)
            }
            tvFile.setOnClickListener {
                // Captures the whole scroll content as currently shown, including any hidden-field
                // choices made above. The dialog stays open, and it reports 0 like the chat share.
                val bitmap = Apputils.getBitmapByView(scrollView)
                Apputils.saveImage(mContext, bitmap)
                listener.onSelected(0)
            }
            dialog.setContentView(layout)
            val dialogWindow = dialog.window
            // !! throws if the dialog has no window.
            dialogWindow!!.setGravity(Gravity.BOTTOM)
            val lp = dialogWindow.attributes
            lp.x = 0
            lp.y = 0
            // The dialog spans the full screen width and sits flush at the bottom.
            val width: Int = mContext.resources.displayMetrics.widthPixels
            lp.width = width
            // Passing 0 for both measure specs means UNSPECIFIED, so the window height becomes the
            // layout's natural content height rather than a parent-limited size.
            layout.measure(0, 0)
            lp.height = layout.measuredHeight
            lp.alpha = 9f
            dialogWindow.attributes = lp
            dialog.show()
        }
    }
}
