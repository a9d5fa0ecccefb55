package com.WelneRex.JLManager.utils

import android.annotation.SuppressLint
import android.app.Activity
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
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.WelneRex.JLManager.R
import com.WelneRex.JLManager.ui.visitor.adpater.VisitorTabAdapter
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

        //展示分享名片
        @SuppressLint("SetTextI18n")
        fun ShareCardDialogShow(mContext: Context, image: Bitmap, isCard: Boolean, type: Int, name: String, id: String, ShareId: String, listener: OnClickListener) {
            val dialog = Dialog(mContext, R.style.BottomDialog)
            val layout = LayoutInflater.from(mContext).inflate(R.layout.dialog_poster, null) as RelativeLayout
            val dialog_img: ImageView = layout.findViewById(R.id.dialog_img)
            val tv_wx: TextView = layout.findViewById(R.id.tv_wx)
            val tv_pyq: TextView = layout.findViewById(R.id.tv_pyq)
            val tv_file: TextView = layout.findViewById(R.id.tv_file)
            val rlImg: RelativeLayout = layout.findViewById(R.id.rl_img)
            val tvName: TextView = layout.findViewById(R.id.bottom_tv_name)
            val title: TextView = layout.findViewById(R.id.bottom_tv_title)
            val phone: TextView = layout.findViewById(R.id.bottom_tv_phone)
            val wx: TextView = layout.findViewById(R.id.bottom_tv_wx)
            val wx2: TextView = layout.findViewById(R.id.bottom_tv_wx2)
            val user: ImageView = layout.findViewById(R.id.bottom_iv_user)
            val ewm: ImageView = layout.findViewById(R.id.bottom_iv_ewm)
            val bs1: ImageView = layout.findViewById(R.id.bs1)
            val cardLayout: RelativeLayout = layout.findViewById(R.id.card_layout)


            val dialog_bg: RelativeLayout = layout.findViewById(R.id.dialog_bg)
            dialog_bg.setOnClickListener {
                dialog.dismiss()
            }
            rlImg.setOnClickListener {

            }
            //取得滚动控件实例
            val scrollView: NestedScrollView = layout.findViewById(R.id.scrollView) as NestedScrollView
            tvName.text = UserUtis.getName()
            phone.text = "电话:" + UserUtis.getPhone()
            // IDs shorter than 16 characters go on the wx line. Longer ones go on wx2, which is
            // made visible here, and wx keeps whatever its layout gives it.
            if (UserUtis.getWx().length < 16) {
                wx.text = "微信:" + UserUtis.getWx()
            } else {
                wx2.visibility = View.VISIBLE
                wx2.text = "微信:" + UserUtis.getWx()
            }
            title.text = UserUtis.getPosition()
            Glide.with(mContext).load(UserUtis.getIcon()).apply(RequestOptions().transform(CenterCrop(), RoundedCorners(80))).into(user)
            if (isCard) {
                cardLayout.visibility = View.VISIBLE
            } else {
                cardLayout.visibility = View.GONE
            }

            if (!UserUtis.getShareGrade()) {
                bs1.visibility = View.GONE
                title.visibility = View.GONE
            }
            // These hide checks must run after the text and visibility setup above. Otherwise a
            // long WeChat ID would make wx2 visible again even when sharing it is turned off.
            if (!UserUtis.getShareWechat()) {
                wx.visibility = View.GONE
                wx2.visibility = View.GONE
            }
            if (!UserUtis.getShareMobile()) {
                phone.visibility = View.GONE
            }
            // type must be 1 to 5. Any other value leaves shareUrl empty, and it still goes into
            // both the QR code and the WeChat link.
            var shareUrl = ""

            // The card and non-card URLs differ only by the trailing &isCard=1. Type 5 carries the
            // caller's name and id (scid); types 1 to 4 use the user's own name instead.
            if (isCard) {
                when (type) {
                    5 -> {
                        shareUrl = "https://h5.share-portal.example/mdsh5/pagesA/pages/card/cardDesc?suid=" + UserUtis.getUserId() + "&actionType=2&shareSource=BUSINESS_CARD&source=6&avatar=" + UserUtis.getIcon() + "&scid=" + id + "&name=" + name + "&fx=" + ShareId + "&isCard=1"
                    }
                    4 -> {
                        shareUrl = "https://h5.share-portal.example/mdsh5/pagesA/pages/card/cardServiceDetails?suid=" + UserUtis.getUserId() + "&actionType=2&shareSource=BUSINESS_CARD&source=6&name=" + UserUtis.getName() + "&avatar=" + UserUtis.getIcon() + "&fx=" + ShareId + "&isCard=1"
                    }
                    3 -> {
                        shareUrl = "https://h5.share-portal.example/mdsh5/pagesA/pages/about/about?suid=" + UserUtis.getUserId() + "&actionType=2&shareSource=BUSINESS_CARD&source=6&name=" + UserUtis.getName() + "&avatar=" + UserUtis.getIcon() + "&fx=" + ShareId + "&isCard=1"
                    }
                    2 -> {
                        shareUrl = "https://h5.share-portal.example/mdsh5/pagesA/pages/card/cardPlan?suid=" + UserUtis.getUserId() + "&actionType=2&shareSource=BUSINESS_CARD&source=6&name=" + UserUtis.getName() + "&avatar=" + UserUtis.getIcon() + "&fx=" + ShareId + "&isCard=1"
                    }
                    1 -> {
                        shareUrl = "https://h5.share-portal.example/mdsh5/pagesA/pages/card/cardService?suid=" + UserUtis.getUserId() + "&actionType=2&shareSource=BUSINESS_CARD&source=6&name=" + UserUtis.getName() + "&avatar=" + UserUtis.getIcon() + "&fx=" + ShareId + "&isCard=1"
                    }
                }
            } else {
                when (type) {
                    5 -> {
                        shareUrl = "https://h5.share-portal.example/mdsh5/pagesA/pages/card/cardDesc?suid=" + UserUtis.getUserId() + "&actionType=2&shareSource=BUSINESS_CARD&source=6&avatar=" + UserUtis.getIcon() + "&scid=" + id + "&name=" + name + "&fx=" + ShareId
                    }
                    4 -> {
                        shareUrl = "https://h5.share-portal.example/mdsh5/pagesA/pages/card/cardServiceDetails?suid=" + UserUtis.getUserId() + "&actionType=2&shareSource=BUSINESS_CARD&source=6&name=" + UserUtis.getName() + "&avatar=" + UserUtis.getIcon() + "&fx=" + ShareId
                    }
                    3 -> {
                        shareUrl = "https://h5.share-portal.example/mdsh5/pagesA/pages/about/about?suid=" + UserUtis.getUserId() + "&actionType=2&shareSource=BUSINESS_CARD&source=6&name=" + UserUtis.getName() + "&avatar=" + UserUtis.getIcon() + "&fx=" + ShareId
                    }
                    2 -> {
                        shareUrl = "https://h5.share-portal.example/mdsh5/pagesA/pages/card/cardPlan?suid=" + UserUtis.getUserId() + "&actionType=2&shareSource=BUSINESS_CARD&source=6&name=" + UserUtis.getName() + "&avatar=" + UserUtis.getIcon() + "&fx=" + ShareId
                    }
                    1 -> {
                        shareUrl = "https://h5.share-portal.example/mdsh5/pagesA/pages/card/cardService?suid=" + UserUtis.getUserId() + "&actionType=2&shareSource=BUSINESS_CARD&source=6&name=" + UserUtis.getName() + "&avatar=" + UserUtis.getIcon() + "&fx=" + ShareId
                    }
                }
            }
            // The QR code encodes the same shareUrl that the WeChat chat share sends, sized from
            // 110 dp converted to pixels.
            ewm.setImageBitmap(QRCodeUtil.createQRCode2(shareUrl, Apputils.dip2px(mContext, 110F)))
            Glide.with(mContext).asBitmap().load(image).into(object : CustomTarget<Bitmap>() {
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    dialog_img.setImageBitmap(resource)
                }

                override fun onLoadCleared(placeholder: Drawable?) {

                }

                // If the poster bitmap fails to load, the user sees a network error and the dialog
                // is closed.
                override fun onLoadFailed(errorDrawable: Drawable?) {
                    ToastUtils.toast(mContext, "网络异常，请稍后再试")
                    dialog.dismiss()
                }
            })


            tv_wx.setOnClickListener {


                val wxApi = WXAPIFactory.createWXAPI(mContext, "YOUR_WECHAT_APP_ID", false)
                val webpage = WXWebpageObject()
                val msg = WXMediaMessage(webpage)
                // isCard does not affect the title. Types 4 and 5 say the user recommends name,
                // types 1 to 3 use the self-introduction, and any other type leaves the title
                // unset.
                if (isCard) {
                    when (type) {
                        5 -> {
                            msg.title = UserUtis.getName() + "为您推荐了" + name
                        }
                        4 -> {
                            msg.title = UserUtis.getName() + "为您推荐了" + name
                        }
                        3 -> {
                            msg.title = "我是" + UserUtis.getName() + "，专业为您和家庭健康提供管家式服务！"
                        }
                        2 -> {
                            msg.title = "我是" + UserUtis.getName() + "，专业为您和家庭健康提供管家式服务！"
                        }
                        1 -> {
                            msg.title = "我是" + UserUtis.getName() + "，专业为您和家庭健康提供管家式服务！"
                        }
                    }
                } else {
                    when (type) {
                        5 -> {
                            msg.title = UserUtis.getName() + "为您推荐了" + name
                        }
                        4 -> {
                            msg.title = UserUtis.getName() + "为您推荐了" + name
                        }
                        3 -> {
                            msg.title = "我是" + UserUtis.getName() + "，专业为您和家庭健康提供管家式服务！"
                        }
                        2 -> {
                            msg.title = "我是" + UserUtis.getName() + "，专业为您和家庭健康提供管家式服务！"
                        }
                        1 -> {
                            msg.title = "我是" + UserUtis.getName() + "，专业为您和家庭健康提供管家式服务！"
                        }
                    }
                }
                msg.description = "云桥-非药物级亚健康慢病干预平台"

                webpage.webpageUrl = shareUrl
                msg.setThumbImage(BitmapFactory.decodeResource(mContext.resources, R.mipmap.share_head))

                val req = SendMessageToWX.Req()
                // The SDK echoes this transaction string back in its response, so the result
                // handler can tell which request it belongs to.
                req.transaction = "miniProgram"
                req.message = msg
                // WXSceneSession sends the link to a single chat, not to Moments.
                req.scene = SendMessageToWX.Req.WXSceneSession
                wxApi.sendReq(req)
                // Each of the three actions posts event_Share before the dialog closes.
                EventBus.getDefault().post(MessageEvent(Constants.event_Share, ""))
                dialog.dismiss()
                // The listener gets 0 for both the chat share and the saved file, and 1 only for
                // tv_pyq.
                listener.onSelected(0)
            }

            // This button sends nothing itself. The Moments share is left to the listener, which
            // receives 1.
            tv_pyq.setOnClickListener {
                listener.onSelected(1)
                EventBus.getDefault().post(MessageEvent(Constants.event_Share, ""))
                dialog.dismiss()
            }

            tv_file.setOnClickListener {
                // The snapshot is taken from the on-screen scrollView, so the saved image reflects
                // the card layout, QR code and hidden contact fields as they are now set.
                Apputils.saveImage(mContext, Apputils.getBitmapByView(scrollView))
                EventBus.getDefault().post(MessageEvent(Constants.event_Share, ""))
                dialog.dismiss()
                listener.onSelected(0)
            }

            dialog.setContentView(layout)
            // Dialog has a window once its content is set. The !! throws if it does not.
            val window = dialog.window!!
            // With gravity BOTTOM and x = y = 0, the window sits flush against the bottom edge.
            window.setGravity(Gravity.BOTTOM)

            val layoutParams = window.attributes
            layoutParams.x = 0
            layoutParams.y = 0
            // The width is the full display width. measure(0, 0) passes UNSPECIFIED specs, so the
            // height is the layout's own unconstrained height.
            layoutParams.width = mContext.getResources().getDisplayMetrics().widthPixels
            layout?.measure(0, 0)
            layoutParams.height = layout.measuredHeight

            layoutParams.alpha = 9f
            window.setAttributes(layoutParams)
            dialog.show()
        }

        /**
         * Shows the visitor types as a 4-column grid, with pos passed to the adapter as the
         * current selection. Tapping an item reports its index and closes the dialog.
         */
        fun VisitorDialogShow(mContext: Activity, commentlist: ArrayList<String>, pos: Int, listener: OnClickListener) {
            val dialog = Dialog(mContext, R.style.BottomDialog)
            val layout = LayoutInflater.from(mContext).inflate(R.layout.dialog_type, null) as RelativeLayout
            layout.findViewById<View>(R.id.tv_close).setOnClickListener { dialog.dismiss() }
            // Both close buttons dismiss without calling the listener, so onSelected fires only
            // when an item is tapped.
            layout.findViewById<View>(R.id.tv_btn).setOnClickListener { dialog.dismiss() }
            val myAdapter = VisitorTabAdapter(mContext, commentlist)
            val linearLayoutManager = GridLayoutManager(mContext, 4, GridLayoutManager.VERTICAL, false)
            val list_visitorTab = layout.findViewById<RecyclerView>(R.id.list_type)
            list_visitorTab.layoutManager = linearLayoutManager
            list_visitorTab.adapter = myAdapter
            myAdapter.changed = pos
            myAdapter.setOnItemClickListener { holder, position ->
                listener.onSelected(position)
                dialog.dismiss()
            }
            dialog.setContentView(layout)
            val window = dialog.window!!
            window.setGravity(Gravity.BOTTOM)
            val layoutParams = window.attributes
            layoutParams.x = 0
            layoutParams.y = 0
            // Sizes the window the same way as ShareCardDialogShow: full display width, with the
            // height taken from an unconstrained measure.
            layoutParams.width = mContext.getResources().getDisplayMetrics().widthPixels
            layout?.measure(0, 0)
            layoutParams.height = layout.measuredHeight
            layoutParams.alpha = 9f
            window.setAttributes(layoutParams)
            dialog.show()
        }

    }
}
