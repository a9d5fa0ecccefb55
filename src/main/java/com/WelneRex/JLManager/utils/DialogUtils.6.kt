package com.WelneRex.JLManager.utils

import android.app.Dialog
import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Build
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
import com.bumptech.glide.request.transition.Transition
import com.braletro.network.UserUtis
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import org.greenrobot.eventbus.EventBus
import unnamed.MessageEvent

/**
 * The helpers live in the companion object so callers use them without an instance.
 */
class DialogUtils {
    companion object {

        /**
         * Shows the bottom dialog that shares an article (type 0) or a video (type 1).
         *
         * @param ShareId id passed on in the business card QR code
         */
        fun ShareArticleDialogShow(mContext: Context, info: NewsInfo.Data.ListInfo, type: Int, ShareId:String) {
            val mCameraDialog = Dialog(mContext, R.style.BottomDialog)
            val root = LayoutInflater.from(mContext)
                .inflate(
                    R.layout.share_article,
                    null
                ) as RelativeLayout
            val img = root.findViewById(R.id.share_img) as PrettyImageView

            val tvTitle =   root.findViewById(R.id.tv_title) as TextView
            val itemBq =   root.findViewById(R.id.item_bq) as TextView
            val tvDesc =   root.findViewById(R.id.tv_desc) as TextView
            val btBq =   root.findViewById(R.id.bq_img) as ImageView
            val ivEwm =   root.findViewById(R.id.iv_ewm) as ImageView
            val tvWx =   root.findViewById(R.id.tv_wx) as TextView
            val tvPyq =   root.findViewById(R.id.tv_pyq) as TextView
            val tvFile =   root.findViewById(R.id.tv_file) as TextView
            val top_title =   root.findViewById(R.id.top_title) as TextView
            val tv_types =   root.findViewById(R.id.tv_types) as TextView
            var rl_share = root.findViewById(R.id.rl_share) as LinearLayout
            val card_layout = root.findViewById(R.id.card_layout) as RelativeLayout

            val bottom_tv_name = root.findViewById(R.id.bottom_tv_name) as TextView
            val bottom_tv_title = root.findViewById(R.id.bottom_tv_title) as TextView
            val bottom_tv_phone = root.findViewById(R.id.bottom_tv_phone) as TextView
            val bottom_tv_wx = root.findViewById(R.id.bottom_tv_wx) as TextView
            val bottom_tv_wx2 = root.findViewById(R.id.bottom_tv_wx2) as TextView
            val iv_video = root.findViewById(R.id.iv_video) as ImageView

            val bottom_iv_user = root.findViewById(R.id.bottom_iv_user) as ImageView
            val bottom_iv_ewm = root.findViewById(R.id.bottom_iv_ewm) as ImageView
            val bs1 = root.findViewById(R.id.bs1) as ImageView
            val rl_bg = root.findViewById(R.id.rl_bg) as RelativeLayout
            val bottomLayout = root.findViewById(R.id.bottomLayout) as RelativeLayout

            // Tapping the area around the panel closes the dialog.
            rl_bg.setOnClickListener {
                mCameraDialog.dismiss()
            }
            // swallows clicks so they don't reach the background
            bottomLayout.setOnClickListener {
            }

            // Only 0 and 1 set the header texts. Every later branch treats any non-zero type as a
            // video.
            if(type==0){
                top_title.text = "/ / /" +  "为 您 精 选 健 康 好 文" + "/ / /"
                tv_types.text = "长按识别二维码\n查看文章详情"

            }else if(type==1){
                iv_video.visibility=View.VISIBLE
                top_title.text =  "/ / / " +"不 容 错 过 的 健 康 时 刻"+" / / /"
                tv_types.text = "长按识别二维码\n查看视频详情"

            }

            // description, with a default text when none is given
            if(info.introduce!=null && info.introduce!=""){
                tvDesc.text =  info.introduce
            }else if(info.treatment!=null && info.treatment!=""){
                tvDesc.text =  info.treatment
            }else{

                if(type==0){
                    tvDesc.text = "精选健康好文，与你并肩，作生命无声的守护者"
                }else{
                    tvDesc.text = "聚焦健康时刻，不容错过的瞬间！"
                }

            }

            // business card of the sharing user
            if(UserUtis.getShareCard()){
                card_layout.visibility = View.VISIBLE

                // Card links differ by type: NEWS with source and detailType 3 for type 0, and
                // VIDEO with 4 otherwise. The 110 dp size is converted to pixels for the bitmap.
                if(type==0){
                    bottom_tv_name.text = UserUtis.getName()
                    bottom_iv_ewm.setImageBitmap(QRCodeUtil.createQRCode2("https://h5.example/mdsh5/pagesA/pages/card/card?suid=" + UserUtis.getUserId() + "&avatar=" + UserUtis.getIcon() + "&name=" + UserUtis.getName() + "&position=" + "星禾管家" + "&shareSource=NEWS&source=3&detailType=3&fx=" + ShareId +"&fuid=" + UserUtis.getUserId(),  Apputils.dip2px(mContext, 110f)))
                }else{
                    bottom_tv_name.text = UserUtis.getName()
                    bottom_iv_ewm.setImageBitmap(QRCodeUtil.createQRCode2("https://h5.example/mdsh5/pagesA/pages/card/card?suid=" + UserUtis.getUserId() + "&avatar=" + UserUtis.getIcon() + "&name=" + UserUtis.getName() + "&position=" + "星禾管家" + "&shareSource=VIDEO&source=4&detailType=4&fx=" + ShareId + "&fuid=" + UserUtis.getUserId(),  Apputils.dip2px(mContext, 110f)))
                }

                bottom_tv_phone.text = "电话:" + UserUtis.getPhone()

                // long WeChat ids go to the second line
                if(UserUtis.getWx().length<16){
                    bottom_tv_wx.text = "微信:" + UserUtis.getWx()
                }else{
                    bottom_tv_wx2.visibility =View.VISIBLE
                    bottom_tv_wx2.text = "微信:" + UserUtis.getWx()
                }

                bottom_tv_title.text = UserUtis.getPosition()
                Glide.with(mContext).load(UserUtis.getIcon()).apply(
                    RequestOptions().transform(
                        CenterCrop(),
                        RoundedCorners(80)
                    )).into(bottom_iv_user)

                if (UserUtis.getShareGrade()==false){
                    bs1.visibility = View.GONE
                    bottom_tv_title.visibility = View.GONE
                }
                // This runs after the texts are set, so both WeChat lines are hidden whichever one
                // was filled.
                if (UserUtis.getShareWechat()==false){
                    bottom_tv_wx.visibility = View.GONE
                    bottom_tv_wx2.visibility = View.GONE
                }
                if (UserUtis.getShareMobile()==false){
                    bottom_tv_phone.visibility = View.GONE
                }
            }else{
                card_layout.visibility = View.GONE
            }



            tvTitle.text = info.title

            // labels joined with '#'
            var bq:String
            var list: MutableList<String>? = info.labels
            // With no labels the item keeps its layout text. For labels ["a", "b"] the text
            // becomes the prefix plus "#a#b".
            if(list==null || list.isEmpty()){

            }else{
                var numMax:Int = list.size-1
                bq = ""
                for (i in 0 .. numMax){
                    if(i==0){
                        bq =  "星禾 " + "#" + list.get(0)
                    }else{
                        bq += "#" + list.get(i)
                    }
                }
                itemBq.text = bq
            }

            // Only an empty string skips the load; a null coverUrl is still handed to Glide.
            if (info.coverUrl!="") {
                Glide.with(mContext).load(info.coverUrl).apply(
                    RequestOptions().transform(
                    CenterCrop()
                )).into(img)
            }

            // QR code of the shared page
            if(type==0){
                // isCard=1 is added only when both getCheckCard and getShareCard are true. This QR
                // link carries the id as fx, while the WeChat link carries it as scid.
                if(UserUtis.getCheckCard() && UserUtis.getShareCard()){
                    ivEwm.setImageBitmap(QRCodeUtil.createQRCode(info.shareUrl + "?fx=" + info.newsId  + "&suid=" + UserUtis.getUserId() + "&shareSource=NEWS&isCard=1",  Apputils.dip2px(mContext, 120f)))
                }else{
                    ivEwm.setImageBitmap(QRCodeUtil.createQRCode(info.shareUrl + "?fx=" + info.newsId  + "&suid=" + UserUtis.getUserId() + "&shareSource=NEWS",  Apputils.dip2px(mContext, 120f)))
                }

            }else{
                if(UserUtis.getCheckCard() && UserUtis.getShareCard()){
                    ivEwm.setImageBitmap(QRCodeUtil.createQRCode(info.shareUrl + "?fx=" + info.newsId  + "&suid=" + UserUtis.getUserId() + "&shareSource=VIDEO&isCard=1",  Apputils.dip2px(mContext, 120f)))
                }else{
                    ivEwm.setImageBitmap(QRCodeUtil.createQRCode(info.shareUrl + "?fx=" + info.newsId  + "&suid=" + UserUtis.getUserId() + "&shareSource=VIDEO",  Apputils.dip2px(mContext, 120f)))
                }

            }

            // share to a WeChat chat
            tvWx.setOnClickListener {
                // Sending happens only in onResourceReady, so the chat share waits for the cover
                // bitmap to load; if that load fails, nothing is sent and the dialog stays open.
                Glide.with(mContext)
                    .asBitmap()
                    .load(info.coverUrl)
                    .into(object : SimpleTarget<Bitmap>() {
                        override fun onLoadFailed(errorDrawable: Drawable?) {
                            super.onLoadFailed(errorDrawable)
                        }

                        override fun onResourceReady(resource: Bitmap,transition: Transition<in Bitmap>?
                        ) {
                            val api = WXAPIFactory.createWXAPI(mContext, "YOUR_WECHAT_APP_ID",false)

                            val webpage = WXWebpageObject()

                            if(type==0){
                                if(UserUtis.getCheckCard() && UserUtis.getShareCard()){
                                    webpage.webpageUrl = info.shareUrl + "?scid=" + info.newsId + "&suid=" + UserUtis.getUserId() + "&shareSource=NEWS&isCard=1"
                                }else{
                                    webpage.webpageUrl = info.shareUrl + "?scid=" + info.newsId + "&suid=" + UserUtis.getUserId() + "&shareSource=NEWS"
                                }

                            }else{
                                if(UserUtis.getCheckCard() && UserUtis.getShareCard()){
                                    webpage.webpageUrl = info.shareUrl + "?scid=" + info.newsId + "&suid=" + UserUtis.getUserId() + "&shareSource=VIDEO&isCard=1"
                                }else{
                                    webpage.webpageUrl = info.shareUrl + "?scid=" + info.newsId + "&suid=" + UserUtis.getUserId() + "&shareSource=VIDEO"
                                }
                            }


                            val msg = WXMediaMessage(webpage)
                            msg.title =  info.title
                            if(info.introduce!=null && info.introduce!=""){
                                msg.description =  info.introduce
                            }else if(info.treatment!=null && info.treatment!=""){
                                msg.description =  info.treatment
                            }else{
                                if(type==0){
                                    msg.description = "精选健康好文，与你并肩，作生命无声的守护者"
                                }else{
                                    msg.description = "聚焦健康时刻，不容错过的瞬间！"
                                }
                            }

                            msg.thumbData = Apputils.bmpToByteArrays(resource, true)
                            val req = SendMessageToWX.Req()
                            // The millisecond timestamp makes each request's transaction string
                            // differ from the previous one.
                            req.transaction = "webpage" + System.currentTimeMillis()
                            req.message = msg
                            req.scene = SendMessageToWX.Req.WXSceneSession
                            api.sendReq(req)
                            // This event is posted as soon as sendReq returns, not when the share
                            // is confirmed.
                            EventBus.getDefault().post(MessageEvent(Constants.event_Share,""))

                            mCameraDialog.dismiss()
                        }
                    })
            }


            // share to WeChat moments
            tvPyq.setOnClickListener {
                var bol = Build.MODEL
                if(UserUtis.getUserId()!=null){
                    // Only this exact model string takes the PyqDialogUtils path; every other
                    // device uses Dahuabei_Dialog_ShareFx.
                    if (Estring.equals(bol, "HBP-AN20")) {
                        PyqDialogUtils.shareToFx(mContext,info,type)
                    }else{
                        Dahuabei_Dialog_ShareFx(mContext,info,type)
                    }
                }else{
                    // stateInt is reset before the login screen opens when there is no user id.
                    Constants.stateInt = 0
                    Estring.startToLogin(mContext)
                }
            }


            tvFile.setOnClickListener {
                val btView = rl_share

                run {
                    btView.isDrawingCacheEnabled = true
                    btView.buildDrawingCache()
                }
            }


            mCameraDialog.setContentView(root)
            val dialogWindow = mCameraDialog.window
            // With gravity BOTTOM and x, y at 0, the dialog sits flush against the bottom edge.
            dialogWindow!!.setGravity(Gravity.BOTTOM)
            val lp = dialogWindow.attributes
            lp.x = 0
            lp.y = 0
            // The window spans the full screen width in pixels.
            val width = mContext.resources.displayMetrics.widthPixels
            lp.width = width
            // Measuring with 0, 0 (unspecified specs) gives the content's natural height, which
            // becomes the fixed window height. Every visibility change above must come before this
            // line, or the window is sized for the wrong content.
            root.measure(0,0)
            lp.height = root.measuredHeight
            lp.alpha = 9f
            dialogWindow.attributes = lp
            mCameraDialog.show()
        }
    }
}
