/*
 * Shows a QR code for a sharing link built from the stored user ids, and lets the user share the
 * surrounding layout as an image. Each share button renders shareLayout to a bitmap and passes it
 * to Apputils.saveImage. For the two WeChat buttons, the save callback receives the saved file
 * path, builds a WeChat image message with a thumbnail and sends it to either a chat or the
 * timeline. The file button only saves the image.
 */
package com.WelneRex.JLManager.ui.mine

import android.graphics.Bitmap
import androidx.activity.viewModels
import com.WelneRex.JLManager.JLApp
import com.WelneRex.JLManager.databinding.ActivitySharepartnershipBinding
import com.WelneRex.JLManager.utils.Apputils
import com.WelneRex.JLManager.utils.OnCheckListener
import com.WelneRex.JLManager.utils.QRCodeUtil
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.braletro.network.UserUtis
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXImageObject
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import unnamed.BaseActivity
import java.io.File

class SharepartherhuioActivity : BaseActivity() {
    lateinit var binding: ActivitySharepartnershipBinding
    private val viewModel: MineViewModel by viewModels()
    override fun getLayout() {
        binding = ActivitySharepartnershipBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun initView() {
        ImmersionBar.with(this).hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR).transparentStatusBar()
            .statusBarDarkFont(true).init()
        // The link carries UserUtis.getUserId() as suid and UserUtis.getId() as scid, so the
        // encoded link changes with the logged-in user.
        val str = "https://h5.app.example/mdsh5/pagesB/pages/user/entrance?suid=" + UserUtis.getUserId() + "&scid=" + UserUtis.getId()
        // The QR bitmap's side is 108 dp, converted to pixels by Apputils.dip2px for this screen.
        val qrCode2 = QRCodeUtil.createQRCode2(

            str,
            Apputils.dip2px(this, 108f)
        )
        binding.ivEwm.setImageBitmap(qrCode2)
        binding.tvWx.setOnClickListener {
            Apputils.saveImage(this,
                Apputils.getBitmapFromView(binding.shareLayout),object :OnCheckListener{
                    // Runs after the image has been saved, where path is the location
                    // Apputils.saveImage wrote to. The message refers to that file rather than
                    // embedding the full bitmap.
                    override fun onSelected(path: String) {
                        var api = WXAPIFactory.createWXAPI(JLApp.instance, "YOUR_WX_APP_ID", true)
                        // The layout is rendered again here only to produce the 60 by 60
                        // thumbnail, scaled with filtering.
                        val source = Apputils.getBitmapFromView(binding.shareLayout)
                        val thumb = Bitmap.createScaledBitmap(source,60, 60, true)
                        val wxImageObject = WXImageObject()
                        // On Android N and later, when Apputils.checkVersionValid passes, WeChat
                        // gets a URI from Apputils.getFileUri instead of the raw path, because
                        // another app cannot be handed this app's file path directly there.
                        // Otherwise the plain path is used.
                        if (Apputils.checkAndroidNotBelowN() && Apputils.checkVersionValid(this@SharepartherhuioActivity)) {
                            val file = File(path)
                            wxImageObject.imagePath = Apputils.getFileUri(this@SharepartherhuioActivity, file)
                        } else {
                            wxImageObject.imagePath = path
                        }
                        val wxMediaMessage = WXMediaMessage(wxImageObject)
                        //填入缩略图
                        wxMediaMessage.setThumbImage(thumb)
                        source.recycle()
                        //构造一个Req
                        val req = SendMessageToWX.Req()
                        // The transaction string tags the request so a response handler can match
                        // it.
                        req.transaction = "img"
                        req.message = wxMediaMessage
                        req.scene = SendMessageToWX.Req.WXSceneSession//平台见聊天界面，WXSceneTimeline朋友圈，WXSceneFavorite收藏
                        api.sendReq(req)
                    }

                })

        }
        binding.tvPyq.setOnClickListener {

            Apputils.saveImage(this,
                Apputils.getBitmapFromView(binding.shareLayout),object :OnCheckListener{
                    // Same flow as the chat button, and only the scene differs, posting to the
                    // timeline.
                    override fun onSelected(path: String) {
                        var api = WXAPIFactory.createWXAPI(JLApp.instance, "YOUR_WX_APP_ID", true)
                        val source = Apputils.getBitmapFromView(binding.shareLayout)
                        val thumb = Bitmap.createScaledBitmap(source,60, 60, true)
                        val wxImageObject = WXImageObject()
                        if (Apputils.checkAndroidNotBelowN() && Apputils.checkVersionValid(this@SharepartherhuioActivity)) {
                            val file = File(path)
                            wxImageObject.imagePath = Apputils.getFileUri(this@SharepartherhuioActivity, file)
                        } else {
                            wxImageObject.imagePath = path
                        }
                        val wxMediaMessage = WXMediaMessage(wxImageObject)
                        //填入缩略图
                        wxMediaMessage.setThumbImage(thumb)
                        source.recycle()
                        //构造一个Req
                        val req = SendMessageToWX.Req()
                        req.transaction = "img"
                        req.message = wxMediaMessage
                        req.scene = SendMessageToWX.Req.WXSceneTimeline//平台见聊天界面，WXSceneTimeline朋友圈，WXSceneFavorite收藏
                        api.sendReq(req)
                    }

                })

        }
        // Saves the rendered layout without a callback, so nothing is shared afterwards.
        binding.tvFile.setOnClickListener {
            Apputils.saveImage(this,
            Apputils.getBitmapFromView(binding.shareLayout))
        }
        binding.ivBack.setOnClickListener {
            finish()
        }

    }

    override fun initData() {

    }
}
