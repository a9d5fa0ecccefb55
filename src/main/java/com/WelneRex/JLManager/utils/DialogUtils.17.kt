package com.WelneRex.JLManager.utils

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
import com.WelneRex.JLManager.R
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomViewTarget
import com.bumptech.glide.request.transition.Transition
import com.github.gzuliyujiang.wheelpicker.annotation.DateMode
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity
import com.github.gzuliyujiang.wheelpicker.widget.DateWheelLayout
import com.github.gzuliyujiang.wheelview.contract.OnWheelChangedListener
import com.github.gzuliyujiang.wheelview.widget.WheelView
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
         * Bottom sheet with a wheel over list; tv_true reports the chosen index to listener and
         * closes it.
         */
        fun PopuListDialog3(mContext: Activity, list: ArrayList<String>, pos: Int, dialogType: Int, listener: OnClickListener) {
            // Starts at pos so confirming without scrolling returns the initial selection; only
            // onWheelSelected changes it.
            var clickPos = pos
            var stringList = ArrayList<String>()
            val mCameraDialog = Dialog(mContext, R.style.BottomDialog)
            val root = LayoutInflater.from(mContext).inflate(R.layout.popu_hdlist, null)
            val rl_list = root as RelativeLayout
            val wheelView = rl_list.findViewById<WheelView>(R.id.wheel_view)
            val tvType = rl_list.findViewById<TextView>(R.id.tv_type)
            rl_list.findViewById<View>(R.id.tv_cancle).setOnClickListener { mCameraDialog.dismiss() }
            rl_list.findViewById<View>(R.id.tv_true).setOnClickListener {
                listener.onSelected(clickPos)
                mCameraDialog.dismiss()
            }
            // Any dialogType other than 0 or 1 gets the third title.
            when (dialogType) {
                0 -> tvType.text = "订单状态"
                1 -> tvType.text = "订单类型"
                else -> tvType.text = "订单来源"
            }

            wheelView.setData(list)
            // pos is used as an index into list, so it should lie within list's bounds.
            wheelView.setDefaultPosition(pos)
            wheelView.setOnWheelChangedListener(object : OnWheelChangedListener {
                override fun onWheelScrolled(view: WheelView?, offset: Int) {
                }

                override fun onWheelSelected(view: WheelView?, position: Int) {
                    clickPos = position
                }

                override fun onWheelScrollStateChanged(view: WheelView?, state: Int) {
                }

                override fun onWheelLoopFinished(view: WheelView?) {
                }
            })

            mCameraDialog.setContentView(rl_list)
            val dialogWindow = mCameraDialog.window
            dialogWindow!!.setGravity(Gravity.BOTTOM)
            val lp = dialogWindow.attributes
            lp.x = 0 // 新位置X坐标
            lp.y = 0 // 新位置Y坐标
            lp.width = mContext.resources.displayMetrics.widthPixels // 宽度
            // measure(0, 0) passes UNSPECIFIED specs, so measuredHeight is the layout's natural
            // content height, and the bottom sheet is sized to fit it.
            rl_list.measure(0, 0)
            lp.height = rl_list.measuredHeight // 高度
            lp.alpha = 9f // 透明度
            dialogWindow.attributes = lp
            mCameraDialog.show()
        }
        /**
         * Bottom sheet date picker; tv_true passes year, month and day as strings to listener.
         */
        fun AddressDate(mContext: Activity, listener: OnSelectedListener) {
            var adddressList = ArrayList<String>()
            val mCameraDialog = Dialog(mContext, R.style.BottomDialog)
            val root = LayoutInflater.from(mContext).inflate(R.layout.popu_data, null)
            val rl_list = root as RelativeLayout
            rl_list.findViewById<TextView>(R.id.tv_title).text = ""
            rl_list.findViewById<View>(R.id.tv_cancle).setOnClickListener { mCameraDialog.dismiss() }
            rl_list.findViewById<View>(R.id.tv_true).setOnClickListener {
                listener.onSelected(adddressList)
                mCameraDialog.dismiss()
            }
            val timeData = rl_list.findViewById<View>(R.id.time_data) as DateWheelLayout
            //设置年月日选择器
            timeData.setDateMode(DateMode.YEAR_MONTH_DAY)
            //自定义日期单位
            timeData.setDateLabel("年", "月", "日")
            // The lower bound is fixed, and the upper bound is the current day, so future dates
            // cannot be picked.
            timeData.setRange(DateEntity.target(1900, 1, 1), DateEntity.today())

            // adddressList is filled only in this callback; if it has not run, tv_true hands the
            // listener the list as it stands, which is empty on first open.
            timeData.setOnDateSelectedListener { year, month, day ->
                adddressList.clear()
                adddressList.add("" + year)
                // Month and day are zero-padded to two digits, so month 3 gives "03" and month 12
                // gives "12"; the year is added unpadded.
                if (month < 10)
                    adddressList.add("0" + month)
                else
                    adddressList.add("" + month)
                if (day < 10)
                    adddressList.add("0" + day)
                else
                    adddressList.add("" + day)
            }
            mCameraDialog.setContentView(rl_list)
            val dialogWindow = mCameraDialog.window
            dialogWindow!!.setGravity(Gravity.BOTTOM)
            val lp = dialogWindow.attributes
            lp.x = 0 // 新位置X坐标
            lp.y = 0 // 新位置Y坐标
            lp.width = mContext.resources.displayMetrics.widthPixels // 宽度
            rl_list.measure(0, 0)
            lp.height = rl_list.measuredHeight // 高度
            lp.alpha = 9f // 透明度
            dialogWindow.attributes = lp
            mCameraDialog.show()
        }
        /**
         * Bottom sheet poster with the user's card details and QR code, offering share to a WeChat
         * chat, tv_pyq, or save to file.
         */
        fun ShareCardDialogShow(mContext: Context,image: Bitmap, isFile:Boolean,ShareId: String, listener: OnClickListener) {
            val mCameraDialog = Dialog(mContext, R.style.BottomDialog)
            val root = LayoutInflater.from(mContext).inflate(R.layout.dialog_poster, null)
            val rl_root = root as RelativeLayout
            val dialog_img = rl_root.findViewById<ImageView>(R.id.dialog_img)
            val tv_wx = rl_root.findViewById<TextView>(R.id.tv_wx)
            val tv_pyq = rl_root.findViewById<TextView>(R.id.tv_pyq)
            val tv_file = rl_root.findViewById<TextView>(R.id.tv_file)
            val tv_btn = rl_root.findViewById<RelativeLayout>(R.id.rl_img)
            val bottom_tv_name = rl_root.findViewById<TextView>(R.id.bottom_tv_name)
            val bottom_tv_title = rl_root.findViewById<TextView>(R.id.bottom_tv_title)
            val bottom_tv_phone = rl_root.findViewById<TextView>(R.id.bottom_tv_phone)
            val bottom_tv_wx = rl_root.findViewById<TextView>(R.id.bottom_tv_wx)
            val bottom_tv_wx2 = rl_root.findViewById<TextView>(R.id.bottom_tv_wx2)
            val bottom_iv_user = rl_root.findViewById<ImageView>(R.id.bottom_iv_user)
            val iv_ewm = rl_root.findViewById<ImageView>(R.id.bottom_iv_ewm)
            val bs1 = rl_root.findViewById<ImageView>(R.id.bs1)
            val card_layout = rl_root.findViewById<RelativeLayout>(R.id.card_layout)
            val dialog_bg = rl_root.findViewById<RelativeLayout>(R.id.dialog_bg)
            dialog_bg.setOnClickListener {
                mCameraDialog.dismiss()
            }
            // An empty listener still makes rl_img consume taps, so they do not fall through to a
            // clickable parent.
            tv_btn.setOnClickListener {
            }
            val scrollView = rl_root.findViewById<NestedScrollView>(R.id.scrollView)

            bottom_tv_name.text = UserUtis.getName()
            bottom_tv_phone.text = "电话:"+UserUtis.getPhone()
            // A WeChat ID shorter than 16 characters goes in bottom_tv_wx; a longer one goes in
            // bottom_tv_wx2, which is made visible for it.
            if(UserUtis.getWx().length<16){
                bottom_tv_wx.text ="微信:"+ UserUtis.getWx()
            }else{
                bottom_tv_wx2.visibility = View.VISIBLE
                bottom_tv_wx2.text ="微信:"+ UserUtis.getWx()
            }
            bottom_tv_title.text = UserUtis.getPosition()
            Glide.with(mContext).load(UserUtis.getIcon()).apply(RequestOptions().transform(CenterCrop(), RoundedCorners(80))).into(bottom_iv_user)
            // The QR code encodes the same link that tv_wx shares, so changes to one URL should be
            // made to the other; the size is 110dp converted to pixels.
            iv_ewm.setImageBitmap(QRCodeUtil.createQRCode2("https://h5.card.example/mdsh5/pagesA/pages/card/card?suid=" + UserUtis.getUserId() + "&avatar=" + UserUtis.getIcon() + "&name=" + UserUtis.getName() + "&position=示例品牌管家&shareSource=BUSINESS_CARD&source=6&detailType=6&fx="+ShareId+"&fuid="+UserUtis.getUserId(), Apputils.dip2px(mContext, 110F)))

            if (isFile){
                card_layout.setVisibility(View.VISIBLE)
            }else{
                card_layout.setVisibility(View.GONE)
            }
            //身份
            if (!UserUtis.getShareGrade()){
                bs1.visibility = View.GONE
                bottom_tv_title.visibility = View.GONE
            }
            //微信
            if (!UserUtis.getShareWechat()){
                bottom_tv_wx.visibility = View.GONE
                bottom_tv_wx2.visibility = View.GONE
            }
            //手机号
            if (!UserUtis.getShareMobile()){
                bottom_tv_phone.visibility = View.GONE
            }

            // If the image load fails, nothing here shows the dialog; only the show at the end of
            // the method does. This callback sets width but not height, so the height measured
            // below is kept.
            Glide.with(mContext).asBitmap().load(image).into(object: CustomViewTarget<ImageView?, Bitmap>(dialog_img) {
                override fun onLoadFailed(errorDrawable: Drawable?) {
                }
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    dialog_img.setImageBitmap(resource)

                    val dialogWindow = mCameraDialog.window
                    dialogWindow!!.setGravity(Gravity.BOTTOM)
                    val lp = dialogWindow.attributes
                    lp.x = 0 // 新位置X坐标
                    lp.y = 0 // 新位置Y坐标
                    lp.width = mContext.resources.displayMetrics.widthPixels // 宽度
                    lp.alpha = 9f // 透明度
                    dialogWindow.attributes = lp
                    mCameraDialog.show()
                }
                override fun onResourceCleared(placeholder: Drawable?) {
                }
            })
            tv_wx.setOnClickListener {
                val api: IWXAPI = WXAPIFactory.createWXAPI(mContext, "YOUR_WECHAT_APP_ID", false)
                val textObj = WXWebpageObject()
                textObj.webpageUrl = "https://h5.card.example/mdsh5/pagesA/pages/card/card?suid=" + UserUtis.getUserId() + "&avatar=" + UserUtis.getIcon() + "&name=" + UserUtis.getName() + "&position=示例品牌管家&shareSource=BUSINESS_CARD&source=6&detailType=6&fx="+ShareId+"&fuid="+UserUtis.getUserId()
                val msg = WXMediaMessage(textObj)
                msg.title = "我是" + UserUtis.getName() + "，专业为您和家庭健康提供管家式服务！"
                msg.description = "示例品牌-非药物级亚健康慢病干预平台"
                msg.setThumbImage(BitmapFactory.decodeResource(mContext.resources, R.mipmap.share_head))
                val req = SendMessageToWX.Req()
                // A timestamp suffix gives each request its own transaction value, so a reply can
                // be matched to it.
                req.transaction = "webpage" + System.currentTimeMillis()
                req.message = msg
                // WXSceneSession sends to a single chat; the tv_pyq button does not share itself
                // and only reports 1 to the listener.
                req.scene = SendMessageToWX.Req.WXSceneSession
                api.sendReq(req)
                EventBus.getDefault().post(MessageEvent(Constants.event_Share, ""))
                mCameraDialog.dismiss()
                // The listener gets 0 after a chat share or a file save and 1 for tv_pyq.
                listener.onSelected(0)
            }
            tv_pyq.setOnClickListener {
                mCameraDialog.dismiss()
                listener.onSelected(1)
            }
            tv_file.setOnClickListener {
                // The saved image is a capture of scrollView's current content, so card_layout
                // appears in it only when isFile made it visible.
                val bitmap2 = Apputils.getBitmapByView(scrollView)
                Apputils.saveImage(mContext, bitmap2)
                EventBus.getDefault().post(MessageEvent(Constants.event_Share, ""))
                mCameraDialog.dismiss()
                listener.onSelected(0)
            }

            mCameraDialog.setContentView(rl_root)
            val dialogWindow = mCameraDialog.window
            dialogWindow!!.setGravity(Gravity.BOTTOM)
            val lp = dialogWindow.attributes
            lp.x = 0 // 新位置X坐标
            lp.y = 0 // 新位置Y坐标
            lp.width = mContext.resources.displayMetrics.widthPixels // 宽度
            rl_root.measure(0, 0)
            lp.height = rl_root.measuredHeight // 高度
            lp.alpha = 9f // 透明度
            dialogWindow.attributes = lp
            mCameraDialog.show()
        }


    }
}
