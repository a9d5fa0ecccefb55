package com.WelneRex.JLManager.utils

import android.app.Dialog
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.Drawable
import android.util.Log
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
import com.bumptech.glide.request.target.CustomTarget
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
         * Shows a bottom dialog with the poster image, the user's card details and a QR code for
         * the share page chosen by type (1 to 4). It offers WeChat chat, Moments and save-to-file
         * actions.
         */
        fun ShareCardDialogShow(mContext: Context, image: Bitmap, isCard: Boolean, type: Int, ShareId: String, listener: OnClickListener) {
            val builder: Dialog = Dialog(mContext, R.style.BottomDialog)
            val view = LayoutInflater.from(mContext)
                .inflate(R.layout.dialog_poster, null) as RelativeLayout//生成layout对象

            val dialog_img = view.findViewById(R.id.dialog_img) as ImageView//获取layout中控件控件引用
            val tv_wx = view.findViewById(R.id.tv_wx) as TextView
            val tv_pyq = view.findViewById(R.id.tv_pyq) as TextView
            val tv_file = view.findViewById(R.id.tv_file) as TextView
            val rl_img = view.findViewById(R.id.rl_img) as RelativeLayout
            val bottom_tv_name = view.findViewById(R.id.bottom_tv_name) as TextView
            val bottom_tv_title = view.findViewById(R.id.bottom_tv_title) as TextView
            val bottom_tv_phone = view.findViewById(R.id.bottom_tv_phone) as TextView
            val bottom_tv_wx = view.findViewById(R.id.bottom_tv_wx) as TextView
            val bottom_tv_wx2 = view.findViewById(R.id.bottom_tv_wx2) as TextView
            val bottom_iv_user = view.findViewById(R.id.bottom_iv_user) as ImageView
            val bottom_iv_ewm = view.findViewById(R.id.bottom_iv_ewm) as ImageView
            val bs1 = view.findViewById(R.id.bs1) as ImageView
            val card_layout = view.findViewById(R.id.card_layout) as RelativeLayout
            val scrollView = view.findViewById(R.id.scrollView) as NestedScrollView
            val dialog_bg = view.findViewById(R.id.dialog_bg) as RelativeLayout
            dialog_bg.setOnClickListener {
                builder.dismiss()

            }
            // Setting a listener makes rl_img clickable, so taps inside it are consumed here and
            // never reach dialog_bg's dismiss handler.
            rl_img.setOnClickListener {
                // 点击图片区域不关闭对话框
            }
            bottom_tv_name.text = UserUtis.getName()
            bottom_tv_phone.text = "电话:"+UserUtis.getPhone()
            // WeChat IDs of 16 or more characters go to the separate bottom_tv_wx2 line, which
            // starts hidden. Shorter ones use bottom_tv_wx.
            if(UserUtis.getWx().length<16){
                bottom_tv_wx.text ="微信:"+ UserUtis.getWx()
            }else{
                bottom_tv_wx2.visibility = View.VISIBLE
                bottom_tv_wx2.text ="微信:"+ UserUtis.getWx()
            }
            bottom_tv_title.text = UserUtis.getPosition()
            // Transforms apply in order, so the avatar is cropped before its corners are rounded
            // by 80 px.
            Glide.with(mContext).load(UserUtis.getIcon())
                .apply(RequestOptions().transform(
                    CenterCrop(),
                    RoundedCorners(80)
                )).into(bottom_iv_user);
            // Mirrors isCard as 1 or 0 for the card query parameter.
            var card: Int=0
            if(isCard){
                card_layout.visibility =View.VISIBLE
                card=1
            }else {
                card_layout.visibility =View.GONE
                card=0
            }
            if(!UserUtis.getShareGrade()){//岗位
                bs1.visibility =View.GONE
                bottom_tv_title.visibility =View.GONE
            }
            // Runs after the length check above so that either WeChat view, including
            // bottom_tv_wx2 made visible there, is hidden when WeChat sharing is off.
            if(!UserUtis.getShareWechat()){//微信
                bottom_tv_wx.visibility =View.GONE
                bottom_tv_wx2.visibility =View.GONE
            }
            if(!UserUtis.getShareMobile()){//手机号
                bottom_tv_phone.visibility =View.GONE
            }
            bottom_tv_name.text = UserUtis.getName()

            // Built once and captured by the tv_wx listener, so the QR code and the WeChat link
            // always carry the same URL. If type is not 1 to 4, it stays empty.
            var url=""
            if(isCard){
                if(type==1){
                    // Only type 1 sends getTitleName() as name, while types 2 to 4 send getName().
                    // Card links also add isCard=1.
                    url="https://h5.cardshare.example/mdsh5/pagesA/pages/card/cardService?suid=${UserUtis.getUserId()}&actionType=2&shareSource=BUSINESS_CARD&source=6&name=${UserUtis.getTitleName()}&avatar=${UserUtis.getIcon()}&card=${card}&fx=${ShareId}&isCard=1&fuid=${UserUtis.getUserId()}"
                }else if(type==2){
                    url="https://h5.cardshare.example/mdsh5/pagesA/pages/card/cardPlan?suid=${UserUtis.getUserId()}&actionType=2&shareSource=BUSINESS_CARD&source=6&name=${UserUtis.getName()}&avatar=${UserUtis.getIcon()}&card=${card}&fx=${ShareId}&isCard=1&fuid=${UserUtis.getUserId()}"
                }else if(type==3){
                    url="https://h5.cardshare.example/mdsh5/pagesA/pages/about/about?suid=${UserUtis.getUserId()}&actionType=2&shareSource=BUSINESS_CARD&source=6&name=${UserUtis.getName()}&avatar=${UserUtis.getIcon()}&card=${card}&fx=${ShareId}&isCard=1&fuid=${UserUtis.getUserId()}"
                }else if(type==4){
                    url="https://h5.cardshare.example/mdsh5/pagesA/pages/card/cardServiceDetails?suid=${UserUtis.getUserId()}&actionType=2&shareSource=BUSINESS_CARD&source=6&name=${UserUtis.getName()}&avatar=${UserUtis.getIcon()}&card=${card}&fx=${ShareId}&isCard=1&fuid=${UserUtis.getUserId()}"
                }
            }else{
                if(type==1){
                    url="https://h5.cardshare.example/mdsh5/pagesA/pages/card/cardService?suid=${UserUtis.getUserId()}&actionType=2&shareSource=BUSINESS_CARD&source=6&name=${UserUtis.getTitleName()}&avatar=${UserUtis.getIcon()}&card=${card}&fx=${ShareId}&fuid=${UserUtis.getUserId()}"
                }else if(type==2){
                    url="https://h5.cardshare.example/mdsh5/pagesA/pages/card/cardPlan?suid=${UserUtis.getUserId()}&actionType=2&shareSource=BUSINESS_CARD&source=6&name=${UserUtis.getName()}&avatar=${UserUtis.getIcon()}&card=${card}&fx=${ShareId}&fuid=${UserUtis.getUserId()}"
                }else if(type==3){
                    url="https://h5.cardshare.example/mdsh5/pagesA/pages/about/about?suid=${UserUtis.getUserId()}&actionType=2&shareSource=BUSINESS_CARD&source=6&name=${UserUtis.getName()}&avatar=${UserUtis.getIcon()}&card=${card}&fx=${ShareId}&fuid=${UserUtis.getUserId()}"
                }else if(type==4){
                    url="https://h5.cardshare.example/mdsh5/pagesA/pages/card/cardServiceDetails?suid=${UserUtis.getUserId()}&actionType=2&shareSource=BUSINESS_CARD&source=6&name=${UserUtis.getName()}&avatar=${UserUtis.getIcon()}&card=${card}&fx=${ShareId}&fuid=${UserUtis.getUserId()}"
                }
            }
            // The QR code side is 110 dp converted to pixels for this device.
            bottom_iv_ewm.setImageBitmap(QRCodeUtil.createQRCode2(url, Apputils.dip2px(mContext, 110F)))
            Glide.with(mContext)
                .asBitmap()
                .load(image)
                .into(object : CustomTarget<Bitmap>() {
                    // The ImageView gets the bitmap only here, once Glide delivers it. Until then
                    // dialog_img keeps whatever the layout gives it.
                    override fun onResourceReady(bm: Bitmap, transition: Transition<in Bitmap>?) {
                        //此处可以进行一些缩放等操作
                        Log.e("tag", "宽:" + bm.width)
                        Log.e("tag", "高:" + bm.height)
                        //将位图显示在imageview中
                        dialog_img.setImageBitmap(bm)
                    }

                    override fun onLoadCleared(placeholder: Drawable?) {

                    }
                })

            tv_wx.setOnClickListener {
                val api: IWXAPI
                api = WXAPIFactory.createWXAPI(mContext, "YOUR_WECHAT_APP_ID", false)
                val miniProgramObj = WXWebpageObject()
                miniProgramObj.webpageUrl=url
                val msg = WXMediaMessage(miniProgramObj)
                // 标题
                if(type==1){
                    msg.title = UserUtis.getName()+"为您推荐了服务案例"
                }else if(type==2){
                    msg.title = UserUtis.getName()+" 为您推荐了方案列表"
                }else if(type==3){
                    msg.title = UserUtis.getName()+"为您推荐了关于星禾"
                }else if(type==4){
                    msg.title = UserUtis.getName()+"为您推荐了服务案例"
                }
                // 描述
                msg.description = "星禾医养-非药物级亚健康慢病干预平台"
                val thumb: Bitmap = BitmapFactory.decodeResource(
                    mContext.getResources(),
                    R.mipmap.share_head
                )
                msg.setThumbImage(thumb)

                val req = SendMessageToWX.Req()
                // transaction字段用于唯一标识一个请求
                req.transaction = "miniProgram"
                req.message = msg
                req.scene = 0// WXSceneSession
                // 调用api接口，发送数据到微信
                api.sendReq(req)
                // All three actions post event_Share before the dialog is dismissed.
                EventBus.getDefault().post(
                    MessageEvent(
                        Constants.event_Share,
                        ""
                    )
                )
                builder.dismiss()
                // The WeChat and save actions report 0 after dismissing. The Moments action
                // reports 1 before dismissing.
                listener.onSelected(0)
            }
            tv_pyq.setOnClickListener {//分享到朋友圈
                listener.onSelected(1)
                EventBus.getDefault().post(
                    MessageEvent(
                        Constants.event_Share,
                        ""
                    )
                )
                builder.dismiss()
            }
            tv_file.setOnClickListener {
                // Snapshots the whole scroll content, so the saved image matches what is shown,
                // including the card overlay, the QR code and any rows hidden above.
                var bt = Apputils.getBitmapByView(scrollView)
                Apputils.saveImage(mContext,bt)
                EventBus.getDefault().post(
                    MessageEvent(
                        Constants.event_Share,
                        ""
                    )
                )
                builder.dismiss()
                listener.onSelected(0)
            }


            builder.setContentView(view)//为对话框设置内容

            // A Dialog creates its window in its constructor, so this is non-null here. The !!
            // throws if that ever changes.
            var window = builder.getWindow()!!
            //为对话框的窗口设置属性，为了能够使对话框显示在屏幕的下方
            window.setGravity(Gravity.BOTTOM)//基于父容器的“底部”对齐
            var attr = window.getAttributes()

            attr.x = 0
            attr.y = 0
            // Stretches the dialog to the full screen width in pixels.
            attr.width = mContext.getResources().getDisplayMetrics().widthPixels
            // The view is not laid out yet, so it is measured with UNSPECIFIED specs to get its
            // natural height. The window is then fixed to that height instead of filling the
            // screen.
            val w = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
            val h = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
            view.measure(w, h)
            val height = view.measuredHeight
            attr.height = height
            attr.alpha = 9f
            window.setAttributes(attr)
            builder.show()//显示对话框
        }
    }
}
