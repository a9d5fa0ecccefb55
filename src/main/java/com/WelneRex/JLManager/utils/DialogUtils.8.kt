package com.WelneRex.JLManager.utils

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.WelneRex.JLManager.R
import com.WelneRex.JLManager.views.PrettyImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.braletro.network.UserUtis
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX

class DialogUtils {
    
    companion object {
        /**
         * 分享文章 type 0文章，1视频，3内容，4、5早报
         */
        @SuppressLint("SetTextI18n")
        fun ShareArticle2DialogShow(
            mContext: Context,
            title: String,
            introduce: String,
            label: String,
            coverUrl: String,
            QRUrl: String,
            ShareId: String,
            type: Int,
            showCard: Boolean
        ) {
            // Builds and shows a bottom share sheet. mContext must be an Activity, or tapping the
            // save button throws ClassCastException. Types 0 to 5 are handled, and any other value
            // leaves the header texts and QR card at their layout defaults.
            val dialog = Dialog(mContext, R.style.BottomDialog)
            val view = LayoutInflater.from(mContext).inflate(R.layout.share_article, null) as RelativeLayout
            val mImg = view.findViewById<View>(R.id.share_img) as PrettyImageView
            val mTitle = view.findViewById<View>(R.id.tv_title) as TextView
            val itemBq = view.findViewById<View>(R.id.item_bq) as TextView
            val mIntroduce = view.findViewById<View>(R.id.tv_desc) as TextView
            val topTitle = view.findViewById<View>(R.id.top_title) as TextView
            val bqImg = view.findViewById<View>(R.id.bq_img) as ImageView
            // Hidden by default; only types 0, 1 and 4 turn it back on.
            bqImg.visibility = View.GONE
            val ivEwm = view.findViewById<View>(R.id.iv_ewm) as ImageView
            val ivVideo = view.findViewById<View>(R.id.iv_video) as ImageView
            val tvWx = view.findViewById<View>(R.id.tv_wx) as TextView
            val tvPyq = view.findViewById<View>(R.id.tv_pyq) as TextView
            val tvFile = view.findViewById<View>(R.id.tv_file) as TextView
            val types = view.findViewById<View>(R.id.tv_types) as TextView
            val rlShare = view.findViewById<View>(R.id.rl_share) as LinearLayout
            val cardLayout = view.findViewById<View>(R.id.card_layout) as RelativeLayout
            val bottomTvName = view.findViewById<View>(R.id.bottom_tv_name) as TextView
            val bottom_tv_title = view.findViewById<View>(R.id.bottom_tv_title) as TextView
            val bottom_tv_phone = view.findViewById<View>(R.id.bottom_tv_phone) as TextView
            val bottom_tv_wx = view.findViewById<View>(R.id.bottom_tv_wx) as TextView
            val bottom_tv_wx2 = view.findViewById<View>(R.id.bottom_tv_wx2) as TextView
            val bottom_iv_user = view.findViewById<View>(R.id.bottom_iv_user) as ImageView
            val bottom_iv_ewm = view.findViewById<View>(R.id.bottom_iv_ewm) as ImageView
            val bs1 = view.findViewById<View>(R.id.bs1) as ImageView
            val rlLayout = view.findViewById<View>(R.id.rl_bg) as RelativeLayout
            val bottomLayout = view.findViewById<View>(R.id.bottomLayout) as RelativeLayout
            rlLayout.setOnClickListener {
                dialog.dismiss()
            }
            bottomLayout.setOnClickListener {
                // 拦截点击，避免点到背景关闭弹窗
            }
            // Stays null for type 2 and for any type outside 0 to 5. The share listeners read it
            // only when tapped, after the when block has set it.
            var thumbBmp: Bitmap? = null
            // Types 4 and 5 encode the same MORNING_PAPER card link. Type 5 differs only in using
            // share_morning for the thumbnail and placeholder, and in leaving bqImg hidden. Type 2
            // sets just the name, with no QR card or thumbnail.
            when (type) {
                0 -> {
                    topTitle.text = "/ / / 为 您 精 选 健 康 好 文 / / /"
                    bottomTvName.text = UserUtis.getName()
                    types.text = "长按识别二维码\n查看文章详情"
                    bottom_iv_ewm.setImageBitmap(
                        QRCodeUtil.createQRCode2(
                            "https://h5.example/mdsh5/pagesA/pages/card/card?suid=" +
                                    UserUtis.getUserId() + "&avatar=" + UserUtis.getIcon() + "&name=" + UserUtis.getName() +
                                    "&position=示例管家&shareSource=NEWS&source=3&detailType=3&fx=" + ShareId +
                                    "&fuid=" + UserUtis.getUserId(),
                            Apputils.dip2px(mContext, 110.0f)
                        )
                    )
                    thumbBmp = BitmapFactory.decodeResource(mContext.resources, R.mipmap.share_wz)
                    // The placeholder is used only when there is no cover; otherwise Glide loads
                    // coverUrl further down.
                    if (coverUrl == "") {
                        mImg.setImageResource(R.mipmap.share_wz)
                    }
                    bqImg.visibility = View.VISIBLE
                }
                1 -> {
                    ivVideo.visibility = View.VISIBLE
                    topTitle.text = "/ / / 不 容 错 过 的 健 康 时 刻 / / /"
                    types.text = "长按识别二维码\n查看视频详情"
                    bottomTvName.text = UserUtis.getName()
                    bottom_iv_ewm.setImageBitmap(
                        QRCodeUtil.createQRCode2(
                            "https://h5.example/mdsh5/pagesA/pages/card/card?suid=" +
                                    UserUtis.getUserId() + "&avatar=" + UserUtis.getIcon() + "&name=" + UserUtis.getName() +
                                    "&position=示例管家&shareSource=VIDEO&source=4&detailType=4&fx=" + ShareId +
                                    "&fuid=" + UserUtis.getUserId(),
                            Apputils.dip2px(mContext, 110.0f)
                        )
                    )
                    thumbBmp = BitmapFactory.decodeResource(mContext.resources, R.mipmap.share_wz)
                    bqImg.visibility = View.VISIBLE
                    if (coverUrl == "") {
                        mImg.setImageResource(R.mipmap.share_wz)
                    }
                }
                2 -> {
                    bottomTvName.text = UserUtis.getName()
                }
                3 -> {
                    topTitle.text = "/ / / 为 您 呈 现 精 彩 内 容 / / /"
                    types.text = "长按识别二维码\n查看内容详情"
                    bottomTvName.text = UserUtis.getName()
                    bottom_iv_ewm.setImageBitmap(
                        QRCodeUtil.createQRCode2(
                            "https://h5.example/mdsh5/pagesA/pages/card/card?suid=" +
                                    UserUtis.getUserId() + "&avatar=" + UserUtis.getIcon() + "&name=" + UserUtis.getName() +
                                    "&position=示例管家&shareSource=SHARE_CONTENT&source=1&detailType=1&fx=" + ShareId +
                                    "&fuid=" + UserUtis.getUserId(),
                            Apputils.dip2px(mContext, 110.0f)
                        )
                    )
                    thumbBmp = BitmapFactory.decodeResource(mContext.resources, R.mipmap.share_wz)
                    if (coverUrl == "") {
                        mImg.setImageResource(R.mipmap.share_wz)
                    }
                }
                4 -> {
                    topTitle.text = "/ / / 为 您 呈 现 精 彩 内 容 / / /"
                    bottomTvName.text = UserUtis.getName()
                    bottom_iv_ewm.setImageBitmap(
                        QRCodeUtil.createQRCode2(
                            "https://h5.example/mdsh5/pagesA/pages/card/card?suid=" +
                                    UserUtis.getUserId() + "&avatar=" + UserUtis.getIcon() + "&name=" + UserUtis.getName() +
                                    "&position=示例管家&shareSource=MORNING_PAPER&source=2&detailType=2&fx=" + ShareId +
                                    "&fuid=" + UserUtis.getUserId(),
                            Apputils.dip2px(mContext, 110.0f)
                        )
                    )
                    bqImg.visibility = View.VISIBLE
                    thumbBmp = BitmapFactory.decodeResource(mContext.resources, R.mipmap.share_wz)
                    if (coverUrl == "") {
                        mImg.setImageResource(R.mipmap.share_wz)
                    }
                }
                5 -> {
                    topTitle.text = "/ / / 为 您 呈 现 精 彩 内 容 / / /"
                    bottomTvName.text = UserUtis.getName()
                    bottom_iv_ewm.setImageBitmap(
                        QRCodeUtil.createQRCode2(
                            "https://h5.example/mdsh5/pagesA/pages/card/card?suid=" +
                                    UserUtis.getUserId() + "&avatar=" + UserUtis.getIcon() + "&name=" + UserUtis.getName() +
                                    "&position=示例管家&shareSource=MORNING_PAPER&source=2&detailType=2&fx=" + ShareId +
                                    "&fuid=" + UserUtis.getUserId(),
                            Apputils.dip2px(mContext, 110.0f)
                        )
                    )
                    thumbBmp = BitmapFactory.decodeResource(mContext.resources, R.mipmap.share_morning)
                    if (coverUrl == "") {
                        mImg.setImageResource(R.mipmap.share_morning)
                    }
                }
            }
            if (showCard) {
                cardLayout.visibility = View.VISIBLE
                bottom_tv_phone.text = "电话:" + UserUtis.getPhone()
                // A WeChat ID of up to 15 characters goes in bottom_tv_wx. From 16 characters on,
                // it goes in bottom_tv_wx2, which is made visible, and bottom_tv_wx keeps its
                // layout text.
                if (UserUtis.getWx().length < 16) {
                    bottom_tv_wx.text = "微信:" + UserUtis.getWx()
                } else {
                    bottom_tv_wx2.visibility = View.VISIBLE
                    bottom_tv_wx2.text = "微信:" + UserUtis.getWx()
                }
                bottom_tv_title.text = UserUtis.getPosition()
                // CenterCrop runs before RoundedCorners, so the 80 px radius is applied to the
                // cropped image.
                Glide.with(mContext).load(UserUtis.getIcon())
                    .apply(
                        RequestOptions().transform(
                            CenterCrop(),
                            RoundedCorners(80)
                        )
                    ).into(bottom_iv_user)
                // These privacy flags are checked after the fields are filled, so they only hide
                // views. They never clear the text.
                if (!UserUtis.getShareGrade()) {
                    bs1.visibility = View.GONE
                    bottom_tv_title.visibility = View.GONE
                }
                // Both WeChat views are hidden whichever of them received the ID.
                if (!UserUtis.getShareWechat()) {
                    bottom_tv_wx.visibility = View.GONE
                    bottom_tv_wx2.visibility = View.GONE
                }
                if (!UserUtis.getShareMobile()) {
                    bottom_tv_phone.visibility = View.GONE
                }

            } else {
                cardLayout.visibility = View.GONE
            }

            mTitle.text = title
            mIntroduce.text = introduce
            // An empty label leaves itemBq with its layout text.
            if (label != "") {
                //标签
                val labels = label.split(",")
                var name = ""
                for (i in 0..labels.size - 1) {
                    if (i == 0) {
                        if (type == 3) {
                            name = labels[i]
                        } else {
                            name = "示例 #" + labels[i]
                        }
                    } else {
                        name = name + "#" + labels[i]
                    }
                }
                itemBq.text = name
            }
            if (coverUrl != "") {
                Glide.with(mContext).load(coverUrl)
                    .apply(RequestOptions().transform(CenterCrop()))
                    .into(mImg)
            }
            ivEwm.setImageBitmap(
                QRCodeUtil.createQRCode(
                    "$QRUrl&fx=$ShareId",
                    Apputils.dip2px(mContext, 120.0f)
                )
            )
            // Both share buttons pass the same arguments and differ only in the WeChat scene, chat
            // or timeline.
            tvWx.setOnClickListener {
                WxPublicTools.shareImgWeb(
                    mContext,
                    thumbBmp,
                    coverUrl,
                    title,
                    introduce,
                    SendMessageToWX.Req.WXSceneSession,
                    "",
                    QRUrl,
                    ShareId
                )
                dialog.dismiss()
            }
            tvPyq.setOnClickListener {
                WxPublicTools.shareImgWeb(
                    mContext,
                    thumbBmp,
                    coverUrl,
                    title,
                    introduce,
                    SendMessageToWX.Req.WXSceneTimeline,
                    "",
                    QRUrl,
                    ShareId
                )
                dialog.dismiss()
            }
            tvFile.setOnClickListener {
                // The snapshot is taken on tap, before the permission check. A save that completes
                // later still stores what was on screen at that moment.
                val bitmap = ImageUtils.loadBitmapFromView(rlShare)
                // This cast requires mContext to be an Activity. Denial is ignored, and nothing is
                // saved or shown.
                PermissionsUtils.getInstance().chekPermissions(
                    mContext as Activity,
                    arrayOf<String>(PermissionsUtils.WRITE_EXTERNAL_STORAGE),
                    object :
                        IPermissionsResult {
                        override fun forbitPermissons() {
                        }
                        override fun passPermissons() {
                            // The current time in milliseconds names the image, so two saves
                            // within the same millisecond get the same name. This local title
                            // shadows the title parameter.
                            val title = System.currentTimeMillis().toString() + ""
                            ImageUtils.saveImageToGallery2(
                                mContext,
                                bitmap,
                                ImageUtils.CompressNum.NINE,
                                title
                            )
                            ToastUtils.showToast("已保存到相册")
                        }
                    })
            }
            // The content view is set before the window is sized, because the height below comes
            // from measuring this view.
            dialog.setContentView(view)
            val window = dialog.window
            //设置弹出的位置
            window!!.setGravity(Gravity.BOTTOM)
            val wl = window.attributes
            wl.x = 0
            wl.y = 0
            //设置显示的宽度
            wl.width = mContext.resources.displayMetrics.widthPixels
            //设置显示的高度
            view.measure(0, 0)
            wl.height = view.measuredHeight
            wl.alpha = 9.0f
            window.attributes = wl
            // The dialog is shown only after the attributes are written back, so it opens at its
            // final size and position.
            dialog.show()
        }

    }
}
