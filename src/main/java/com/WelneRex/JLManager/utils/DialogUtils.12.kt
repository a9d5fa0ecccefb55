package com.WelneRex.JLManager.utils

import android.app.Dialog
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.Drawable
import android.net.Uri
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.widget.NestedScrollView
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
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import org.greenrobot.eventbus.EventBus
import unnamed.MessageEvent

/**
 * Holds the share dialog builder; callers reach it through the companion object.
 */
class DialogUtils {

    companion object {

        var uri: Uri? = null

        /**
         * Builds and shows a bottom sheet with a shareable poster, offering WeChat chat, WeChat
         * Moments and save-to-file. shareUrl must already carry a query string, because every
         * parameter is appended with "&" rather than "?".
         */
        fun ShareMorningDialogShow(mContext: Context,time1:String,shareUrl:String,time3:String,time4:String,shareNum:String,seeNum:String,title:String,desc:String,image:String,isShow:Boolean,ShareId:String){
            val cameraDialog = Dialog(mContext, R.style.BottomDialog)
            val inflater = LayoutInflater.from(mContext)
            val  relativeLayout= inflater.inflate(R.layout.share_morning, null) as RelativeLayout
            val  iv_ewm = relativeLayout.findViewById<ImageView>(R.id.iv_ewm)
            //二维码 分享 链接 fx
            iv_ewm.setImageBitmap(QRCodeUtil.createQRCode(shareUrl+"&actionType=2&fx="+ShareId, Apputils.dip2px(mContext,140F)))
            //微信
            val  tv_wx = relativeLayout.findViewById<TextView>(R.id.tv_wx)
            //朋友圈
            val  tv_pyq = relativeLayout.findViewById<TextView>(R.id.tv_pyq)
            //文件
            val  tv_file = relativeLayout.findViewById<TextView>(R.id.tv_file)
            //学习时间
            val  tv_time1 = relativeLayout.findViewById<TextView>(R.id.tv_time1)
            //时间掷币
            val  tv_time2 = relativeLayout.findViewById<TextView>(R.id.tv_time2)
            //发布时间
            val  tv_time3 = relativeLayout.findViewById<TextView>(R.id.tv_time3)
            //发布时间
            val  tv_time4 = relativeLayout.findViewById<TextView>(R.id.tv_time4)
            //分享
            val  tv_share_num = relativeLayout.findViewById<TextView>(R.id.tv_share_num)
            //查看
            val  tv_see = relativeLayout.findViewById<TextView>(R.id.tv_see)
            //内容标题
            val  tv_title = relativeLayout.findViewById<TextView>(R.id.tv_title)
            //内容描述
            val  tv_desc = relativeLayout.findViewById<TextView>(R.id.tv_desc)
            val  ll_share = relativeLayout.findViewById<LinearLayout>(R.id.ll_share)
            //名片
            val  card_layout = relativeLayout.findViewById<RelativeLayout>(R.id.card_layout)
            //姓名
            val  bottom_tv_name = relativeLayout.findViewById<TextView>(R.id.bottom_tv_name)
            //title
            val  bottom_tv_title = relativeLayout.findViewById<TextView>(R.id.bottom_tv_title)
            //phone
            val  bottom_tv_phone = relativeLayout.findViewById<TextView>(R.id.bottom_tv_phone)
            //wx
            val  bottom_tv_wx = relativeLayout.findViewById<TextView>(R.id.bottom_tv_wx)
            //wx2
            val  bottom_tv_wx2 = relativeLayout.findViewById<TextView>(R.id.bottom_tv_wx2)
            //头像
            val  bottom_iv_user = relativeLayout.findViewById<ImageView>(R.id.bottom_iv_user)
            //EWM
            val  bottom_iv_ewm = relativeLayout.findViewById<ImageView>(R.id.bottom_iv_ewm)
            //头图
            val  item_img = relativeLayout.findViewById<ImageView>(R.id.item_img)
            val  scrollView = relativeLayout.findViewById<NestedScrollView>(R.id.scrollView)
            val  bs1 = relativeLayout.findViewById<ImageView>(R.id.bs1)
            val  requestOptions = RequestOptions()
            val  resquestOptions = requestOptions.transform(CenterCrop())

            Glide.with(mContext).load(image)
                    .apply(resquestOptions)
                    .into(item_img)
            if(isShow){
                //显示名片
                card_layout.visibility=View.VISIBLE
                bottom_tv_name.setText(UserUtis.getName())
                bottom_tv_phone.setText("电话:"+UserUtis.getPhone())
                // WeChat IDs of 16 characters or more go on the separate bottom_tv_wx2 line
                // instead of bottom_tv_wx.
                if(UserUtis.getWx().length<16){
                    //正常数据
                    bottom_tv_wx.setText("微信:"+UserUtis.getWx())
                }else{
                    //更新一行
                    bottom_tv_wx2.visibility=View.VISIBLE
                    bottom_tv_wx2.setText("微信:"+UserUtis.getWx())
                }
                bottom_tv_title.setText(UserUtis.getPosition())
                // The 80 px corner radius is applied after the centre crop, so the avatar is
                // rounded at its final size.
                val  headOptions = RequestOptions().transform(CenterCrop(), RoundedCorners(80))
                Glide.with(mContext).load(UserUtis.getIcon())
                        .apply(headOptions)
                        .into(bottom_iv_user)
                // The card QR code repeats the user id as both suid and fuid and carries ShareId
                // as fx, so scans can be traced back to this share.
                bottom_iv_ewm.setImageBitmap(
                        QRCodeUtil.createQRCode2(
                                "https://h5.app.example/mdsh5/pagesA/pages/card/card?suid="+UserUtis.getUserId()+"&avatar="+UserUtis.getIcon()+"&name="+UserUtis.getName()+"&position=青禾管家&shareSource=MORNING_PAPER&source=2&detailType=2&fx="+ShareId+"&fuid="+UserUtis.getUserId(),
                                Apputils.dip2px(mContext, 112f)
                        )
                )
                //设置头衔是否显示
                if(!UserUtis.getShareGrade()){
                    //不显示
                    bs1.visibility=View.GONE
                    bottom_tv_title.visibility=View.GONE
                }
                //设置微信是否显示
                if(!UserUtis.getShareWechat()){
                    //不显示
                    bottom_tv_wx.visibility=View.GONE
                    bottom_tv_wx2.visibility=View.GONE
                }else{
                    //显示
                    bottom_tv_wx.visibility=View.VISIBLE
                }
                //设置手机是否显示
                if(!UserUtis.getShareMobile()){
                    //不显示
                    bottom_tv_phone.visibility=View.GONE
                }else{
                    //显示
                    bottom_tv_phone.visibility=View.VISIBLE
                }
            }else{
                //隐藏名片
                card_layout.visibility=View.GONE
            }

            tv_time1.setText(time1)
            tv_time3.setText(time3)
            tv_time4.setText(time4)
            tv_share_num.setText(shareNum)
            tv_see.setText(seeNum)
            tv_title.setText(title)
            tv_desc.setText(desc)

            tv_wx.setOnClickListener() {
                // The cover image is fetched before the share is sent. The thumbnail comes from a
                // bundled resource, so the fetch only decides whether the share goes out at all.
                // If it fails, nothing is sent and the dialog stays open.
                Glide.with(mContext).asBitmap().load(image).into(object : SimpleTarget<Bitmap?>() {
                    override fun onResourceReady(
                        bitmap: Bitmap,
                        transition: Transition<in Bitmap?>?
                    ) {
                        val msgApi = WXAPIFactory.createWXAPI(mContext, "YOUR_WECHAT_APP_ID", false)

                        val webpageObject = WXWebpageObject()
                        // The WeChat link gets only fx, not the actionType=2 that the poster QR
                        // code adds.
                        webpageObject.webpageUrl = shareUrl+"&fx="+ShareId

                        val msg = WXMediaMessage(webpageObject)
                        msg.title =title
                        msg.description = desc

                        val thumb = BitmapFactory.decodeResource(mContext.resources, R.mipmap.share_morning)
                        msg.setThumbImage(thumb)

                        val req = SendMessageToWX.Req()
                        // The timestamp suffix gives each request its own transaction id.
                        req.transaction = "webpage" + System.currentTimeMillis()
                        req.message = msg
                        req.scene = SendMessageToWX.Req.WXSceneSession
                        msgApi.sendReq(req)

                        // The share event is posted once the request is handed to WeChat, whatever
                        // the user then does in WeChat.
                        EventBus.getDefault().post(MessageEvent(Constants.event_Share, ""))
                        cameraDialog.dismiss()
                    }

                    override fun onLoadFailed(errorDrawable: Drawable?) {
                        super.onLoadFailed(errorDrawable)
                    }
                })
            }
            tv_pyq.setOnClickListener() {
                Glide.with(mContext).asBitmap().load(image).into(object : SimpleTarget<Bitmap?>() {
                    override fun onResourceReady(bitmap: Bitmap, transition: Transition<in Bitmap?>?
                    ) {
                        val msgApi = WXAPIFactory.createWXAPI(mContext, "YOUR_WECHAT_APP_ID", false)

                        val webpageObject = WXWebpageObject()
                        webpageObject.webpageUrl = shareUrl+"&fx="+ShareId

                        val msg = WXMediaMessage(webpageObject)
                        msg.title = title
                        // Moments gets a fixed fallback description when desc is empty, while the
                        // chat share sends desc as it is.
                        if (desc != "") {
                            msg.description = (desc)
                        } else {
                            msg.description = ("来自青禾的看点分享")
                        }

                        val thumb = BitmapFactory.decodeResource(
                                mContext.getResources(),
                                R.mipmap.share_morning
                        )
                        msg.setThumbImage(thumb)

                        val req = SendMessageToWX.Req()
                        req.transaction = "webpage" + System.currentTimeMillis()
                        req.message = msg
                        req.scene = SendMessageToWX.Req.WXSceneTimeline
                        msgApi.sendReq(req)

                        EventBus.getDefault().post(MessageEvent(Constants.event_Share, ""))
                        cameraDialog.dismiss()
                    }

                    override fun onLoadFailed(errorDrawable: Drawable?) {
                        super.onLoadFailed(errorDrawable)
                    }
                })
            }

            tv_file.setOnClickListener() {
                // This renders the whole scrollView content, including the card when it is shown,
                // into one image before saving.
                var bm : Bitmap = Apputils.getBitmapByView(scrollView)
                Apputils.saveImage(mContext,bm)
                EventBus.getDefault().post(MessageEvent(Constants.event_Share, ""))
                cameraDialog.dismiss()
            }
            // The content view must be set before the window attributes are read, so the size set
            // below applies to this layout.
            cameraDialog.setContentView(relativeLayout)

            val dialogWindow = cameraDialog.window
            dialogWindow!!.setGravity(Gravity.BOTTOM) //底部
            val lp = dialogWindow.attributes
            lp.x = 0
            lp.y = 0

            // Full screen width; x and y stay 0 so the sheet sits flush at the bottom edge.
            lp.width = mContext.resources.displayMetrics.widthPixels

            // Both measure specs are 0 (UNSPECIFIED), so measuredHeight is the layout's natural
            // height. For example, a poster whose content is 1800 px tall gives a window 1800 px
            // tall.
            relativeLayout.measure(0, 0)

            lp.height = relativeLayout.measuredHeight
            lp.alpha = 9f // 透明度

            dialogWindow.attributes = lp
            cameraDialog.show()
        }

    }
}
