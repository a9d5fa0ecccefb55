/*
 * Shows a signing certificate for the id passed in the "uid" extra and lets the user share or save
 * an image of it. initView reads the id, registers the observer on
 * HomeViewModel.translateCertificateResult and wires the buttons; initData then asks the view
 * model for the certificate, so initView must run first or an empty id is requested. A successful
 * result fills the texts and two images. Each share or save button renders binding.rlLayout to a
 * bitmap at click time, so it captures whatever the certificate currently shows.
 */
package com.WelneRex.JLManager.ui.visitor

import android.graphics.Bitmap
import android.text.Html
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import com.WelneRex.JLManager.JLApp
import com.WelneRex.JLManager.databinding.CertificatelayoutBinding
import com.WelneRex.JLManager.ui.home.HomeViewModel
import com.WelneRex.JLManager.utils.Apputils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXImageObject
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import unnamed.BaseActivity

class CertificateActivity : BaseActivity() {
    private lateinit var binding: CertificatelayoutBinding
    private val viewModel: HomeViewModel by viewModels()
    /**
     * Holds the "uid" extra; if the extra is missing, toString() on the null turns it into the
     * text "null", which is what transCertificate then receives.
     */
    var id = ""

    override fun getLayout() {
        binding = CertificatelayoutBinding.inflate(layoutInflater)
        setContentView(binding.root)

    }

    override fun initView() {
        ImmersionBar.with(this).hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR).transparentStatusBar()
            .statusBarDarkFont(true).init()
        id = intent.getStringExtra("uid").toString()
        // The observer is tied to this activity's lifecycle; only status 200 fills the views, and
        // any other status leaves the layout as inflated.
        viewModel.translateCertificateResult.observe(this, Observer {
            if (it.status == 200) {
                binding.tvZs.text = "证书编号：" + it.data.certificateNo
                binding.tvName.text = it.data.wechatName
                binding.tvTime.text = it.data.createTime
                // Html.fromHtml renders the font tags, so stewardName and the fixed phrase after
                // it appear in #745d4a while the rest keeps the view's text color.
                binding.tvTitle.text =
                    Html.fromHtml("恭喜您成功签约安禾健康管家<font color = \"#745d4a\">" + it.data.stewardName + "</font>为您的<font color = \"#745d4a\">个人专属健康管家</font>，全程为您提供1V1健康管理服务")
                // Both images are center-cropped and then given corners of radius 140 px, so the
                // rounding applies to the cropped bitmap.
                Glide.with(this).load(it.data.wechatHead)
                    .apply(RequestOptions().transform(CenterCrop(), RoundedCorners(140)))
                    .into(binding.ivUser)
                Glide.with(this).load(it.data.cardCode)
                    .apply(RequestOptions().transform(CenterCrop(), RoundedCorners(140)))
                    .into(binding.ivEwm)
            }
        })
        binding.tvWx.setOnClickListener {
            // A new IWXAPI is created on every click; the third argument asks the SDK to check the
            // app signature.
            val api: IWXAPI =
                WXAPIFactory.createWXAPI(JLApp.instance, "WX_APP_ID_PLACEHOLDER", true)
            val bitmap: Bitmap = Apputils.getBitmapFromView(binding.rlLayout)
            val imgObj = WXImageObject(bitmap)
            val msg = WXMediaMessage()
            msg.mediaObject = imgObj
            // The thumbnail is forced to 120x120 without keeping the aspect ratio, so a 1080x1600
            // snapshot is squeezed to a square.
            val thumbBmp = Bitmap.createScaledBitmap(bitmap, 120, 120, true)
            msg.setThumbImage(thumbBmp)
            // The thumbnail has already been produced from the snapshot before it is recycled,
            // because createScaledBitmap reads from the source bitmap.
            bitmap.recycle()
            val req = SendMessageToWX.Req()
            req.transaction = "img"
            req.message = msg
            // WXSceneSession sends the image to a single chat chosen in WeChat.
            req.scene = SendMessageToWX.Req.WXSceneSession
            api.sendReq(req)
        }
        // Builds the same image message as tvWx; only the target scene differs.
        binding.tvPyq.setOnClickListener {
            val api: IWXAPI =
                WXAPIFactory.createWXAPI(JLApp.instance, "WX_APP_ID_PLACEHOLDER", true)
            val bitmap: Bitmap = Apputils.getBitmapFromView(binding.rlLayout)
            val imgObj = WXImageObject(bitmap)
            val msg = WXMediaMessage()
            msg.mediaObject = imgObj
            val thumbBmp = Bitmap.createScaledBitmap(bitmap, 120, 120, true)
            msg.setThumbImage(thumbBmp)
            bitmap.recycle()
            val req = SendMessageToWX.Req()
            req.transaction = "img"
            req.message = msg
            // WXSceneTimeline posts the image to the user's WeChat Moments.
            req.scene = SendMessageToWX.Req.WXSceneTimeline
            api.sendReq(req)
        }
        binding.tvFile.setOnClickListener {
            Apputils.saveImage(
                this,
                Apputils.getBitmapFromView(binding.rlLayout)
            )
        }
        binding.ivBack.setOnClickListener {
            finish()
        }
    }

    /**
     * Uses the id set in initView.
     */
    override fun initData() {
        viewModel.transCertificate(id)
    }


}
