/*
 * Builds and shows the app's dialogs from static functions in the companion object. There are two
 * kinds: centered AlertDialog prompts for agreements, certification, login, binding and deletion,
 * and bottom sheets for recommendation lists, label filters, wheel pickers, customer edits,
 * navigation choices and content sharing. Most functions follow one sequence: inflate a layout,
 * fill it from the arguments and from UserUtis, wire click handlers, then set the window's
 * gravity, width and measured height and call show(). Choices go back to the caller through
 * OnClickListener, OnSelectedListener, OnDialogListener or OnTabDialogListener callbacks. Share
 * sheets build links from the user id and a ShareId, draw them as QR codes with QRCodeUtil, and
 * send WeChat requests through the opensdk, often only after Glide delivers the cover bitmap; they
 * then post an event_Share MessageEvent on EventBus. The companion's uri is the only shared state:
 * AddImage sets it and ContentDialogShow reads it.
 */
package com.WelneRex.JLManager.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.WelneRex.JLManager.R
import com.WelneRex.JLManager.ui.home.BusinesscardAddActivity
import com.WelneRex.JLManager.ui.mine.LoginPhoneActivity
import com.braletro.network.UserUtis
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import android.app.Dialog
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.WelneRex.JLManager.ui.home.ProductPopInfo
import com.WelneRex.JLManager.ui.home.ProgrammeDetailActivity
import com.WelneRex.JLManager.ui.home.adpater.DialogGoods2Adapter
import com.WelneRex.JLManager.ui.home.adpater.DialogGoodsAdapter
import com.WelneRex.JLManager.ui.share.ProductDetailActivity
import android.view.Gravity
import com.WelneRex.JLManager.ui.home.Good
import com.WelneRex.JLManager.ui.home.adpater.CaseGoods2Adapter
import com.WelneRex.JLManager.ui.mine.StartApplyInfo
import com.WelneRex.JLManager.ui.share.NewsInfo
import com.WelneRex.JLManager.ui.share.WebActivity
import com.WelneRex.JLManager.ui.share.adpater.ArticleRecomment2Adapter
import androidx.recyclerview.widget.GridLayoutManager
import com.WelneRex.JLManager.ui.share.MorningActivity
import com.WelneRex.JLManager.ui.share.MorningHistory
import com.WelneRex.JLManager.ui.share.PosterDetailActivity
import com.WelneRex.JLManager.ui.share.PosterListInfo
import com.WelneRex.JLManager.ui.share.VideoDetailActivity
import com.WelneRex.JLManager.ui.share.adpater.MorningRecommentAdapter
import com.WelneRex.JLManager.ui.share.adpater.PosterRecommentAdapter
import com.WelneRex.JLManager.ui.share.adpater.VideoRecomment2Adapter
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.widget.RelativeLayout
import com.WelneRex.JLManager.views.PrettyImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.SimpleTarget
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.openapi.IWXAPI
import org.greenrobot.eventbus.EventBus
import unnamed.MessageEvent
import android.os.Build
import com.bumptech.glide.request.transition.Transition
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import android.annotation.SuppressLint
import android.util.Log
import com.nostra13.universalimageloader.core.ImageLoader
import kotlin.jvm.internal.Ref
import android.graphics.BitmapFactory
import androidx.core.widget.NestedScrollView
import com.WelneRex.JLManager.JLApp
import com.WelneRex.JLManager.views.BannerDialog
import com.tencent.mm.opensdk.modelmsg.WXImageObject
import java.io.File
import androidx.core.view.drawToBitmap
import android.Manifest
import android.widget.EditText
import com.WelneRex.JLManager.ui.home.CardLabel
import com.WelneRex.JLManager.ui.home.ContentAddInfos
import com.WelneRex.JLManager.ui.share.adpater.ContentLabelByPlateAdapter
import com.alibaba.fastjson.JSONArray
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener
import android.view.Window
import android.view.WindowManager
import com.WelneRex.JLManager.ui.home.LabelInfo
import com.WelneRex.JLManager.ui.home.adpater.VisitorLabelAdapter
import android.widget.RadioButton
import android.widget.RadioGroup
import com.WelneRex.JLManager.ui.home.AppVisitCustomerList
import com.WelneRex.JLManager.ui.home.LetterCustomerList
import com.WelneRex.JLManager.ui.home.CustomerInfo
import com.alibaba.fastjson.JSON
import com.github.gzuliyujiang.wheelpicker.contract.LinkageProvider
import com.github.gzuliyujiang.wheelpicker.entity.ProvinceEntity
import com.github.gzuliyujiang.wheelpicker.impl.AddressProvider
import com.github.gzuliyujiang.wheelpicker.widget.LinkageWheelLayout
import com.github.gzuliyujiang.wheelview.contract.OnWheelChangedListener
import com.github.gzuliyujiang.wheelview.widget.WheelView
import com.bumptech.glide.request.target.CustomViewTarget
import com.github.gzuliyujiang.wheelpicker.annotation.DateMode
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity
import com.github.gzuliyujiang.wheelpicker.widget.DateWheelLayout
import com.bumptech.glide.request.target.CustomTarget
import com.WelneRex.JLManager.ui.visitor.adpater.VisitorTabAdapter
import com.WelneRex.JLManager.ui.jlActivity.ActivityDetailInfo
import android.view.ViewGroup
import android.widget.Toast
import androidx.recyclerview.widget.PagerSnapHelper
import com.WelneRex.JLManager.ui.jlActivity.ShareData
import com.WelneRex.JLManager.ui.jlActivity.SignUserInfo
import com.WelneRex.JLManager.ui.jlActivity.adpater.DialogAdapter
import com.WelneRex.JLManager.ui.jlActivity.adpater.DialogSignUserAdapter
import com.WelneRex.JLManager.ui.jlActivity.adpater.DialogUserAdapter
import com.WelneRex.JLManager.views.BannerIndicatorView
import com.alibaba.fastjson.JSONObject
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject
import com.github.gzuliyujiang.wheelpicker.widget.OptionWheelLayout
import java.util.ArrayList

/**
 * Holds no dialog logic of its own; every builder sits in the companion object, so callers write
 * DialogUtils.SomeDialogShow(...) without creating an instance.
 */
class DialogUtils {

    /**
     * Explicit empty constructor. An instance gives access only to the three nullable fields
     * below; the companion functions neither need an instance nor receive one.
     */
    constructor()


    /**
     * Instance-scoped dialog slot. The companion functions create their own local dialogs, several
     * also named mCameraDialog, and those locals are unrelated to this field.
     */
    var mCameraDialog: Dialog? = null
    var account: String? = null
    var password: String? = null

    /**
     * Companion scope: each function here is a static entry point, and all of them share the
     * private uri below.
     */
    companion object {

        /**
         * Image Uri shared by AddImage and ContentDialogShow. AddImage sets it from the picked
         * file. ContentDialogShow clears it on open and again on the remove icon, and hands it to
         * its listener on confirm. Because it lives in the companion, only one pending pick exists
         * at a time across the process.
         */
        private var uri: Uri? = null

        /**
         * Agreement prompt with three result codes: 0 for tv_btn1, 1 for tv_btn2 and 2 for the
         * close icon. Every exit path reports its code and then dismisses, so the caller must
         * handle all three values.
         */
        fun LoginAialogShow(mContext: Activity, listener: OnClickListener) {
            val builder = AlertDialog.Builder(mContext)
            // Back presses and outside taps cannot close it, so one of the three buttons has to be
            // tapped before the caller hears anything.
            builder.setCancelable(false)
            // Inflating with a null parent means the layout's root LayoutParams are ignored; the
            // window settings applied after show() decide how the view is placed.
            val view = LayoutInflater.from(mContext).inflate(R.layout.login_dialog, null)
            val btn1 = view.findViewById<TextView>(R.id.tv_btn1)
            val btn2 = view.findViewById<TextView>(R.id.tv_btn2)
            val iv_cancle = view.findViewById<ImageView>(R.id.iv_cancle)
            val tv_title = view.findViewById<TextView>(R.id.tv_title)

            // The span offsets below are indices into this exact string, so rewording it means
            // recounting both ranges.
            val textSpanned = SpannableString("您可阅读《用户服务协议》和《隐私政策》了解详细信息。如果您同意，请点击下面按钮开始接受我们的服务。")

            val clickableSpan4Yszc = object : ClickableSpan() {
                override fun onClick(widget: View) {
                }
            }
            // Start 4 with exclusive end 12 covers characters 4 to 11, which is the first
            // bracketed title together with its two brackets.
            textSpanned.setSpan(clickableSpan4Yszc, 4, 12, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)


            val clickableSpan4Yhxy = object : ClickableSpan() {
                override fun onClick(widget: View) {
                }
            }
            // Start 13 with exclusive end 19 covers characters 13 to 18, the second bracketed
            // title. Index 12, the joining character between the two titles, stays plain text.
            textSpanned.setSpan(clickableSpan4Yhxy, 13, 19, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

            // The spanned string replaces whatever text the layout gave tv_title.
            tv_title.text = textSpanned
            // LinkMovementMethod routes touches on the text to the ClickableSpan objects. Without
            // it the spans are drawn as links but their onClick is never called.
            tv_title.movementMethod = LinkMovementMethod.getInstance()


            // The dialog is created and shown before its window is adjusted, because AlertDialog
            // installs its own panel during show(). The setContentView call below then replaces
            // that panel with the inflated view.
            val dialog = builder.create()
            dialog.show()
            dialog.window!!.decorView.setBackgroundColor(mContext.resources.getColor(R.color.transparent))//将window的背景设置为0
            dialog.window!!.decorView.setPadding(0, 0, 0, 0)//.getDecorView()返回dialog外层的布局，设置Padding为0填充屏幕
            // Setting content on the window, not on the builder, removes AlertDialog's default
            // frame. The button references found earlier stay valid because they belong to this
            // same inflated tree.
            dialog.window!!.setContentView(view)
            // The listener is notified before dismiss, so anything it starts, such as an activity
            // or another dialog, begins while this dialog is still attached.
            btn1.setOnClickListener { v: View? ->
                listener.onSelected(0)
                dialog.dismiss()
            }
            // tv_btn2 reports 1, then closes the dialog the same way.
            btn2.setOnClickListener { v: View? ->
                listener.onSelected(1)
                dialog.dismiss()
            }

            // Closing is reported as its own code, 2, rather than as a decline, so callers can
            // tell the close icon apart from tv_btn2.
            iv_cancle.setOnClickListener { v: View? ->
                listener.onSelected(2)
                dialog.dismiss()
            }
        }


        /**
         * Non-cancelable notice that reports nothing back; the close icon is its only way out.
         */
        fun MzAialogShow(mContext: Activity) {
            val builder = AlertDialog.Builder(mContext)
            builder.setCancelable(false)
            val view = LayoutInflater.from(mContext).inflate(R.layout.mz_dialog, null)
            val iv_cancle = view.findViewById<ImageView>(R.id.iv_cancle)

            // Same show-then-replace window sequence as the agreement prompt.
            val dialog = builder.create()
            dialog.show()
            dialog.window!!.decorView.setBackgroundColor(mContext.resources.getColor(R.color.transparent))//将window的背景设置为0
            dialog.window!!.decorView.setPadding(0, 0, 0, 0) //.getDecorView()返回dialog外层的布局，设置Padding为0填充屏幕
            dialog.window!!.setContentView(view)
            iv_cancle.setOnClickListener {
                dialog.dismiss()
            }
        }

        /**
         * type 0 : 见习 1:正式
         */
        fun RzdialogShow(mContext: Activity, type: Int) {
            // Result notice after certification; like the agreement prompt, back presses and
            // outside taps cannot cancel it.
            val builder = AlertDialog.Builder(mContext)
            builder.setCancelable(false)
            val view = LayoutInflater.from(mContext).inflate(R.layout.dialog_rz, null)
            val iv_cancle = view.findViewById<ImageView>(R.id.iv_cancle)
            val tv_type = view.findViewById<TextView>(R.id.tv_type)
            val tv_click = view.findViewById<TextView>(R.id.tv_click)
            // Only type 0 gets the first wording. Every other value, not just 1, gets the second.
            if (type == 0) {
                tv_type.text = "已成为云帆见习合伙人"
            } else {
                tv_type.text = "已成为云帆正式合伙人"
            }
            val dialog = builder.create()
            dialog.show()
            dialog.window!!.decorView.setBackgroundColor(mContext.resources.getColor(R.color.transparent))//将window的背景设置为0
            dialog.window!!.decorView.setPadding(0, 0, 0, 0)//.getDecorView()返回dialog外层的布局，设置Padding为0填充屏幕
            dialog.window!!.setContentView(view)
            iv_cancle.setOnClickListener {
                dialog.dismiss()
            }
            // tv_click and the close icon both only dismiss, so the caller cannot tell which one
            // was used.
            tv_click.setOnClickListener {
                dialog.dismiss()
            }
        }


        /**
         * Prompt chosen by type for certification, learning, login, binding or deletion. Type 2
         * shows no dialog and goes straight to LoginPhoneActivity. The other types share one
         * layout whose title, description and button texts are filled per type.
         */
        fun AuthenticationAialogShow(mContext: Context, type: Int) {
            if (type == 2) {
                mContext.startActivity(Intent(mContext, LoginPhoneActivity::class.java))
            } else {
                // This builder keeps the default cancelable setting, so back and outside taps
                // close the prompt without any action.
                val builder = AlertDialog.Builder(mContext)
                val view =
                    LayoutInflater.from(mContext).inflate(R.layout.authentication_dialog, null)
                // The views are looked up once here and then filled by the per-type branches
                // below.
                val btn1 = view.findViewById<TextView>(R.id.tv_btn1)
                val btn2 = view.findViewById<TextView>(R.id.tv_btn2)
                val iv_cancle = view.findViewById<ImageView>(R.id.iv_cancle)
                val dialog_title = view.findViewById<TextView>(R.id.dialog_title)
                val dialog_desc = view.findViewById<TextView>(R.id.dialog_desc)

                // Types outside 0 to 4 match no branch and keep the texts the layout defines.
                when (type) {
                    0 -> {
                        dialog_title.text = "认证成为云帆合伙人"
                        dialog_desc.text = "云帆诚邀你加入，我们等等等等文案描述，待运营完善"
                        btn1.text = "立即加入"
                        btn2.text = "暂不加入"
                    }
                    1 -> {
                        dialog_title.text = "学习后成为正式合伙人"
                        dialog_desc.text = "你离成为正式合伙人仅差一步之遥了，完成以下任务，即可成功正式合伙人"
                        btn1.text = "开始学习"
                        btn2.text = "暂不学习"
                    }
                    2 -> {
                        dialog_title.text = "登录"
                        dialog_desc.text = "您需要登录后才可解锁该功能"
                        btn1.text = "立即登录"
                        btn2.visibility = View.GONE
                    }
                    3 -> {
                        dialog_title.text = "温馨提醒"
                        dialog_desc.text = "您需要绑定微信后才可使用该功能"
                        btn1.text = "立即绑定"
                        btn2.text = "稍后绑定"
                    }
                    4 -> {
                        dialog_title.text = "数据删除后将不能恢复"
                        dialog_desc.text = "确定永久删除账号？"
                        btn1.text = "确定"
                        btn2.text = "取消"
                    }
                }

                // Window setup mirrors the agreement prompt: show first, then clear the decor
                // background and padding, then replace the content.
                val dialog = builder.create()
                dialog.show()
                dialog.window!!.decorView.setBackgroundColor(mContext.resources.getColor(R.color.transparent))//将window的背景设置为0
                dialog.window!!.decorView.setPadding(0, 0, 0, 0)//.getDecorView()返回dialog外层的布局，设置Padding为0填充屏幕
                dialog.window!!.setContentView(view)
                // When the dialog is reached, only the type 3 branch carries out an action. The
                // other types dismiss just like the secondary button.
                btn1.setOnClickListener {
                    when (type) {
                        2 -> {
                            mContext.startActivity(
                                Intent(
                                    mContext,
                                    LoginPhoneActivity::class.java
                                )
                            )
                        }
                        3 -> {
                            // Request WeChat authorization to bind the account
                            val wxapi = WXAPIFactory.createWXAPI(mContext, "YOUR_WECHAT_APP_ID", true)
                            val req = SendAuth.Req()
                            req.scope = "snsapi_userinfo"
                            // state is returned unchanged in the authorization response, so the
                            // receiving side can check that it matches this value.
                            req.state = "wechat_jialan"
                            wxapi.sendReq(req)
                        }
                    }
                    // Dismiss runs after the when block, so the login activity or the WeChat
                    // request has already been started.
                    dialog.dismiss()
                }
                // The secondary button and the close icon only dismiss, whatever the type.
                btn2.setOnClickListener {
                    dialog.dismiss()
                }
                iv_cancle.setOnClickListener {
                    dialog.dismiss()
                }
            }
        }


        /**
         * Gate before a share: shows the business-card prompt unless the stored flag says to skip
         * it. In the skip case, an empty user id opens the type 3 binding prompt, and any other id
         * reports 1 so the caller can carry on.
         */
        fun CardAialogShow(mContext: Context, listener: OnClickListener) {
            // Within this file, tv_btn2 further down is what stores true for this flag.
            val isShowDialog = UserUtis.getShowDialog()
            if (isShowDialog) {
                if (UserUtis.getUserId() == "") AuthenticationAialogShow(mContext, 3)
                else {
                    listener.onSelected(1)
                }
            } else {
                // Prompt path, reached only while the stored flag is false.
                val builder = AlertDialog.Builder(mContext)
                val view =
                    LayoutInflater.from(mContext).inflate(R.layout.authentication_dialog, null)
                val btn1 = view.findViewById<TextView>(R.id.tv_btn1)
                val btn2 = view.findViewById<TextView>(R.id.tv_btn2)
                val iv_cancle = view.findViewById<ImageView>(R.id.iv_cancle)
                val dialog_title = view.findViewById<TextView>(R.id.dialog_title)
                val dialog_desc = view.findViewById<TextView>(R.id.dialog_desc)
                val iv_check = view.findViewById<ImageView>(R.id.iv_check)
                val ll = view.findViewById<LinearLayout>(R.id.ll_check)
                // The check icon of the shared authentication layout is made visible here and
                // nowhere else in this file.
                iv_check.visibility = View.VISIBLE

                dialog_title.text = "提示"
                dialog_desc.text = "您可在分享内容里展示专属名片，是否立即去创建？"
                btn1.text = "立即创建"
                btn2.text = "不再提醒"
                // Same show-then-replace window sequence as the other prompts.
                val dialog = builder.create()
                dialog.show()
                dialog.window!!.decorView.setBackgroundColor(mContext.resources.getColor(R.color.transparent))//将window的背景设置为0
                dialog.window!!.decorView.setPadding(0, 0, 0, 0)//.getDecorView()返回dialog外层的布局，设置Padding为0填充屏幕
                dialog.window!!.setContentView(view)
                // Create button: an empty user id opens the binding prompt, otherwise
                // BusinesscardAddActivity opens. Neither path calls the listener, so the caller's
                // share does not continue from here.
                btn1.setOnClickListener {
                    if (UserUtis.getUserId() == "") AuthenticationAialogShow(mContext, 3)
                    else {
                        mContext.startActivity(Intent(mContext, BusinesscardAddActivity::class.java))
                    }
                    dialog.dismiss()
                }
                btn2.setOnClickListener {
                    // The flag is stored before continuing, so the prompt does not reappear even
                    // if the user goes no further.
                    UserUtis.setShowDialog(true)
                    // After storing the flag, this continues exactly like the skip case: binding
                    // prompt for an empty user id, otherwise code 1.
                    if (UserUtis.getUserId() == "") AuthenticationAialogShow(mContext, 3)
                    else {
                        listener.onSelected(1)
                    }
                    dialog.dismiss()
                }
                // Closing continues the share with code 1 but stores nothing, so the prompt
                // appears again on the next call.
                iv_cancle.setOnClickListener {
                    listener.onSelected(1)
                    dialog.dismiss()
                }
                // Tapping ll_check behaves like the close icon: it reports code 1 and dismisses,
                // leaving the flag unset.
                ll.setOnClickListener {
                    listener.onSelected(1)
                    dialog.dismiss()
                }
            }
        }

        // Companion helpers that build and show the goods and confirmation dialogs,
        // together with their click handling.
        // Shows the on-sale and off-sale product popup for info. When only one list has entries,
        // the dialog shows just that list with no tabs.
        fun HomeGoodsShow(
            mContext: Context,
            info: ProductPopInfo.Data
        ){
            // Cancelable AlertDialog whose content is replaced after show(), like the prompts
            // above. The code before show() only prepares the views.
            val builder = AlertDialog.Builder(mContext)
            val inflate = LayoutInflater.from(mContext).inflate(R.layout.dialog_homegoods, null)
            val tv_close = inflate.findViewById<TextView>(R.id.tv_close)
            val tv_select1 = inflate.findViewById<TextView>(R.id.tv_select1)
            val tv_select2 = inflate.findViewById<TextView>(R.id.tv_select2)
            val dialog_tv = inflate.findViewById<TextView>(R.id.dialog_tv)
            val tv_bq = inflate.findViewById<TextView>(R.id.tv_bq)
            val ll_tab = inflate.findViewById<LinearLayout>(R.id.ll_tab)
            val dialog_list = inflate.findViewById<RecyclerView>(R.id.dialog_list)
            // Branch on the totals. onTotal 0 shows only the off-sale list with its tag and hides
            // the tabs. offTotal 0 shows only the on-sale list with its tag. Otherwise the tabs
            // stay and the on-sale list opens first. If both totals are 0, this first branch wins
            // and an empty off-sale list is shown.
            if (info.onTotal == 0){
                ll_tab.visibility =View.GONE
                tv_bq.visibility =View.VISIBLE
                tv_bq.text ="产品下架"
                dialog_tv.text ="共下架"+info.offTotal+"个产品"
                // Off-sale entries get no item click handler, so tapping them does nothing in
                // every branch.
                var mAdapter = DialogGoodsAdapter(mContext,info.offSales)
                // Each branch installs its own vertical LinearLayoutManager along with the
                // adapter.
                dialog_list.layoutManager = LinearLayoutManager(mContext)
                dialog_list.adapter = mAdapter
            }else if (info.offTotal == 0){
                ll_tab.visibility =View.GONE
                tv_bq.visibility =View.VISIBLE
                tv_bq.text ="产品上新"
                dialog_tv.text ="新增"+info.onTotal+"个产品，快去看看吧"
                var mAdapter = DialogGoods2Adapter(mContext,info.onSales)
                dialog_list.layoutManager = LinearLayoutManager(mContext)
                dialog_list.adapter = mAdapter
                // On-sale taps route by item type: 0 opens ProductDetailActivity with the id, and
                // any other type opens ProgrammeDetailActivity with the id and ShareType 0. This
                // routing is repeated in the tabbed branch and in homeGoodsSelect1Click, so all
                // three copies must change together.
                mAdapter.setOnItemClickListener { holder, i ->
                    if (info.onSales[i].type==0){
                        var intent = Intent(mContext,ProductDetailActivity::class.java)
                        intent.putExtra("id",info.onSales[i].id)
                        mContext.startActivity(intent)
                    }else{
                        var intent = Intent(mContext,ProgrammeDetailActivity::class.java)
                        intent.putExtra("id",info.onSales[i].id)
                        intent.putExtra("ShareType",0)
                        mContext.startActivity(intent)
                    }
                }
            }else{
                // Both lists have entries: the tab row stays visible and the on-sale list is
                // shown. Tab colors and backgrounds stay as the layout defines them until a tab is
                // tapped.
                dialog_tv.text ="新增"+info.onTotal+"个产品，快去看看吧"
                var mAdapter = DialogGoods2Adapter(mContext,info.onSales)
                dialog_list.layoutManager = LinearLayoutManager(mContext)
                dialog_list.adapter = mAdapter
                mAdapter.setOnItemClickListener { holder, i ->
                    if (info.onSales[i].type==0){
                        var intent = Intent(mContext,ProductDetailActivity::class.java)
                        intent.putExtra("id",info.onSales[i].id)
                        mContext.startActivity(intent)
                    }else{
                        var intent = Intent(mContext,ProgrammeDetailActivity::class.java)
                        intent.putExtra("id",info.onSales[i].id)
                        intent.putExtra("ShareType",0)
                        mContext.startActivity(intent)
                    }
                }
            }
            // Each tab tap builds a new adapter and a new LinearLayoutManager instead of swapping
            // data, so the list returns to the top on every switch.
            tv_select1.setOnClickListener { view -> homeGoodsSelect1Click(tv_select1,mContext,tv_select2,dialog_tv,info,dialog_list,view) }
            // Off-sale tab: the highlight moves to tv_select2 with the xz_r background, tv_select1
            // loses its background, and the off-sale adapter is installed without click handling.
            tv_select2.setOnClickListener {
                tv_select2.setTextColor(mContext!!.resources.getColor(R.color.blue_txt))
                tv_select1.setTextColor(mContext!!.resources.getColor(R.color.white))
                tv_select2.setBackgroundResource(R.mipmap.xz_r)
                tv_select1.setBackgroundResource(0)
                dialog_tv.text ="共下架"+info.offTotal+"个产品"
                var mAdapter = DialogGoodsAdapter(mContext,info.offSales)
                dialog_list.layoutManager = LinearLayoutManager(mContext)
                dialog_list.adapter = mAdapter
            }





            // 创建弹框并显示
            val dialog = builder.create()
            dialog.show()
            // Window setup shared by the AlertDialog prompts: transparent decor, no padding, then
            // the inflated view as content.
            dialog.window!!.decorView
                .setBackgroundColor(
                    mContext!!.resources.getColor(
                        R.color.transparent
                    )
                )
            dialog.window!!.decorView.setPadding(0, 0, 0, 0)
            dialog.window!!.setContentView(inflate)

            // tv_close is the only control that closes the popup. Opening a detail screen from a
            // row leaves the popup open underneath.
            tv_close.setOnClickListener { dialog.dismiss() }

        }

        /**
         * Restores the on-sale tab: highlight on tv_select1 with xz_l, tv_select2 cleared, the
         * on-sale count text, and a new on-sale adapter with the same type-based routing as
         * HomeGoodsShow.
         */
        private fun homeGoodsSelect1Click( tv_select1: TextView, mContext: Context, tv_select2: TextView, dialog_tv: TextView, info: ProductPopInfo.Data, dialog_list: RecyclerView,view:View){
            tv_select1.setTextColor(mContext!!.resources.getColor(R.color.blue_txt))
            tv_select2.setTextColor(mContext!!.resources.getColor(R.color.white))
            tv_select1.setBackgroundResource(R.mipmap.xz_l)
            tv_select2.setBackgroundResource(0)
            dialog_tv.text ="新增"+info.onTotal+"个产品，快去看看吧"
            var mAdapter = DialogGoods2Adapter(mContext,info.onSales)
            dialog_list.layoutManager = LinearLayoutManager(mContext)
            dialog_list.adapter = mAdapter
            mAdapter.setOnItemClickListener { holder, i ->
                if (info.onSales[i].type==0){
                    var intent = Intent(mContext,ProductDetailActivity::class.java)
                    intent.putExtra("id",info.onSales[i].id)
                    mContext.startActivity(intent)
                }else{
                    var intent = Intent(mContext,ProgrammeDetailActivity::class.java)
                    intent.putExtra("id",info.onSales[i].id)
                    intent.putExtra("ShareType",0)
                    mContext.startActivity(intent)
                }
            }

        }
        /**
         * Account deletion confirmation: 0 means confirm, 1 means cancel or close. The caller
         * performs any deletion.
         */
        fun SetAialogShow(
            mContext: Context,
            listener: OnClickListener
        ){
            val builder = AlertDialog.Builder(mContext)
            // Reuses the shared authentication layout and overwrites its title, description and
            // both button labels.
            val inflate = LayoutInflater.from(mContext).inflate(R.layout.authentication_dialog, null)

            val mBtn1 = inflate.findViewById<TextView>(R.id.tv_btn1)
            val mBtn2 = inflate.findViewById<TextView>(R.id.tv_btn2)
            val mCancle = inflate.findViewById<ImageView>(R.id.iv_cancle)
            val dialog_title = inflate.findViewById<TextView>(R.id.dialog_title)
            val dialog_desc = inflate.findViewById<TextView>(R.id.dialog_desc)
            dialog_title.text = "数据删除后将不能恢复"
            dialog_desc.text = "确定永久删除账号？"
            mBtn1.text = "确定"
            mBtn2.text = "取消"
            // 创建弹框并显示
            val dialog = builder.create()
            dialog.show()
            dialog.window!!.decorView
                .setBackgroundColor(
                    mContext!!.resources.getColor(
                        R.color.transparent
                    )
                )
            dialog.window!!.decorView.setPadding(0, 0, 0, 0)
            dialog.window!!.setContentView(inflate)

            // Each button dismisses after notifying, so the listener gets exactly one code. The
            // exception is a back press or outside tap, which closes the dialog without a code.
            mBtn1.setOnClickListener {
                listener.onSelected(0)
                dialog.dismiss()
            }
            mBtn2.setOnClickListener {
                listener.onSelected(1)
                dialog.dismiss()
            }
            mCancle.setOnClickListener {
                listener.onSelected(1)
                dialog.dismiss()
            }

        }
        fun SetAuthenAialogShow(mContext: Context, listener : OnClickListener){
            val builder = AlertDialog.Builder(mContext)
            // Uses the dialog_authen layout, whose buttons have different ids from the shared
            // authentication layout.
            val inflate = LayoutInflater.from(mContext).inflate(R.layout.dialog_authen, null)

            // mBtn1 is bound to tv_btn_cancle and mBtn2 to tv_btn. So tv_btn reports 0, while
            // tv_btn_cancle and the close icon report 1.
            val mBtn1 = inflate.findViewById<TextView>(R.id.tv_btn_cancle)
            val mBtn2 = inflate.findViewById<TextView>(R.id.tv_btn)
            val mCancle = inflate.findViewById<ImageView>(R.id.iv_cancle)
            // 创建弹框并显示
            val dialog = builder.create()
            dialog.show()
            dialog.window!!.decorView
                .setBackgroundColor(
                    mContext!!.resources.getColor(
                        R.color.transparent
                    )
                )
            dialog.window!!.decorView.setPadding(0, 0, 0, 0)
            dialog.window!!.setContentView(inflate)

            mBtn2.setOnClickListener {
                listener.onSelected(0)
                dialog.dismiss()
            }
            mBtn1.setOnClickListener {
                listener.onSelected(1)
                dialog.dismiss()
            }
            mCancle.setOnClickListener {
                listener.onSelected(1)
                dialog.dismiss()
            }

        }

        /**
         * Read-only view of an application record. Nothing is reported back, and the close icon is
         * the only button.
         */
        fun GetAuthenAialogShow(mContext: Context, info: StartApplyInfo.Data) {
            var builder = AlertDialog.Builder(mContext)
            val view =
                LayoutInflater.from(mContext).inflate(R.layout.dialog_authentication, null)
            var tvName = view.findViewById<TextView>(R.id.tv_name)
            var tvPhone = view.findViewById<TextView>(R.id.tv_phone)
            var tvAddress = view.findViewById<TextView>(R.id.tv_address)
            var tvAge = view.findViewById<TextView>(R.id.tv_age)
            var tvInterest = view.findViewById<TextView>(R.id.tv_lick)
            var tvTrade = view.findViewById<TextView>(R.id.tv_hy)
            var tvYear = view.findViewById<TextView>(R.id.tv_year)
            var tvLastWork = view.findViewById<TextView>(R.id.tv_zy)
            var tvIncome = view.findViewById<TextView>(R.id.tv_money)
            var tvSideline = view.findViewById<TextView>(R.id.tv_fy)
            val ivCancel = view.findViewById<ImageView>(R.id.iv_cancle)
            // info is declared non-null, so the ?. calls here act like plain access. A null field
            // inside it still reaches setText, where TextView shows null as empty text.
            tvName.setText(info?.name)
            tvPhone.setText(info?.phone)
            tvAddress.setText(info?.area)
            info?.age
            // Age is shown only when greater than 0; 0, a negative value or null leaves the
            // layout's text.
            info?.age?.let {
                if (it > 0) {
                    tvAge.setText(it.toString())

                }
            }
            info?.interest?.let {
                // Inside let the value is already non-null, so this check only filters the empty
                // string. An interest of "" leaves tvInterest unchanged.
                if (it != null && it != "") {
                    tvInterest.setText(it.toString())
                }

            }

            // Trade, year and last work are copied without checks; a null shows as empty text.
            tvTrade.setText(info?.currentTrade)
            tvYear.setText(info?.workYear)
            tvLastWork.setText(info?.lastWork)
            // Income follows the same rule as interest: only non-empty text replaces the layout's.
            info?.income?.let {
                if (it != null && it != "") {
                    tvIncome.setText(it.toString())
                }
            }

            // There is no ?. before let here, so a null sideline still enters the block. A value
            // of 0 shows 是; 1, any other value, or null shows 否.
            info?.sideline.let {
                if (it == 0) {
                    tvSideline.setText("是")
                } else {
                    tvSideline.setText("否")
                }
            }

            // Same show-then-replace window sequence as the other AlertDialog prompts.
            var mAiertDialog = builder.create()
            mAiertDialog.show()
            mAiertDialog.window!!.decorView.setBackgroundColor(
                mContext.resources.getColor(
                    R.color.transparent
                )
            )
            mAiertDialog.window!!.decorView.setPadding(0, 0, 0, 0)
            mAiertDialog.window!!.setContentView(view)
            ivCancel.setOnClickListener {
                mAiertDialog.dismiss()
            }
        }

        /**
         * Shorter variant on its own layout: info.title fills tv_name and info.name fills
         * tv_name2, with phone and area as before.
         */
        fun GetAuthenAialogShow2(mContext: Context, info: StartApplyInfo.Data) {
            var builder = AlertDialog.Builder(mContext)
            val view =
                LayoutInflater.from(mContext)
                    .inflate(R.layout.dialog_authentication2, null)
            var tvName = view.findViewById<TextView>(R.id.tv_name)
            var tvPhone = view.findViewById<TextView>(R.id.tv_phone)
            var tvAddress = view.findViewById<TextView>(R.id.tv_address)
            var tvName2 = view.findViewById<TextView>(R.id.tv_name2)
            val ivCancel = view.findViewById<ImageView>(R.id.iv_cancle)
            tvName.setText(info?.title)
            tvPhone.setText(info?.phone)
            tvAddress.setText(info?.area)
            // info is non-null by type, so this plain access behaves the same as the ?. calls
            // above it.
            tvName2.setText(info.name)

            var mAiertDialog = builder.create()
            mAiertDialog.show()
            mAiertDialog.window!!.decorView.setBackgroundColor(
                mContext.resources.getColor(
                    R.color.transparent
                )
            )
            mAiertDialog.window!!.decorView.setPadding(0, 0, 0, 0)
            mAiertDialog.window!!.setContentView(view)
            ivCancel.setOnClickListener {
                mAiertDialog.dismiss()
            }
        }

        /**
         * Article deletion prompt: only tv_btn1 calls back, with code 1. Cancel and close dismiss
         * silently, so the caller receives no cancel code.
         */
        fun DeleteAialogShow(mContext: Context, listener: OnClickListener) {
            var builder = AlertDialog.Builder(mContext)
            val view =
                LayoutInflater.from(mContext).inflate(R.layout.authentication_dialog, null)
            var tvConfirm = view.findViewById<TextView>(R.id.tv_btn1)
            var tvCancel = view.findViewById<TextView>(R.id.tv_btn2)
            val ivCancel = view.findViewById<ImageView>(R.id.iv_cancle)
            var tvTitle = view.findViewById<TextView>(R.id.dialog_title)
            var tvDesc = view.findViewById<TextView>(R.id.dialog_desc)

            // Same shared authentication layout, relabelled for article deletion.
            tvTitle.setText("温馨提醒")

            tvDesc.setText(
                "确定要删除该文章吗"
            )
            tvConfirm.setText("删除")
            tvCancel.setText("取消")

            var mAiertDialog = builder.create()
            mAiertDialog.show()
            mAiertDialog.window!!.decorView.setBackgroundColor(
                mContext.resources.getColor(
                    R.color.transparent
                )
            )
            mAiertDialog.window!!.decorView.setPadding(0, 0, 0, 0)
            mAiertDialog.window!!.setContentView(view)
            // Confirm reports 1 here, whereas SetAialogShow reports 0 for confirm, so each caller
            // must check the code its own dialog uses.
            tvConfirm.setOnClickListener {
                listener.onSelected(1)
                mAiertDialog.dismiss()
            }
            // Cancel only dismisses; the listener is not called.
            tvCancel.setOnClickListener {

                mAiertDialog.dismiss()
            }
            ivCancel.setOnClickListener {
                mAiertDialog.dismiss()
            }
        }

        /**
         * Non-cancelable notice. tv_btn1 and the close icon both just dismiss.
         */
        fun RegisterAialogShow(mContext: Activity) {
            var builder = AlertDialog.Builder(mContext)
            builder.setCancelable(false)
            val view =
                LayoutInflater.from(mContext).inflate(R.layout.register_dialog, null)
            var tvConfirm = view.findViewById<TextView>(R.id.tv_btn1)
            val ivCancel = view.findViewById<ImageView>(R.id.iv_cancle)
            var mAiertDialog = builder.create()
            mAiertDialog.show()
            mAiertDialog.window!!.decorView.setBackgroundColor(
                mContext.resources.getColor(
                    R.color.transparent
                )
            )
            mAiertDialog.window!!.decorView.setPadding(0, 0, 0, 0)
            mAiertDialog.window!!.setContentView(view)
            tvConfirm.setOnClickListener {
                mAiertDialog.dismiss()
            }
            ivCancel.setOnClickListener {
                mAiertDialog.dismiss()
            }
        }

        /**
         * 显示底部文章推荐选择框
         */
        fun ArticleDialogShow(
            mContext: Activity,
            commentlist: ArrayList<NewsInfo.Data.ListInfo>,
            clickListener: OnClickListener
        ) {

            // Bottom sheet built on the BottomDialog style; gravity, width and height are applied
            // to its window below.
            val dialog = Dialog(mContext, R.style.BottomDialog)
            val content_view = LayoutInflater.from(mContext)
                .inflate(R.layout.dialog_article_recomment, null) as LinearLayout
            content_view.findViewById<View>(R.id.tv_close).setOnClickListener {
                dialog.dismiss()
            }
            // The adapter holds the caller's list directly, so positions reported by taps index
            // straight into commentlist.
            val areaAdapter = ArticleRecomment2Adapter(mContext, commentlist)
            val mlayoutmanager = LinearLayoutManager(mContext)
            val recomment_list2 = content_view.findViewById<RecyclerView>(R.id.recomment_list2)
            // Vertical list of recommended articles.
            recomment_list2.layoutManager = mlayoutmanager
            recomment_list2.adapter = areaAdapter
            // The adapter passes a flag with each tap. Flag 0 means the row itself and opens
            // WebActivity with that article's newsId. Any other value passes the position to
            // clickListener and leaves the sheet open.
            areaAdapter.setOnItemClickListener { _, position, flag ->
                // 如果是点击整个item
                if (flag == 0) {
                    val intent = Intent(mContext, WebActivity::class.java)
                    intent.putExtra("id", commentlist[position].newsId)
                    mContext.startActivity(intent)
                } else {
                    clickListener.onSelected(position)
                }
            }

            // Content is set before the window is sized, so the measurement below sees the
            // inflated tree.
            dialog.setContentView(content_view)
            // Sizing sequence used by the bottom sheets: set bottom gravity, pin x and y to 0, set
            // width to the screen's pixel width and height to the measured content, then write the
            // attributes back so the window applies them.
            val window = dialog.window!!
            window.apply {
                setGravity(Gravity.BOTTOM)

                val wlp = window.attributes
                wlp.x = 0
                wlp.y = 0
                wlp.width = mContext.resources.displayMetrics.widthPixels //屏幕宽度
                // measure(0, 0) passes MeasureSpec 0, which is UNSPECIFIED mode with size 0, so
                // the view reports its natural height without a parent limit.
                content_view.measure(0, 0)
                val height: Int = content_view.getMeasuredHeight()
                wlp.height = height
                wlp.alpha = 9.0f // 透明度
                window.attributes = wlp

            }

            // Shown only after the attributes are applied, so the sheet appears at its final size.
            dialog.show()

        }


        /**
         * 内容商品信息   显示底部文章推荐选择框
         */
        fun ContentGoodsDialogShow(
            mContext: Activity,
            commentlist: MutableList<Good>,
        ) {

            // Same bottom sheet layout as the article recommendations, repurposed for plan goods.
            val dialog = Dialog(mContext, R.style.BottomDialog)
            val content_view = LayoutInflater.from(mContext)
                .inflate(R.layout.dialog_article_recomment, null) as LinearLayout
            content_view.findViewById<View>(R.id.tv_close).setOnClickListener {
                dialog.dismiss()
            }
            val areaAdapter = CaseGoods2Adapter(mContext, commentlist)
            val mlayoutmanager = LinearLayoutManager(mContext)
            val recomment_list2 = content_view.findViewById<RecyclerView>(R.id.recomment_list2)
            val top_title = content_view.findViewById<TextView>(R.id.top_title)
            // Overwrites the layout's title with the plan catalogue heading.
            top_title.setText("方案目录")
            recomment_list2.layoutManager = mlayoutmanager
            recomment_list2.adapter = areaAdapter
            // Every tap opens ProductDetailActivity with the good's id and ShareType 1, whatever
            // flag the adapter passes; the sheet stays open behind it.
            areaAdapter.setOnItemClickListener { _, position, flag ->
                val intent = Intent(mContext, ProductDetailActivity::class.java)
                intent.putExtra("id", commentlist[position].id)
                intent.putExtra("ShareType", 1)
                mContext.startActivity(intent)
            }

            dialog.setContentView(content_view)
            val window = dialog.window!!
            window.apply {
                setGravity(Gravity.BOTTOM)

                val wlp = window.attributes
                wlp.x = 0
                wlp.y = 0
                wlp.width = mContext.resources.displayMetrics.widthPixels //屏幕宽度
                content_view.measure(0, 0)
                val height: Int = content_view.getMeasuredHeight()
                wlp.height = height
                wlp.alpha = 9.0f // 透明度
                window.attributes = wlp

            }

            dialog.show()

        }

        //推荐列表

        //推荐视频
        fun VideoeDialogShow(mContext: Activity, commentlist: ArrayList<NewsInfo.Data.ListInfo>, clickListener: OnClickListener) {
            var dialog = Dialog(mContext, R.style.BottomDialog)


            // Video version of the recommendation sheet, fed the same NewsInfo item type as the
            // article version.
            val adapter2 = VideoRecomment2Adapter(mContext, commentlist)
            var contentView =
                LayoutInflater.from(mContext).inflate(R.layout.dialog_article_recomment, null) as LinearLayout
            val tv_close = contentView.findViewById<View>(R.id.tv_close)
            tv_close.setOnClickListener {
                dialog.dismiss()
            }

            var linearLayoutManager = LinearLayoutManager(mContext)


            val view2 = contentView.findViewById<RecyclerView>(R.id.recomment_list2)
            view2.layoutManager = linearLayoutManager
            view2.adapter = adapter2
            // As the code uses them, the second callback argument is the list index and the third
            // is a flag. Flag 0 opens VideoDetailActivity with commentlist[index].newsId; any
            // other flag hands the index to clickListener.
            adapter2.setOnItemClickListener { adapter, view, position ->
                if(position==0){
                    var intent = Intent(mContext, VideoDetailActivity::class.java)
                    intent.putExtra("id",commentlist[view].newsId)
                    mContext.startActivity(intent)
                }else{
                    clickListener.onSelected(view)
                }
            }


            // Sizing follows the shared bottom sheet sequence: bottom gravity, full screen width,
            // measured natural height.
            dialog.setContentView(contentView)
            val window = dialog.window
            window!!.setGravity(Gravity.BOTTOM)
            val layoutParams = window.attributes
            layoutParams.x = 0
            layoutParams.y = 0
            layoutParams.width = mContext.resources.displayMetrics.widthPixels
            contentView.measure(0, 0)
            layoutParams.height = contentView.measuredHeight

            layoutParams.alpha = 9f
            window.attributes = layoutParams
            dialog.show()
        }

        //早读
        fun MorningShow(mContext: Activity, commentlist: ArrayList<MorningHistory.Data>, clickListener: OnClickListener) {
            // Morning history sheet, titled with the all-dates text.
            var dialog = Dialog(mContext, R.style.BottomDialog)




            var contentView =
                LayoutInflater.from(mContext).inflate(R.layout.dialog_article_recomment, null) as LinearLayout
            val tv_close = contentView.findViewById<View>(R.id.tv_close)
            tv_close.setOnClickListener {
                dialog.dismiss()
            }

            val view2 = contentView.findViewById<RecyclerView>(R.id.recomment_list2)
            val top_title = contentView.findViewById<TextView>(R.id.top_title)
            top_title.text = "全部日期"

            // MorningRecommentAdapter holds the caller's list, so reported indices point into
            // commentlist.
            var adapter2 = MorningRecommentAdapter(mContext, commentlist)
            var linearLayoutManager = LinearLayoutManager(mContext)
            view2.layoutManager = linearLayoutManager
            view2.adapter = adapter2
            // Handled like the video sheet: view is the index and position the flag. Flag 0 opens
            // MorningActivity with type 1 and that entry's id; other flags pass the index to
            // clickListener.
            adapter2.setOnItemClickListener { adapter, view, position, morningHistory ->
                if(position==0){
                    var intent = Intent(mContext, MorningActivity::class.java)
                    intent.putExtra("type", 1)
                    intent.putExtra("id",commentlist[view].id)
                    mContext.startActivity(intent)
                }else{
                    clickListener.onSelected(view)
                }
            }


            dialog.setContentView(contentView)
            val window = dialog.window
            window!!.setGravity(Gravity.BOTTOM)
            val layoutParams = window.attributes
            layoutParams.x = 0
            layoutParams.y = 0
            layoutParams.width = mContext.resources.displayMetrics.widthPixels
            contentView.measure(0, 0)
            layoutParams.alpha = 9f
            window.attributes = layoutParams
            dialog.show()
        }

        //海报推荐
        fun

                /**
                 * Poster picks sheet, titled with the featured heading.
                 */
                ArticlePosterDialogShow(
            mContext: Activity,
            commentlist: ArrayList<PosterListInfo.Data>,
            clickListener: OnClickListener
        ) {
            var dialog = Dialog(mContext, R.style.BottomDialog)


            var contentView =
                LayoutInflater.from(mContext).inflate(R.layout.dialog_article_recomment, null) as LinearLayout
            val top_title = contentView.findViewById<TextView>(R.id.top_title)

            top_title.text = "精选"
            val tv_close = contentView.findViewById<View>(R.id.tv_close)
            tv_close.setOnClickListener {
                dialog.dismiss()
            }

            var adapter = PosterRecommentAdapter(mContext, commentlist)

            var linearLayoutManager = LinearLayoutManager(mContext)


            val mRecyclerView: RecyclerView = contentView.findViewById(R.id.recomment_list2)

            // A vertical GridLayoutManager with span count 2 lays posters out two per row, for
            // example items 0 and 1 on the first row and items 2 and 3 on the second.
            mRecyclerView.layoutManager = GridLayoutManager(mContext, 2, RecyclerView.VERTICAL, false)
            mRecyclerView.adapter = adapter
            // Flag 0 opens PosterDetailActivity with the poster's id, its image URL and its
            // sentence passed as RecommentTitle. Other flags give the index to clickListener.
            adapter.setOnItemClickListener { adapter, view, position ->
                if(position==0){
                    var intent = Intent(mContext, PosterDetailActivity::class.java)
                    intent.putExtra("id",commentlist[view].id)
                    intent.putExtra("imgUrl", commentlist[view].posterImg)
                    intent.putExtra("RecommentTitle",commentlist[view].sentence)
                    mContext.startActivity(intent)
                }else{
                    clickListener.onSelected(view)
                }
            }


            dialog.setContentView(contentView)
            val window = dialog.window
            window!!.setGravity(Gravity.BOTTOM)
            val layoutParams = window.attributes
            layoutParams.x = 0
            layoutParams.y = 0
            layoutParams.width = mContext.resources.displayMetrics.widthPixels
            contentView.measure(0, 0)
            layoutParams.alpha = 9f
            window.attributes = layoutParams
            dialog.show()
        }

        /**
         * Article share sheet: a preview card with cover, title, description, tags and page QR; an
         * optional footer built from the stored user profile; and buttons for WeChat chat, Moments
         * and saving the card as an image.
         */
        fun ShareArticleDialogShow(mContext: Context,info:NewsInfo.Data.ListInfo,ShareId:String) {
            // 弹出底部分享框 带二维码 用于文章页分享
            val dialog = Dialog(mContext, R.style.BottomDialog)
            // The root is cast to RelativeLayout, and that root is what gets measured for the
            // window height at the end.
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
            // Tapping the dimmed area around the panel closes the sheet.
            rl_bg.setOnClickListener {
                dialog.dismiss()
            }
            bottomLayout.setOnClickListener {
                //防止冒泡事件
            }
            // The footer is filled only when getShareCard is true. Inside it, getShareGrade,
            // getShareWechat and getShareMobile each hide their own row, so with all three false
            // the footer keeps only name, avatar and QR.
            if (UserUtis.getShareCard()) {
                //是否展示个人名片
                card_layout.visibility=View.VISIBLE
                bottom_tv_name.text = UserUtis.getName()
                bottom_tv_phone.text = "电话:" + UserUtis.getPhone()
                // WeChat ids shorter than 16 characters go on bottom_tv_wx; ids of 16 or more show
                // bottom_tv_wx2 instead. For example, a 15-character id uses the first view and a
                // 16-character id the second.
                if (UserUtis.getWx().length < 16) {
                    bottom_tv_wx.text = "微信:" + UserUtis.getWx()
                } else {
                    bottom_tv_wx2.visibility = View.VISIBLE
                    bottom_tv_wx2.text = "微信:" + UserUtis.getWx()
                }
                bottom_tv_title.text = UserUtis.getPosition()
                // The avatar is center-cropped and given 80 px rounded corners by Glide.
                Glide.with(mContext).load(UserUtis.getIcon()).apply(RequestOptions().transform(CenterCrop(), RoundedCorners(80))).into(bottom_iv_user)

                // The footer QR points at the sharer's card page, carrying suid, avatar, name, a
                // fixed position text, NEWS source, fx set to ShareId and fuid equal to suid,
                // drawn at 110dp.
                bottom_iv_ewm.setImageBitmap(QRCodeUtil.createQRCode2("https://h5.app.example/mdsh5/pagesA/pages/card/card?suid=" +
                        UserUtis.getUserId() + "&avatar=" + UserUtis.getIcon() + "&name=" + UserUtis.getName() +
                        "&position=示例机构管家&shareSource=NEWS&source=3&detailType=3&fx=" + ShareId +
                        "&fuid=" + UserUtis.getUserId(), Apputils.dip2px(mContext, 110f)))

                // With the grade flag off, bs1 and bottom_tv_title are hidden as a pair.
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
                // Without the card flag the whole footer is removed from layout, so the preview is
                // shorter and the measured window height shrinks with it.
                card_layout.visibility = View.GONE
            }

            // tv_desc is first set from introduce and then overwritten by the fallback chain:
            // introduce if non-empty, else treatment if non-empty, else the default line.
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
            // Tags are joined with #. The first gets a fixed prefix, a space and #; each later one
            // gets just #. Labels a and b give the prefix followed by " #a#b". Null or empty
            // labels leave item_bq's layout text.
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
            // The cover is loaded only when coverUrl is not the empty string, center-cropped into
            // the preview image.
            if (info.coverUrl != "") {
                val requestOptions = RequestOptions().transform(CenterCrop())
                Glide.with(mContext).load(info.coverUrl).apply(requestOptions).into(share_img)
            }

            //设置二维码
            if (UserUtis.getCheckCard() && UserUtis.getShareCard()) {
                ewmImg.setImageBitmap(QRCodeUtil.createQRCode(info.shareUrl + "?scid=" + info.newsId + "&suid=" + UserUtis.getUserId() + "&shareSource=NEWS&fx=" + ShareId + "&isCard=1", Apputils.dip2px(mContext, 120f)))
            } else {
                ewmImg.setImageBitmap(QRCodeUtil.createQRCode(info.shareUrl + "?scid=" + info.newsId + "&suid=" + UserUtis.getUserId() + "&shareSource=NEWS&fx=" + ShareId, Apputils.dip2px(mContext, 120f)))
            }

            //分享微信好友
            tv_wx.setOnClickListener {
                // Sending happens only in onResourceReady because the thumbnail bytes come from
                // the cover. If the cover fails to load, nothing is sent and the sheet stays open.
                Glide.with(mContext).asBitmap().load(info.coverUrl).into(object : SimpleTarget<Bitmap?>() {
                    override fun onResourceReady(resource: Bitmap, transition: com.bumptech.glide.request.transition.Transition<in Bitmap?>?) {
                        // A fresh API object is made per tap; the third argument false switches
                        // off the SDK's signature check.
                        val wxapi: IWXAPI = WXAPIFactory.createWXAPI(mContext, "YOUR_WX_APP_ID", false)
                        val webpage = com.tencent.mm.opensdk.modelmsg.WXWebpageObject()
                        if (UserUtis.getCheckCard() && UserUtis.getShareCard()) {
                            webpage.webpageUrl = info.shareUrl + "?scid=" + info.newsId + "&suid=" + UserUtis.getUserId() + "&shareSource=NEWS&fx=" + ShareId + "&isCard=1"
                        } else {
                            webpage.webpageUrl = info.shareUrl + "?scid=" + info.newsId + "&suid=" + UserUtis.getUserId() + "&shareSource=NEWS&fx=" + ShareId
                        }
                        // The webpage object carries the link, and the media message wrapping it
                        // carries title, description and thumbnail.
                        val msg = com.tencent.mm.opensdk.modelmsg.WXMediaMessage(webpage)
                        msg.title = info.title
                        if (info.introduce != "" && info.introduce != null) {
                            msg.description = info.introduce?:""
                        } else if (info.treatment != "" && info.treatment != null) {
                            msg.description = info.treatment?:""
                        } else {
                            msg.description = "精选健康好文，与你并肩，作生命无声的守护者"
                        }
                        // bmpToByteArrays turns the loaded cover into the thumbnail bytes attached
                        // to the message.
                        msg.thumbData = Apputils.bmpToByteArrays(resource, true)
                        val req = SendMessageToWX.Req()
                        // The transaction string labels the request; a millisecond timestamp keeps
                        // taps made in different milliseconds apart.
                        req.transaction = "webpage" + System.currentTimeMillis()
                        req.message = msg
                        req.scene = 0
                        //分享场景：0为微信好友，1为微信朋友圈
                        wxapi.sendReq(req)
                        // event_Share is posted straight after sendReq, before WeChat reports any
                        // outcome.
                        EventBus.getDefault().post(MessageEvent(Constants.event_Share, ""))
                        dialog.dismiss()
                    }

                    // The failure override only delegates to super, so a failed cover load ends
                    // the tap without a message.
                    override fun onLoadFailed(errorDrawable: Drawable?) {
                        super.onLoadFailed(errorDrawable)
                    }
                })
            }

            //分享微信朋友圈
            tv_pyq.setOnClickListener {
                // Moments path: same link, title, description and thumbnail as the chat path; only
                // scene 1 differs.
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
                // Save captures rl_share, the preview card with its footer, through
                // getBitmapFromView, then posts event_Share and closes.
                Apputils.saveImage(mContext, Apputils.getBitmapFromView(rl_share))
                EventBus.getDefault().post(MessageEvent(Constants.event_Share, ""))
                dialog.dismiss()
            }


            // Content is set before measuring, so the inflated tree is attached when its natural
            // height is taken.
            dialog.setContentView(root)
            val dialogWindow = dialog.window
            val lp = dialogWindow!!.attributes
            dialogWindow.setGravity(Gravity.BOTTOM)
            lp.x = 0
            lp.y = 0
            val dm = mContext.resources.displayMetrics
            val width = dm.widthPixels
            lp.width = width
            // measure(0, 0) asks for the root's natural size, which becomes the window height.
            root.measure(0, 0)
            lp.height = root.measuredHeight
            lp.alpha = 9f
            dialogWindow.attributes = lp
            dialog.show()
        }

        /**
         * Shows the bottom dialog that shares an article (type 0) or a video (type 1).
         *
         * @param ShareId id passed on in the business card QR code
         */
        fun ShareArticleDialogShow(mContext: Context, info: NewsInfo.Data.ListInfo, type: Int, ShareId:String) {
            // Variant with a type. Type 0 gives article texts and NEWS sources; any other value
            // gives video texts and VIDEO sources, with the play badge only for exactly 1. The
            // page QR here carries newsId in fx, the sent link carries it in scid, and ShareId
            // appears only in the card QR.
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

            // Tapping the dimmed area closes the sheet; the empty listener below stops panel taps
            // from reaching it.
            rl_bg.setOnClickListener {
                mCameraDialog.dismiss()
            }
            // swallows clicks so they don't reach the background
            bottomLayout.setOnClickListener {
            }

            // Types other than 0 and 1 keep the layout's header and hint texts, while all later
            // branches treat them as video.
            if(type==0){
                top_title.text = "/ / /" +  "为 您 精 选 健 康 好 文" + "/ / /"
                tv_types.text = "长按识别二维码\n查看文章详情"

            }else if(type==1){
                // The play badge is shown only for type 1.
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

                // The default description depends on type: 0 gets the article line, anything else
                // the video line.
                if(type==0){
                    tvDesc.text = "精选健康好文，与你并肩，作生命无声的守护者"
                }else{
                    tvDesc.text = "聚焦健康时刻，不容错过的瞬间！"
                }

            }

            // business card of the sharing user
            if(UserUtis.getShareCard()){
                // The footer appears only when the stored share-card flag is on.
                card_layout.visibility = View.VISIBLE

                // The article and video card QR links differ only in shareSource, source and
                // detailType.
                if(type==0){
                    bottom_tv_name.text = UserUtis.getName()
                    bottom_iv_ewm.setImageBitmap(QRCodeUtil.createQRCode2("https://h5.example/mdsh5/pagesA/pages/card/card?suid=" + UserUtis.getUserId() + "&avatar=" + UserUtis.getIcon() + "&name=" + UserUtis.getName() + "&position=" + "星禾管家" + "&shareSource=NEWS&source=3&detailType=3&fx=" + ShareId +"&fuid=" + UserUtis.getUserId(),  Apputils.dip2px(mContext, 110f)))
                }else{
                    bottom_tv_name.text = UserUtis.getName()
                    bottom_iv_ewm.setImageBitmap(QRCodeUtil.createQRCode2("https://h5.example/mdsh5/pagesA/pages/card/card?suid=" + UserUtis.getUserId() + "&avatar=" + UserUtis.getIcon() + "&name=" + UserUtis.getName() + "&position=" + "星禾管家" + "&shareSource=VIDEO&source=4&detailType=4&fx=" + ShareId + "&fuid=" + UserUtis.getUserId(),  Apputils.dip2px(mContext, 110f)))
                }

                // The phone row is filled first and hidden later if getShareMobile is off.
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

                // Hiding rows afterwards, rather than skipping their setup, leaves their text set
                // but takes them out of layout.
                if (UserUtis.getShareGrade()==false){
                    bs1.visibility = View.GONE
                    bottom_tv_title.visibility = View.GONE
                }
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



            // The title is copied as is; a null title shows as empty text.
            tvTitle.text = info.title

            // labels joined with '#'
            var bq:String
            // A null or empty list leaves item_bq as laid out. Otherwise labels join as in the
            // first overload, so a and b give the prefix followed by " #a#b".
            var list: List<String>? = info.labels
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

            // The cover loads only for a non-empty URL, center-cropped.
            if (info.coverUrl!="") {
                Glide.with(mContext).load(info.coverUrl).apply(
                    RequestOptions().transform(
                    CenterCrop()
                )).into(img)
            }

            // QR code of the shared page
            if(type==0){
                // isCard=1 is added only when getCheckCard and getShareCard both hold; otherwise
                // the link ends after shareSource.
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
                // The chat message is built only once the cover bitmap arrives; a failed load
                // leaves the sheet open without sending.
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

                            // Type 0 tags the link NEWS and any other type VIDEO, each with
                            // isCard=1 only when both card checks pass.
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
                            // Description fallback: introduce, then treatment, then a default
                            // chosen by type.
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

                            // The cover bitmap becomes the thumbnail bytes through
                            // bmpToByteArrays.
                            msg.thumbData = Apputils.bmpToByteArrays(resource, true)
                            val req = SendMessageToWX.Req()
                            req.transaction = "webpage" + System.currentTimeMillis()
                            req.message = msg
                            // WXSceneSession sends to a single chat, unlike WXSceneTimeline, which
                            // is used for Moments elsewhere in this file.
                            req.scene = SendMessageToWX.Req.WXSceneSession
                            api.sendReq(req)
                            // event_Share is posted before dismiss, right after the request goes
                            // out.
                            EventBus.getDefault().post(MessageEvent(Constants.event_Share,""))

                            mCameraDialog.dismiss()
                        }
                    })
            }


            // share to WeChat moments
            tvPyq.setOnClickListener {
                // Moments is handed off. With an empty user id, Constants.stateInt is set to 0 and
                // Estring.startToLogin runs. Otherwise a device whose Build.MODEL equals the
                // listed string goes to PyqDialogUtils.shareToFx, and every other device to
                // Dahuabei_Dialog_ShareFx.
                var bol = Build.MODEL
                if(UserUtis.getUserId()!=""){
                    if (Estring.equals(bol, "HBP-AN20")) {
                        PyqDialogUtils.shareToFx(mContext,info,type)
                    }else{
                        Dahuabei_Dialog_ShareFx(mContext,info,type)
                    }
                }else{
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


            // Same bottom sizing as the other sheets: full screen width and the root's natural
            // height.
            mCameraDialog.setContentView(root)
            val dialogWindow = mCameraDialog.window
            dialogWindow!!.setGravity(Gravity.BOTTOM)
            val lp = dialogWindow.attributes
            lp.x = 0
            lp.y = 0
            val width = mContext.resources.displayMetrics.widthPixels
            lp.width = width
            root.measure(0,0)
            lp.height = root.measuredHeight
            lp.alpha = 9f
            dialogWindow.attributes = lp
            mCameraDialog.show()
        }

        /**
         * 1、推广、分享
         */
    @SuppressLint("SetTextI18n")
    fun ShareArticleDialogShow(
        mContext: Context,
        info: NewsInfo.Data.ListInfo,
        number: String?,
        name: String?,
        doctorServiceCode: String?,
        doctorServiceName: String?,
        type:Int,
        userId:String
    ) {
        // Promotion share dialog on the MyDialog style with its own layout. The window attributes
        // are prepared before show() and written back after it.
        val mCameraDialog = Dialog(mContext, R.style.MyDialog)
        val view = LayoutInflater.from(mContext)
            .inflate(R.layout.dialog_share_article, null)
        val mWindow = mCameraDialog!!.window
        mWindow!!.setGravity(Gravity.BOTTOM)
        mWindow!!.decorView.setPadding(0, 0, 0, 0)
        val lp = mWindow!!.attributes
        // MATCH_PARENT width, together with the cleared decor padding, lets the panel reach both
        // screen edges; WRAP_CONTENT height follows the layout.
        lp.width = android.view.WindowManager.LayoutParams.MATCH_PARENT
        lp.height = android.view.WindowManager.LayoutParams.WRAP_CONTENT
        mCameraDialog.setContentView(view)
        mCameraDialog.show()
        mWindow!!.attributes = lp

        // The share view is held in a Ref.ObjectRef, so the save listener reads this same view
        // later.
        val rlShare = Ref.ObjectRef<View>()
        rlShare.element = view.findViewById(R.id.rl_share)
        val ivQRcode = view.findViewById(R.id.iv_qr_code) as ImageView
        val tvTilte = view.findViewById(R.id.tv_title) as TextView
        val tvauthor = view.findViewById(R.id.tv_content) as TextView
        val ivViper = view.findViewById(R.id.iv_cover_url) as ImageView
        val ivShare = view.findViewById(R.id.iv_share) as ImageView
        val ivShareWei = view.findViewById(R.id.iv_share_wei) as ImageView
        val ivSave = view.findViewById(R.id.iv_save) as ImageView
        // All three action icons are forced visible whatever the layout's default.
        ivShare.visibility = View.VISIBLE
        ivShareWei.visibility = View.VISIBLE
        ivSave.visibility = View.VISIBLE
        tvTilte.text = info.title
        var params = rlShare!!.element!!.layoutParams as LinearLayout.LayoutParams
        // The preview keeps a 538 to 720 height-to-width ratio. Width is the screen width minus
        // 53dp, and height is width times 538/720. On a 1080 px screen where dip2px returns 159,
        // width is 921 and height is 688.
        val ratio = 538.0 / 720

        params.width = Apputils.getScreenWidth(mContext!!) - Apputils.dip2px(mContext!!, 53f)
        params.height = (params.width * ratio).toInt()
        // Type 0 uses the green background and the article badge and hides title and author. Type
        // 1 uses the purple background and another vector icon and hides the badge. Other values
        // keep the layout as it is.
        when (type) {
            0-> {
                view.findViewById<LinearLayout>(R.id.ll_view)?.setBackgroundResource(R.drawable.shape_share_article_green_radius)
                tvTilte.visibility = View.GONE
                tvauthor.visibility = View.GONE
                view.findViewById<ImageView>(R.id.iv_article)?.visibility = View.VISIBLE
            }
            1-> {
                view.findViewById<LinearLayout>(R.id.ll_view)?.setBackgroundResource(R.drawable.shape_share_news_purple_radius)
                view.findViewById<ImageView>(R.id.iv_vector)?.setImageResource(R.drawable.ic_vector_3)
                view.findViewById<ImageView>(R.id.iv_article)?.visibility = View.GONE
            }
        }
            // authorAvatarUrl is force-unwrapped, so this overload requires a non-null avatar URL.
            loadImage(mContext!!, info.authorAvatarUrl!!, ivViper)
            tvauthor.text = info.authorName
            //使用ImageView显示二维码
            ImageLoader.getInstance().displayImage(info?.barCodePicture, ivQRcode)
        // ivShare posts to Moments and ivShareWei to a chat; both wait for the cover bitmap before
        // building the request.
        ivShare.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                Glide.with(mContext!!).asBitmap().load(info.coverUrl)
                    .into(object : SimpleTarget<Bitmap>() {
                        override fun onLoadFailed(errorDrawable: Drawable?) {
                            super.onLoadFailed(errorDrawable)
                            // 图片加载失败
                        }

                        override fun onResourceReady(
                            resource: Bitmap,
                            transition: Transition<in Bitmap>?
                        ) {
                            val iwxapi: IWXAPI =
                                WXAPIFactory.createWXAPI(mContext, "YOUR_WECHAT_APP_ID", false)

                            val webpageObject = WXWebpageObject()
                            // Type 0 tags NEWS and any other type VIDEO, each with isCard=1 only
                            // when getCheckCard and getShareCard are both true.
                            when(type){
                                0->{
                                    webpageObject.webpageUrl =
                                        if(UserUtis.getCheckCard() && UserUtis.getShareCard()){
                                            info.shareUrl + "?scid=" + info.newsId + "&suid=" + UserUtis.getUserId()+"&shareSource=NEWS&isCard=1"
                                        }else{
                                            info.shareUrl + "?scid=" + info.newsId + "&suid=" + UserUtis.getUserId()+"&shareSource=NEWS"
                                        }

                                }
                                else->{
                                    webpageObject.webpageUrl =
                                        if(UserUtis.getCheckCard() && UserUtis.getShareCard()){
                                            info.shareUrl + "?scid=" + info.newsId + "&suid=" + UserUtis.getUserId()+"&shareSource=VIDEO&isCard=1"
                                        }else{
                                            info.shareUrl + "?scid=" + info.newsId + "&suid=" + UserUtis.getUserId()+"&shareSource=VIDEO"
                                        }
                                }
                            }
                            val msg = WXMediaMessage(webpageObject)
                            msg.title = info.title
                            // Description fallback: introduce, then treatment, then a default
                            // picked by type.
                            msg.description = if (info.introduce != null && info.introduce != "") {
                                info.introduce
                            } else if (info.treatment != null && info.treatment != "") {
                                info.treatment
                            } else {
                                if(type==0){
                                    "精选健康好文，与你并肩，作生命无声的守护者"
                                }else{
                                    "聚焦健康时刻，不容错过的瞬间！"
                                }
                            }
                            msg.thumbData = Apputils.bmpToByteArrays(resource, true)

                            val req = SendMessageToWX.Req()
                            req.transaction = "webpage" + System.currentTimeMillis()
                            req.message = msg
                            req.scene = SendMessageToWX.Req.WXSceneTimeline//分享到微信朋友圈
                            iwxapi.sendReq(req)


                            // event_Share goes out right after the request, and the dialog closes
                            // after that.
                            EventBus.getDefault().post(MessageEvent(Constants.event_Share, ""))

                            mCameraDialog.dismiss()

                        }
                    })
            }
        })
        ivShareWei.setOnClickListener(object : View.OnClickListener {
            @SuppressLint("WrongConstant", "StringFormatMatches")
            override fun onClick(v: View?) {
                // The debug log marks the start of the chat share.
                Log.d("DialogUtils", "分享微信好友")
                Glide.with(mContext!!).asBitmap().load(info.coverUrl)
                    .into(object : SimpleTarget<Bitmap>() {
                        override fun onLoadFailed(errorDrawable: Drawable?) {
                            super.onLoadFailed(errorDrawable)
                            // 图片加载失败
                        }

                        override fun onResourceReady(
                            resource: Bitmap,
                            transition: Transition<in Bitmap>?
                        ) {
                            val iwxapi: IWXAPI =
                                WXAPIFactory.createWXAPI(mContext, "YOUR_WECHAT_APP_ID", false)
                            val webpageObject = WXWebpageObject()
                            // The chat link uses a fixed WeChat shareSource and no card flag,
                            // unlike the Moments link above.
                            webpageObject.webpageUrl = info.shareUrl + "?scid=" + info.newsId + "&suid=" + UserUtis.getUserId()+"&shareSource=WeChat"
                            val msg = WXMediaMessage(webpageObject)
                            msg.title = info.title
                            msg.description = if (info.introduce != null && info.introduce != "") {
                                info.introduce
                            } else if (info.treatment != null && info.treatment != "") {
                                info.treatment
                            } else {
                                if(type==0){
                                    "精选健康好文，与你并肩，作生命无声的守护者"
                                }else{
                                    "聚焦健康时刻，不容错过的瞬间！"
                                }
                            }
                            msg.thumbData = Apputils.bmpToByteArrays(resource, true)

                            val req = SendMessageToWX.Req()
                            req.transaction = "webpage" + System.currentTimeMillis()
                            req.message = msg
                            req.scene = SendMessageToWX.Req.WXSceneSession//分享给好友
                            iwxapi.sendReq(req)


                            EventBus.getDefault().post(MessageEvent(Constants.event_Share, ""))

                            mCameraDialog.dismiss()

                        }
                    })
            }
        })
        // Saving captures the held share view. It neither posts event_Share nor closes the dialog.
        ivSave.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                    Apputils.saveImage(mContext, Apputils.getBitmapFromView(rlShare!!.element!!))
            }
        })
    }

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
            // Share sheet driven by caller-provided strings. type picks the header, the hint, the
            // card QR source and the fallback image: 0, 1, 3 and 4 use share_wz, 5 uses
            // share_morning, and 2 fills only the name. showCard decides whether the card footer
            // appears.
            val dialog = Dialog(mContext, R.style.BottomDialog)
            val view = LayoutInflater.from(mContext).inflate(R.layout.share_article, null) as RelativeLayout
            val mImg = view.findViewById<View>(R.id.share_img) as PrettyImageView
            val mTitle = view.findViewById<View>(R.id.tv_title) as TextView
            val itemBq = view.findViewById<View>(R.id.item_bq) as TextView
            val mIntroduce = view.findViewById<View>(R.id.tv_desc) as TextView
            val topTitle = view.findViewById<View>(R.id.top_title) as TextView
            val bqImg = view.findViewById<View>(R.id.bq_img) as ImageView
            // bq_img starts hidden and is shown again only for types 0, 1 and 4.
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
            // Tapping the dimmed area closes the sheet; taps on the bottom panel are consumed by
            // its empty listener.
            rlLayout.setOnClickListener {
                dialog.dismiss()
            }
            bottomLayout.setOnClickListener {
                // 拦截点击，避免点到背景关闭弹窗
            }
            // thumbBmp stays null for type 2 and for any type outside 0 to 5, and is passed as is
            // to WxPublicTools.shareImgWeb.
            var thumbBmp: Bitmap? = null
            when (type) {
                0 -> {
                    topTitle.text = "/ / / 为 您 精 选 健 康 好 文 / / /"
                    bottomTvName.text = UserUtis.getName()
                    types.text = "长按识别二维码\n查看文章详情"
                    // Article card QR: card page link with NEWS source, fx set to ShareId and
                    // fuid, drawn at 110dp.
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
                    // With an empty coverUrl, the fallback resource doubles as the visible cover;
                    // a non-empty URL is loaded by Glide after the label block.
                    if (coverUrl == "") {
                        mImg.setImageResource(R.mipmap.share_wz)
                    }
                    bqImg.visibility = View.VISIBLE
                }
                1 -> {
                    // Video type shows the play badge and uses VIDEO source in the card QR.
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
                // Type 2 only fills the name; header, hint, card QR and fallback cover stay as the
                // layout has them.
                2 -> {
                    bottomTvName.text = UserUtis.getName()
                }
                // Content type: its own header and hint, SHARE_CONTENT source in the card QR, and
                // no bq_img.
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
                // Type 4 keeps the layout's hint text and uses MORNING_PAPER source in the card
                // QR.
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
                // Type 5 shares type 4's QR link but switches the thumbnail and fallback cover to
                // share_morning.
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
            // Here showCard alone decides the footer; UserUtis.getShareCard is not consulted,
            // though the three row flags still apply.
            if (showCard) {
                cardLayout.visibility = View.VISIBLE
                bottom_tv_phone.text = "电话:" + UserUtis.getPhone()
                if (UserUtis.getWx().length < 16) {
                    bottom_tv_wx.text = "微信:" + UserUtis.getWx()
                } else {
                    bottom_tv_wx2.visibility = View.VISIBLE
                    bottom_tv_wx2.text = "微信:" + UserUtis.getWx()
                }
                bottom_tv_title.text = UserUtis.getPosition()
                // The avatar gets the same center crop and 80 px rounded corners as in the other
                // footers.
                Glide.with(mContext).load(UserUtis.getIcon())
                    .apply(
                        RequestOptions().transform(
                            CenterCrop(),
                            RoundedCorners(80)
                        )
                    ).into(bottom_iv_user)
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
                cardLayout.visibility = View.GONE
            }

            // Title and introduce are shown exactly as passed, including empty strings.
            mTitle.text = title
            mIntroduce.text = introduce
            // Labels arrive as one comma-separated string. For "a,b,c", type 3 shows "a#b#c", and
            // every other type shows the fixed prefix followed by " #a#b#c". An empty string
            // leaves item_bq unchanged.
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
            // A non-empty coverUrl replaces any fallback image set in the type switch.
            if (coverUrl != "") {
                Glide.with(mContext).load(coverUrl)
                    .apply(RequestOptions().transform(CenterCrop()))
                    .into(mImg)
            }
            // fx is appended with &, so QRUrl must already contain a query string.
            ivEwm.setImageBitmap(
                QRCodeUtil.createQRCode(
                    "$QRUrl&fx=$ShareId",
                    Apputils.dip2px(mContext, 120.0f)
                )
            )
            // Both WeChat buttons hand the thumbnail, cover URL, title, introduce, scene and link
            // parts to WxPublicTools.shareImgWeb and close immediately; any image loading happens
            // inside that helper.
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
            // Moments call: identical arguments apart from WXSceneTimeline.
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
                // The preview is captured at the moment of the tap, before the permission check.
                // If the user refuses, forbitPermissons does nothing and the bitmap is discarded.
                val bitmap = ImageUtils.loadBitmapFromView(rlShare)
                // mContext is cast to Activity here, so this function must be given an Activity,
                // or tapping save throws ClassCastException.
                PermissionsUtils.getInstance().chekPermissions(
                    mContext as Activity,
                    arrayOf<String>(PermissionsUtils.WRITE_EXTERNAL_STORAGE),
                    object :
                        IPermissionsResult {
                        override fun forbitPermissons() {
                        }
                        override fun passPermissons() {
                            // The current time in milliseconds names the saved image, so saves
                            // made in different milliseconds get different titles.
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
            // Sizing follows the shared bottom sheet sequence, applied once the content is set.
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
            dialog.show()
        }

        /**
         * 分享文章至会话
         */
        private fun shareArticleSession(coverUrl: String, mContext: Context, qrUrl: String, shareId: String, title: String, introduce: String, thumbBmp: Ref.ObjectRef<Bitmap?>, dialog: Dialog, view: View) {
            // Sends a webpage card to a chat. An empty coverUrl sends at once using thumbBmp's
            // bitmap. Otherwise the cover is loaded and used on success, with thumbBmp as the
            // thumbnail on failure. Each path sends one request and closes the dialog.
            if (coverUrl == ""){
                val iwxapi: IWXAPI = WXAPIFactory.createWXAPI(mContext, Constants.APP_ID, false)
                val webpage = WXWebpageObject()
                // fx is appended with &, so qrUrl must already hold a query string.
                webpage.webpageUrl = "${qrUrl}&fx=${shareId}"
                val msg = WXMediaMessage(webpage)
                msg.title = title
                // An empty introduce is replaced with a default description here and on the
                // success path; the failure path sends introduce as is.
                if (introduce == "") {
                    msg.description = "来自佽漾的内容分享"
                } else {
                    msg.description = introduce
                }
                // setThumbImage converts the fallback bitmap into the message's thumbnail bytes.
                msg.setThumbImage(thumbBmp.element)
                val req = SendMessageToWX.Req()
                req.transaction = "webpage" + System.currentTimeMillis()
                req.message = msg
                req.scene = SendMessageToWX.Req.WXSceneSession
                iwxapi.sendReq(req)

                EventBus.getDefault().post(MessageEvent(Constants.event_Share, ""))
                dialog.dismiss()
            }else{
                Glide.with(mContext)
                        .asBitmap()
                        .load(coverUrl)
                        .into(object : SimpleTarget<Bitmap>() {
                            // Failure still sends, with the fallback thumbnail, so a bad cover URL
                            // does not block the share.
                            override fun onLoadFailed(errorDrawable: Drawable?) {
                                super.onLoadFailed(errorDrawable)
                                val iwxapi: IWXAPI = WXAPIFactory.createWXAPI(mContext, Constants.APP_ID, false)
                                val webpage = WXWebpageObject()
                                webpage.webpageUrl = "${qrUrl}&fx=${shareId}"
                                val msg = WXMediaMessage(webpage)
                                msg.title = title
                                msg.description = introduce
                                msg.setThumbImage(thumbBmp.element)
                                val req = SendMessageToWX.Req()
                                req.transaction = "webpage" + System.currentTimeMillis()
                                req.message = msg
                                req.scene = SendMessageToWX.Req.WXSceneSession
                                iwxapi.sendReq(req)

                                EventBus.getDefault().post(MessageEvent(Constants.event_Share, ""))
                                dialog.dismiss()
                            }

                            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                                val iwxapi: IWXAPI = WXAPIFactory.createWXAPI(mContext, Constants.APP_ID, false)
                                val webpage = WXWebpageObject()
                                webpage.webpageUrl = "${qrUrl}&fx=${shareId}"
                                val msg = WXMediaMessage(webpage)
                                msg.title = title
                                if (introduce == "") {
                                    msg.description = "来自佽漾的内容分享"
                                } else {
                                    msg.description = introduce
                                }
                                //设置图片
                                msg.thumbData = Apputils.bmpToByteArrays(resource, true)
                                // Same scene, event post and dismiss as the other two paths.
                                val req = SendMessageToWX.Req()
                                req.transaction = "webpage" + System.currentTimeMillis()
                                req.message = msg
                                req.scene = SendMessageToWX.Req.WXSceneSession
                                iwxapi.sendReq(req)

                                EventBus.getDefault().post(MessageEvent(Constants.event_Share, ""))
                                dialog.dismiss()
                            }
                        })
            }

        }

        /**
         * 分享文章至朋友圈
         */
        private fun shareArticleTimeline(coverUrl: String, mContext: Context, qrUrl: String, shareId: String, title: String, introduce: String, thumbBmp: Ref.ObjectRef<Bitmap?>, dialog: Dialog, view: View) {
            // Moments counterpart of shareArticleSession, with the same three paths and
            // WXSceneTimeline. introduce is sent unchanged on every path, empty or not.
            if (coverUrl == ""){
                val iwxapi: IWXAPI = WXAPIFactory.createWXAPI(mContext, Constants.APP_ID, false)
                val webpage = WXWebpageObject()
                webpage.webpageUrl = "${qrUrl}&fx=${shareId}"
                val msg = WXMediaMessage(webpage)
                msg.title = title
                msg.description = introduce
                msg.setThumbImage(thumbBmp.element)
                val req = SendMessageToWX.Req()
                req.transaction = "webpage" + System.currentTimeMillis()
                req.message = msg
                req.scene = SendMessageToWX.Req.WXSceneTimeline //朋友圈
                iwxapi.sendReq(req)

                EventBus.getDefault().post(MessageEvent(Constants.event_Share, ""))
                dialog.dismiss()
            }else{
                Glide.with(mContext)
                        .asBitmap()
                        .load(coverUrl)
                        .into(object : SimpleTarget<Bitmap>() {
                            // As in the chat helper, a failed cover load falls back to thumbBmp
                            // and still sends.
                            override fun onLoadFailed(errorDrawable: Drawable?) {
                                super.onLoadFailed(errorDrawable)
                                val iwxapi: IWXAPI = WXAPIFactory.createWXAPI(mContext, Constants.APP_ID, false)
                                val webpage = WXWebpageObject()
                                webpage.webpageUrl = "${qrUrl}&fx=${shareId}"
                                val msg = WXMediaMessage(webpage)
                                msg.title = title
                                msg.description = introduce
                                msg.setThumbImage(thumbBmp.element)
                                val req = SendMessageToWX.Req()
                                req.transaction = "webpage" + System.currentTimeMillis()
                                req.message = msg
                                req.scene = SendMessageToWX.Req.WXSceneTimeline //朋友圈
                                iwxapi.sendReq(req)

                                EventBus.getDefault().post(MessageEvent(Constants.event_Share, ""))
                                dialog.dismiss()
                            }

                            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                                val iwxapi: IWXAPI = WXAPIFactory.createWXAPI(mContext, Constants.APP_ID, false)
                                val webpage = WXWebpageObject()
                                webpage.webpageUrl = "${qrUrl}&fx=${shareId}"
                                val msg = WXMediaMessage(webpage)
                                msg.title = title
                                msg.description = introduce
                                //设置图片
                                msg.thumbData = Apputils.bmpToByteArrays(resource, true)
                                val req = SendMessageToWX.Req()
                                req.transaction = "webpage" + System.currentTimeMillis()
                                req.message = msg
                                req.scene = SendMessageToWX.Req.WXSceneTimeline //朋友圈
                                iwxapi.sendReq(req)

                                EventBus.getDefault().post(MessageEvent(Constants.event_Share, ""))
                                dialog.dismiss()
                            }
                        })
            }

        }

        /**
         * 保存文章分享图片
         */
        private fun saveArticleImage(mContext: Context, rlShare: Ref.ObjectRef<View?>, view: View) {
            // Saves the view held by rlShare; its element must be set, or the !! throws.
            Apputils.saveImage(mContext, Apputils.getBitmapFromView(rlShare.element!!))
        }


        /**
         * 弹出海报
         */
        fun SharePosterDialogShow(mContext: Context, ImageUrl: String, isBusinessCard: Boolean, type: Int, ContentUrl: String, ShareId: String) {
            // Poster share sheet on BannerDialog. The poster loads asynchronously through
            // SharePosterTarget into dialog_img, an optional card footer is drawn, and the three
            // buttons pass the held scroll view to helper functions.
            val dialog = BannerDialog(mContext, R.style.BottomDialog)
            @SuppressLint("InflateParams")
            val inflate: View? = LayoutInflater.from(mContext).inflate(R.layout.dialog_poster, null)
            val dialog_view = inflate as RelativeLayout
            val bottom_tv_name = dialog_view.findViewById<TextView>(R.id.bottom_tv_name)
            val bottom_tv_phone = dialog_view.findViewById<TextView>(R.id.bottom_tv_phone)
            val bottom_iv_user = dialog_view.findViewById<ImageView>(R.id.bottom_iv_user)
            val bottom_iv_ewm = dialog_view.findViewById<ImageView>(R.id.bottom_iv_ewm)
            val bottom_tv_wx = dialog_view.findViewById<TextView>(R.id.bottom_tv_wx)
            val bottom_tv_wx2 = dialog_view.findViewById<TextView>(R.id.bottom_tv_wx2)
            val bottom_tv_title = dialog_view.findViewById<TextView>(R.id.bottom_tv_title)
            val bs1 = dialog_view.findViewById<ImageView>(R.id.bs1)
            val tv_ts = dialog_view.findViewById<TextView>(R.id.tv_ts)
            val dialog_img = dialog_view.findViewById<ImageView>(R.id.dialog_img)
            val tv_wx = dialog_view.findViewById<TextView>(R.id.tv_wx)
            val tv_pyq = dialog_view.findViewById<TextView>(R.id.tv_pyq)
            val tv_1 = dialog_view.findViewById<TextView>(R.id.tv_1)
            // The caption above the share buttons is set in code rather than left to the layout.
            tv_1.text = "分享图片至"
            val tv_file = dialog_view.findViewById<TextView>(R.id.tv_file)
            val card_layout = dialog_view.findViewById<RelativeLayout>(R.id.card_layout)
            val rl_img = dialog_view.findViewById<RelativeLayout>(R.id.rl_img)
            // The scroll view is placed in a Ref.ObjectRef, so each helper receives the same
            // holder.
            val scrollView = Ref.ObjectRef<NestedScrollView>()
            scrollView.element = dialog_view.findViewById<NestedScrollView>(R.id.scrollView)
            val dialog_bg = dialog_view.findViewById<RelativeLayout>(R.id.dialog_bg)
            // Tapping the dimmed background runs dismissPoster.
            dialog_bg.setOnClickListener { dismissPoster(dialog, it) }
            rl_img.setOnClickListener { ignorePosterClick(it) }

            // With a card, type 0 links the footer QR to the card page, and other types link it to
            // ContentUrl with suid and fx at 140dp. Without a card, type 0 hides the footer, while
            // other types keep only the content QR and show the tv_ts hint.
            if (isBusinessCard) {//是否有名片
                card_layout.visibility = View.VISIBLE
                bottom_tv_name.text = UserUtis.getName()
                bottom_tv_phone.text = "电话:" + UserUtis.getPhone()
                if (UserUtis.getWx().length < 16) {
                    bottom_tv_wx.text = "微信:" + UserUtis.getWx()
                } else {
                    bottom_tv_wx2.visibility = View.VISIBLE
                    bottom_tv_wx2.text = "微信:" + UserUtis.getWx()
                }
                bottom_tv_title.text = UserUtis.getPosition()
                Glide.with(mContext).load(UserUtis.getIcon())
                        .apply(RequestOptions().transform(CenterCrop(), RoundedCorners(80)))
                        .into(bottom_iv_user)
                if (type == 0) {
                    bottom_iv_ewm.setImageBitmap(QRCodeUtil.createQRCode2("https://h5.cardshare.example/mdsh5/pagesA/pages/card/card?suid=${UserUtis.getUserId()}&avatar=${UserUtis.getIcon()}&name=${UserUtis.getName()}&position=佽漾管家&shareSource=POSTER&source=5&detailType=5&fx=${ShareId}&fuid=${UserUtis.getUserId()}", Apputils.dip2px(mContext, 110f)))
                } else {
                    // suid is appended with &, so ContentUrl must already contain a query string.
                    bottom_iv_ewm.setImageBitmap(QRCodeUtil.createQRCode2("${ContentUrl}&suid=${UserUtis.getUserId()}&fx=${ShareId}", Apputils.dip2px(mContext, 140f)))
                }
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
            } else {//是否有名片
                if (type == 0) {
                    card_layout.visibility = View.GONE
                } else {
                    bs1.visibility = View.GONE
                    bottom_tv_title.visibility = View.GONE
                    bottom_tv_wx.visibility = View.GONE
                    bottom_tv_wx2.visibility = View.GONE
                    bottom_tv_phone.visibility = View.GONE
                    bottom_tv_name.visibility = View.GONE
                    bottom_iv_ewm.setImageBitmap(QRCodeUtil.createQRCode2("${ContentUrl}&suid=${UserUtis.getUserId()}&fx=${ShareId}", Apputils.dip2px(mContext, 140f)))
                    tv_ts.visibility = View.VISIBLE
                }
            }
            //加载图片Target
            val sharePosterTarget: SharePosterTarget = SharePosterTarget(mContext, dialog_img, dialog)
            // The poster bitmap arrives later through the target; the sheet is built and shown
            // without waiting for it.
            Glide.with(mContext)
                    .asBitmap()
                    .load(ImageUrl)
                    .into(sharePosterTarget)
            //分享图片至微信会话
            tv_wx.setOnClickListener {
                // Chat, Moments and save each receive the context, the scroll view holder, the
                // dialog and the tapped view.
                sharePosterImageSession(mContext, scrollView, dialog, it)
            }
            //分享图片至朋友圈
            tv_pyq.setOnClickListener {
                sharePosterImageTimeline(mContext, scrollView, dialog, it)
            }
            tv_file.setOnClickListener {
                sharePosterFile(mContext, scrollView, dialog, it)
            }

            dialog.setContentView(dialog_view)
            val dialogWindow = dialog.window
            dialogWindow!!.setGravity(Gravity.BOTTOM)
            val lp = dialogWindow.attributes
            lp.x = 0
            lp.y = 0
            lp.width = mContext.resources.displayMetrics.widthPixels
            // makeMeasureSpec(0, UNSPECIFIED) yields the same value 0 that the other sheets pass
            // directly; both ask for natural size.
            val w = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
            val h = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
            dialog_view.measure(w, h)
            lp.height = dialog_view.measuredHeight
            lp.alpha = 9f
            dialogWindow.attributes = lp
            // Back presses and outside taps close this sheet too, in addition to dialog_bg.
            dialog.setCancelable(true)
            dialog.setCanceledOnTouchOutside(true)
            dialog.show()
        }

        /**
         *关闭海报Dialog
         */
        private fun dismissPoster(dialog: BannerDialog, view: View) {
            // Closes the poster sheet when the dimmed background is tapped.
            dialog.dismiss()
        }

        /**
         * 会话分享图片
         */
        private fun sharePosterImageSession(mContext: Context, scrollView: Ref.ObjectRef<NestedScrollView>, dialog: BannerDialog, view: View) {
            // The poster is saved first, and the WeChat request is built inside the callback that
            // receives the saved file path.
            Apputils.saveImage(mContext, Apputils.getBitmapByView(scrollView.element), object : OnCheckListener {
                override fun onSelected(path: String) {
                    // The API object is created from the application instance rather than the
                    // dialog's context, with signature checking on.
                    val iwxapi: IWXAPI = WXAPIFactory.createWXAPI(JLApp.instance, Constants.APP_ID, true)
                    // The view is captured a second time for a 60 by 60 thumbnail. That capture is
                    // recycled after sendReq, when setThumbImage has already turned the thumb into
                    // message bytes.
                    val image = Apputils.getBitmapByView(scrollView.element)
                    val thumb = Bitmap.createScaledBitmap(image, 60, 60, true)
                    val imgObj = WXImageObject()
                    // Share through a file URI when both Android and WeChat support it, else the plain path
                    if (Apputils.checkAndroidNotBelowN() && Apputils.checkVersionValid(mContext)) {
                        val imgFile = File(path)
                        imgObj.imagePath = Apputils.getFileUri(mContext, imgFile)
                    } else {
                        imgObj.imagePath = path
                    }
                    val msg = WXMediaMessage(imgObj)
                    msg.setThumbImage(thumb)
                    val req = SendMessageToWX.Req()
                    // A fixed transaction string is used for image shares, unlike the timestamped
                    // webpage shares.
                    req.transaction = "img"
                    req.message = msg
                    req.scene = SendMessageToWX.Req.WXSceneSession
                    iwxapi.sendReq(req)

                    // event_Share is posted after sending and before the bitmap is recycled and
                    // the sheet closed.
                    EventBus.getDefault().post(MessageEvent(Constants.event_Share, ""))
                    //回收bmp
                    image.recycle()
                    dialog.dismiss()
                }
            })
        }

        /**
         * Older poster overload. Everything runs inside try/catch, so any exception while building
         * ends with no dialog and nothing reported.
         */
        fun SharePosterDialogShow(mContext: Context,imageUrl:String,showCard:Boolean,type:Int,urlweixin:String){
            try {
                val dialog = BannerDialog(mContext, R.style.BottomDialog)
                val inflate =
                    LayoutInflater.from(mContext).inflate(R.layout.dialog_poster, null) as RelativeLayout
                val iv = inflate.findViewById<ImageView>(R.id.dialog_img)
                val tv_wx = inflate.findViewById<TextView>(R.id.tv_wx)
                val tv_pyq = inflate.findViewById<TextView>(R.id.tv_pyq)
                val iv_ewm = inflate.findViewById<ImageView>(R.id.iv_ewm)
                val tv_file = inflate.findViewById<TextView>(R.id.tv_file)
                val rl_img = inflate.findViewById<RelativeLayout>(R.id.rl_img)

                //以下是名片情况
                val card_layout =
                    inflate.findViewById<RelativeLayout>(R.id.card_layout)
                val bottom_tv_name = inflate.findViewById<TextView>(R.id.bottom_tv_name)
                val bottom_tv_title = inflate.findViewById<TextView>(R.id.bottom_tv_title)
                val bottom_tv_phone = inflate.findViewById<TextView>(R.id.bottom_tv_phone)
                val bottom_tv_wx = inflate.findViewById<TextView>(R.id.bottom_tv_wx)
                val bottom_tv_wx2 = inflate.findViewById<TextView>(R.id.bottom_tv_wx2)
                val bottom_iv_user = inflate.findViewById<ImageView>(R.id.bottom_iv_user)
                val bottom_iv_ewm = inflate.findViewById<ImageView>(R.id.bottom_iv_ewm)
                val bs1 = inflate.findViewById<ImageView>(R.id.bs1)
                val scrollView = inflate.findViewById<NestedScrollView>(R.id.scrollView)
                val dialog_bg = inflate.findViewById<RelativeLayout>(R.id.dialog_bg)

                // Tapping the dimmed background closes the sheet; rl_img's empty listener consumes
                // taps on the image area.
                dialog_bg.setOnClickListener { dialog.dismiss() }

                rl_img.setOnClickListener {

                }

                // The footer is filled only when showCard is true, with the usual row flags.
                if (showCard) {
                    card_layout.visibility = View.VISIBLE
                    bottom_tv_name.text = UserUtis.getName()
                    bottom_tv_phone.text = "电话:" + UserUtis.getPhone()
                    if (UserUtis.getWx().length<16) {
                        bottom_tv_wx.text = "微信:" + UserUtis.getWx()
                    }else bottom_tv_wx2.apply {
                        visibility=View.VISIBLE
                        text="微信:" + UserUtis.getWx()
                    }
                    bottom_tv_title.text = UserUtis.getPosition()
                    Glide.with(mContext).load(UserUtis.getIcon())
                        .apply(
                            RequestOptions()
                                .transform(CenterCrop(), RoundedCorners(80))
                        )
                        .into(bottom_iv_user)
                    // The card QR here carries a literal fx value of "1" and PRODUCT source.
                    bottom_iv_ewm.setImageBitmap(
                        QRCodeUtil.createQRCode2(
                            "https://h5.sample.example/mdsh5/pagesA/pages/card/card?suid=" + UserUtis.getUserId() + "&avatar=" + UserUtis.getIcon() + "&name=" + UserUtis.getName() + "&position=示例管家&shareSource=PRODUCT&source=7&detailType=7&fx=" + "1"+"&fuid="+ UserUtis.getUserId(),
                            Apputils.dip2px(mContext, 110f)
                        )
                    )
                    if (!UserUtis.getShareGrade()){
                        bs1.visibility=View.GONE
                        bottom_tv_title.visibility=View.GONE
                    }

                    if (UserUtis.getShareWechat()==false){
                        bottom_tv_wx.visibility=View.GONE
                        bottom_tv_wx2.visibility=View.GONE
                    }
                    if (UserUtis.getShareMobile()==false){
                        bottom_tv_phone.visibility=View.GONE
                    }



                } else {
                    card_layout.visibility = View.GONE
                }

                // The chat button is wired only inside onResourceReady, so until the poster bitmap
                // arrives, or if it never does, tapping tv_wx does nothing. The urlweixin QR is
                // drawn at that same moment at 100dp.
                val target = object : SimpleTarget<Bitmap>() {
                    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                        iv.setImageBitmap(resource)
                        val ewmbitmap =
                            QRCodeUtil.createQRCode2(urlweixin, Apputils.dip2px(mContext, 100f))
                        iv_ewm.setImageBitmap(ewmbitmap)
                        tv_wx.setOnClickListener{
                            Apputils.saveImage(mContext, Apputils.getBitmapByView(scrollView), OnCheckListener { path_weixin->
                                try{
                                    val api = WXAPIFactory.createWXAPI(JLApp.instance, com.WelneRex.JLManager.network.Constants.WX_APPID, true)
                                    val bitmap_wx=Apputils.getBitmapByView(scrollView)
                                    val thumb = Bitmap.createScaledBitmap(bitmap_wx, 60, 60, true)
                                    val imageObj = WXImageObject()
                                    // A file URI is used when both the Android version check and
                                    // the WeChat version check pass; otherwise the plain path is
                                    // used.
                                    if (Apputils.checkAndroidNotBelowN() && Apputils.checkVersionValid(mContext)) {
                                        val pathFile = File(path_weixin)
                                        val uri = Apputils.getFileUri(mContext,pathFile)
                                        imageObj.imagePath = uri
                                    } else {
                                        imageObj.imagePath = path_weixin
                                    }
                                    val msg = WXMediaMessage(imageObj)
                                    msg.setThumbImage(thumb)
                                    val req = SendMessageToWX.Req()
                                    req.transaction = "img"
                                    req.message = msg
                                    req.scene = SendMessageToWX.Req.WXSceneSession
                                    api.sendReq(req)
                                    EventBus.getDefault().post(MessageEvent(Constants.event_Share, ""))
                                    bitmap_wx.recycle()
                                    dialog.dismiss()
                                }catch (e:Exception){
                                    MyLog.d("微信分享报错",e.toString())
                                }
                            })
                        }
                    }
                }
                // Loading starts after the target is defined; the sheet is shown without waiting
                // for it.
                Glide.with(mContext)
                    .asBitmap()
                    .load(imageUrl)
                    .into(target)

                // Moments and save are wired at once, so they can capture the scroll view before
                // the poster image has loaded.
                tv_pyq.setOnClickListener{
                    Apputils.saveImage(mContext, Apputils.getBitmapByView(scrollView), OnCheckListener { path_weixin->
                        val api = WXAPIFactory.createWXAPI(
                            JLApp.instance,
                            Constants.APP_ID,
                            true
                        )
                        val bitmap_wx=Apputils.getBitmapByView(scrollView)
                        val thumb = Bitmap.createScaledBitmap(bitmap_wx, 60, 60, true)
                        val imageObj = WXImageObject()
                        if (Apputils.checkAndroidNotBelowN() && Apputils.checkVersionValid(
                                mContext
                            )
                        ) {
                            val pathFile = File(path_weixin)
                            val uri = Apputils.getFileUri(
                                mContext,
                                pathFile
                            )
                            imageObj.imagePath = uri
                        } else {
                            imageObj.imagePath = path_weixin
                        }
                        val msg = WXMediaMessage(imageObj)
                        msg.setThumbImage(thumb)
                        val req = SendMessageToWX.Req()
                        req.transaction = "img"
                        req.message = msg
                        req.scene = SendMessageToWX.Req.WXSceneTimeline
                        api.sendReq(req)
                        EventBus.getDefault().post(MessageEvent(Constants.event_Share, ""))
                        bitmap_wx.recycle()
                        dialog.dismiss()
                    })
                }

                tv_file.setOnClickListener{
                    // Save writes the scroll view capture, posts event_Share and closes.
                    Apputils.saveImage(mContext, Apputils.getBitmapByView(scrollView))
                    EventBus.getDefault().post(MessageEvent(Constants.event_Share, ""))
                    dialog.dismiss()
                }



                dialog.setContentView(inflate)
                val dialogWindow = dialog.window!!
                dialogWindow.setGravity(Gravity.BOTTOM)
                val lp = dialogWindow.attributes
                lp.x = 0
                lp.y = 0
                lp.width = mContext.resources.displayMetrics.widthPixels
                inflate.measure(0, 0)
                lp.height = inflate.measuredHeight
                lp.alpha = 9f
                dialogWindow.attributes = lp
                // Back presses and outside taps also close this sheet.
                dialog.setCancelable(true)
                dialog.setCanceledOnTouchOutside(true)
                dialog.show()
            }catch (e:Exception){

            }
        }


        /**
         * HD poster variant with a caption, an HD QR view and the usual card footer.
         */
        fun ShareHdPosterDialogShow(mContext: Context,ImageUrl:String,showCard:Boolean,type:Int,ContentUrl:String,codeLocation:String,ShareId:String){
            val dialog = BannerDialog(mContext, R.style.BottomDialog)
            val inflate =
                LayoutInflater.from(mContext).inflate(R.layout.dialog_hdposter, null) as RelativeLayout
            val iv = inflate.findViewById<ImageView>(R.id.dialog_img)
            val tv_wx = inflate.findViewById<TextView>(R.id.tv_wx)
            val tv_pyq = inflate.findViewById<TextView>(R.id.tv_pyq)
            val tv_1 = inflate.findViewById<TextView>(R.id.tv_1)

            val iv_hd_ewm = inflate.findViewById<ImageView>(R.id.iv_hd_ewm)

            tv_1.text="分享图片至"

            val tv_file = inflate.findViewById<TextView>(R.id.tv_file)
            val rl_img = inflate.findViewById<RelativeLayout>(R.id.rl_img)

            //以下是名片情况
            val card_layout =
                inflate.findViewById<RelativeLayout>(R.id.card_layout)
            val bottom_tv_name = inflate.findViewById<TextView>(R.id.bottom_tv_name)
            val bottom_tv_title = inflate.findViewById<TextView>(R.id.bottom_tv_title)
            val bottom_tv_phone = inflate.findViewById<TextView>(R.id.bottom_tv_phone)
            val bottom_tv_wx = inflate.findViewById<TextView>(R.id.bottom_tv_wx)
            val bottom_tv_wx2 = inflate.findViewById<TextView>(R.id.bottom_tv_wx2)
            val tv_ts = inflate.findViewById<TextView>(R.id.tv_ts)
            val bottom_iv_user = inflate.findViewById<ImageView>(R.id.bottom_iv_user)
            val bottom_iv_ewm = inflate.findViewById<ImageView>(R.id.bottom_iv_ewm)
            val bs1 = inflate.findViewById<ImageView>(R.id.bs1)
            val scrollView = inflate.findViewById<NestedScrollView>(R.id.scrollView)
            val dialog_bg = inflate.findViewById<RelativeLayout>(R.id.dialog_bg)


            // codeLocation is split on commas and passed with iv_hd_ewm, ContentUrl, ShareId and
            // the dialog to createHdPosterTarget, which receives the loaded poster. "12,34"
            // becomes ["12", "34"], and an empty string yields one empty element.
            val shareNums = codeLocation.split(",")

            dialog_bg.setOnClickListener { dialog.dismiss() }

            rl_img.setOnClickListener {

            }

            // The footer follows the usual rules; its QR uses ShareId as fx and PRODUCT source.
            if (showCard) {
                card_layout.visibility = View.VISIBLE
                bottom_tv_name.text = UserUtis.getName()
                bottom_tv_phone.text = "电话:" + UserUtis.getPhone()
                if (UserUtis.getWx().length<16) {
                    bottom_tv_wx.text = "微信:" + UserUtis.getWx()
                }else bottom_tv_wx2.apply {
                    visibility=View.VISIBLE
                    text="微信:" + UserUtis.getWx()
                }
                bottom_tv_title.text = UserUtis.getPosition()
                Glide.with(mContext).load(UserUtis.getIcon())
                    .apply(
                        RequestOptions()
                            .transform(CenterCrop(), RoundedCorners(80))
                    )
                    .into(bottom_iv_user)
                bottom_iv_ewm.setImageBitmap(
                    QRCodeUtil.createQRCode2(
                        "https://h5.sample.example/mdsh5/pagesA/pages/card/card?suid=" + UserUtis.getUserId() + "&avatar=" + UserUtis.getIcon() + "&name=" + UserUtis.getName() + "&position=示例管家&shareSource=PRODUCT&source=7&detailType=7&fx=" + ShareId+"&fuid="+ UserUtis.getUserId(),
                        Apputils.dip2px(mContext, 110f)
                    )
                )
                if (!UserUtis.getShareGrade()){
                    bs1.visibility=View.GONE
                    bottom_tv_title.visibility=View.GONE
                }

                if (UserUtis.getShareWechat()==false){
                    bottom_tv_wx.visibility=View.GONE
                    bottom_tv_wx2.visibility=View.GONE
                }
                if (UserUtis.getShareMobile()==false){
                    bottom_tv_phone.visibility=View.GONE
                }



            } else {
                card_layout.visibility = View.GONE
            }

            // The poster loads into the target built by createHdPosterTarget; everything drawn
            // over it is decided there.
            Glide.with(mContext)
                .asBitmap()
                .load(ImageUrl)
                .into(createHdPosterTarget(mContext, iv,shareNums, iv_hd_ewm, ContentUrl,ShareId,dialog))

            // Chat and Moments share the scroll view as an image: save it, then build a
            // WXImageObject from the saved path inside the callback.
            tv_wx.setOnClickListener{
                Apputils.saveImage(mContext, Apputils.getBitmapByView(scrollView), OnCheckListener { path_weixin->
                    val api = WXAPIFactory.createWXAPI(JLApp.instance, Constants.APP_ID, true)
                    val bitmap_wx=Apputils.getBitmapByView(scrollView)
                    val thumb = Bitmap.createScaledBitmap(bitmap_wx, 60, 60, true)
                    val imageObj = WXImageObject()
                    if (Apputils.checkAndroidNotBelowN() && Apputils.checkVersionValid(mContext)) {
                        val pathFile = File(path_weixin)
                        val uri = Apputils.getFileUri(mContext,pathFile)
                        imageObj.imagePath = uri
                    } else {
                        imageObj.imagePath = path_weixin
                    }
                    val msg = WXMediaMessage(imageObj)
                    msg.setThumbImage(thumb)
                    val req = SendMessageToWX.Req()
                    req.transaction = "img"
                    req.message = msg
                    req.scene = SendMessageToWX.Req.WXSceneSession
                    api.sendReq(req)
                    EventBus.getDefault().post(MessageEvent(Constants.event_Share, ""))
                    bitmap_wx.recycle()
                    dialog.dismiss()
                })
            }

            // Moments repeats the chat flow with WXSceneTimeline.
            tv_pyq.setOnClickListener{
                Apputils.saveImage(mContext, Apputils.getBitmapByView(scrollView), OnCheckListener { path_weixin->
                    val api = WXAPIFactory.createWXAPI(
                        JLApp.instance,
                        Constants.APP_ID,
                        true
                    )
                    val bitmap_wx=Apputils.getBitmapByView(scrollView)
                    val thumb = Bitmap.createScaledBitmap(bitmap_wx, 60, 60, true)
                    val imageObj = WXImageObject()
                    if (Apputils.checkAndroidNotBelowN() && Apputils.checkVersionValid(
                            mContext
                        )
                    ) {
                        val pathFile = File(path_weixin)
                        val uri = Apputils.getFileUri(
                            mContext,
                            pathFile
                        )
                        imageObj.imagePath = uri
                    } else {
                        imageObj.imagePath = path_weixin
                    }
                    val msg = WXMediaMessage(imageObj)
                    msg.setThumbImage(thumb)
                    val req = SendMessageToWX.Req()
                    req.transaction = "img"
                    req.message = msg
                    req.scene = SendMessageToWX.Req.WXSceneTimeline
                    api.sendReq(req)
                    EventBus.getDefault().post(MessageEvent(Constants.event_Share, ""))
                    bitmap_wx.recycle()
                    dialog.dismiss()
                })
            }

            // Save writes the scroll view capture, posts event_Share and closes.
            tv_file.setOnClickListener{
                Apputils.saveImage(mContext, Apputils.getBitmapByView(scrollView))
                EventBus.getDefault().post(MessageEvent(Constants.event_Share, ""))
                dialog.dismiss()
            }


            dialog.setContentView(inflate)
            val dialogWindow = dialog.window!!
            dialogWindow.setGravity(Gravity.BOTTOM)
            val lp = dialogWindow.attributes
            lp.x = 0
            lp.y = 0
            lp.width = mContext.resources.displayMetrics.widthPixels
            inflate.measure(0, 0)
            lp.height = inflate.measuredHeight
            lp.alpha = 9f
            dialogWindow.attributes = lp
            // Back presses and outside taps close this sheet as well.
            dialog.setCancelable(true)
            dialog.setCanceledOnTouchOutside(true)
            dialog.show()
        }

        /**
         * Product or plan share sheet. shareType below 0 targets the scheme page, and 0 or above
         * targets the product page. IsShow toggles the footer and the isCard value. isIss shows
         * the price and adds iss=1, or hides the price and adds iss=0, to every link.
         */
        fun ShareProductDialogShow(mContext: Context,
                                   ImageUrl: String,
                                   money: Double,
                                   title: String,
                                   desc: String,
                                   shareUrl: String,
                                   QRImageUrl: String,
                                   scid:String,
                                   shareType:Int,
                                   ShareId:String,
                                   IsShow:Boolean,
                                   isIss:Boolean,
                                   listener: OnClickListener) {
            val dialog = Dialog(mContext, R.style.BottomDialog)
            val layout = LayoutInflater.from(mContext).inflate(R.layout.share_product, null) as RelativeLayout
            val share_img = layout.findViewById<ImageView>(R.id.share_img)
            val tv_wx = layout.findViewById<TextView>(R.id.tv_wx)
            val tv_pyq = layout.findViewById<TextView>(R.id.tv_pyq)
            val tv_file = layout.findViewById<TextView>(R.id.tv_file)
            val item_money = layout.findViewById<TextView>(R.id.item_money)
            val tv_title = layout.findViewById<TextView>(R.id.tv_title)
            val tv_desc = layout.findViewById<TextView>(R.id.tv_desc)
            val iv_ewm = layout.findViewById<ImageView>(R.id.iv_ewm)
            val rl_img = layout.findViewById<RelativeLayout>(R.id.rl_img)
            val rl_bg = layout.findViewById<RelativeLayout>(R.id.rl_bg)
            val text2 = layout.findViewById<TextView>(R.id.tv_2)
            val card_layout = layout.findViewById<RelativeLayout>(R.id.card_layout)
            val tv_name = layout.findViewById<TextView>(R.id.bottom_tv_name)
            val bottom_tv_title = layout.findViewById<TextView>(R.id.bottom_tv_title)
            val bottom_tv_phone = layout.findViewById<TextView>(R.id.bottom_tv_phone)
            val bottom_tv_wx = layout.findViewById<TextView>(R.id.bottom_tv_wx)
            val bottom_tv_wx2 = layout.findViewById<TextView>(R.id.bottom_tv_wx2)
            val bottom_iv_user = layout.findViewById<ImageView>(R.id.bottom_iv_user)
            val bottom_iv_ewm = layout.findViewById<ImageView>(R.id.bottom_iv_ewm)
            val bs1 = layout.findViewById<ImageView>(R.id.bs1)

            // The description is shown as passed; the WeChat message reuses it unchanged.
            tv_desc.text = desc

            // Tapping the dimmed area closes the sheet; rl_img consumes its own taps.
            rl_bg.setOnClickListener {
                dialog.dismiss()
            }
            rl_img.setOnClickListener {
            }

            //名片
            if (IsShow) {
                card_layout.visibility = View.VISIBLE
                tv_name.text = UserUtis.getName()
                bottom_tv_phone.text = "电话:${UserUtis.getPhone()}"
                if (UserUtis.getWx().length<16) {
                    bottom_tv_wx.text = "微信:${UserUtis.getWx()}"
                } else {
                    bottom_tv_wx2.visibility = View.VISIBLE
                    bottom_tv_wx2.text = "微信:${UserUtis.getWx()}"
                }
                bottom_tv_title.text = UserUtis.getPosition()
                Glide.with(mContext)
                    .load(UserUtis.getIcon())
                    .apply(
                        RequestOptions().transform(
                        CenterCrop(),
                        RoundedCorners(80
                        )))
                    .into(bottom_iv_user)
                // The footer QR in this sheet uses the MORNING_PAPER source with fx set to
                // ShareId.
                bottom_iv_ewm.setImageBitmap(
                    QRCodeUtil.createQRCode2("https://h5.share-portal.example/mdsh5/pagesA/pages/card/card?suid=${UserUtis.getUserId()}" +
                        "&avatar=${UserUtis.getIcon()}" +
                        "&name=${UserUtis.getName()}" +
                        "&position=示例顾问" +
                        "&shareSource=MORNING_PAPER&source=2&detailType=2&fx=$ShareId${"&fuid="+UserUtis.getUserId()}",
                    Apputils.dip2px(mContext,110F)
                ))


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

            // ref is the last part of each link, so isIss true ends the QR URL with &iss=1.
            var ref  = ""
            if (isIss){
                text2.visibility = View.VISIBLE
                item_money.visibility = View.VISIBLE
                ref = "&iss=1"
            } else {
                text2.visibility = View.GONE
                item_money.visibility = View.GONE
                ref = "&iss=0"
            }



            // QR links carry suid, avatar, name, a fixed position text, isCard 1 or 0, scid and fx
            // set to ShareId, drawn at 110dp.
            iv_ewm.setImageBitmap(
                QRCodeUtil.createQRCode2(
                    if (shareType < 0){
                        if(IsShow){
                            "https://h5.share-portal.example/mdsh5/pagesA/pages/article/schemeDesc?suid=${UserUtis.getUserId()}" +
                                "&avatar=${UserUtis.getIcon()}" +
                                "&name=${UserUtis.getName()}" +
                                "&position=示例顾问" +
                                "&isCard=1&actionType=2&shareSource=PRODUCT&source=7&detailType=16&scid=${scid}&fx=$ShareId${ref}"
                        } else {
                            "https://h5.share-portal.example/mdsh5/pagesA/pages/article/schemeDesc?suid=${UserUtis.getUserId()}" +
                                "&avatar=${UserUtis.getIcon()}" +
                                "&name=${UserUtis.getName()}" +
                                "&position=示例顾问" +
                                "&isCard=0&actionType=2&shareSource=PRODUCT&source=7&detailType=16&scid=${scid}&fx=$ShareId${ref}"
                        }

                    }else {
                        if(IsShow){
                            "https://h5.share-portal.example/mdsh5/pagesA/pages/article/productDesc?suid=${UserUtis.getUserId()}" +
                                    "&avatar=${UserUtis.getIcon()}" +
                                    "&name=${UserUtis.getName()}" +
                                    "&position=示例顾问" +
                                    "&isCard=1&actionType=2&shareSource=PRODUCT&source=7&detailType=16&scid=${scid}&fx=$ShareId${ref}"
                        } else {
                            "https://h5.share-portal.example/mdsh5/pagesA/pages/article/productDesc?suid=${UserUtis.getUserId()}" +
                                    "&avatar=${UserUtis.getIcon()}" +
                                    "&name=${UserUtis.getName()}" +
                                    "&position=示例顾问" +
                                    "&isCard=0&actionType=2&shareSource=PRODUCT&source=7&detailType=16&scid=${scid}&fx=$ShareId${ref}"
                        }

                    },
                    Apputils.dip2px(mContext,110F)
                    )
            )
            // An empty ImageUrl falls back to the share_goods resource as the card image.
            if (ImageUrl != "") {
                Glide.with(mContext)
                    .load(ImageUrl)
                    .apply(RequestOptions()
                            .transform(CenterCrop())
                    )
                    .into(share_img)
            } else{
                Glide.with(mContext)
                        .load(R.mipmap.share_goods)
                        .apply(RequestOptions()
                                .transform(CenterCrop())
                        )
                        .into(share_img)
            }

            tv_title.text = title
            // Amounts below 10000 show as is. Larger amounts are divided by 10000, passed to
            // Arith.round with 2, and suffixed with w. So 8800.0 shows as 8800.0, while 25000.0
            // goes in as 2.5 and shows as Arith.round's result followed by w.
            if (money < 10000) {
                item_money.text = "${money}"
            } else {
                item_money.text = "${Arith.round(money/10000,2)}w"
            }


            tv_wx.setOnClickListener {

                // The chat share loads the cover, and both outcomes send; failure uses the
                // share_goods thumbnail. On success, scheme shares are tagged PLAN_DESIGN with
                // source 11 and detailType 19, while the failure path and the QR tag them PRODUCT,
                // 7 and 16. Link edits must therefore cover every copy.
                Glide.with(mContext)
                        .asBitmap()
                        .load(ImageUrl)
                        .into(object : SimpleTarget<Bitmap>() {
                            override fun onLoadFailed(errorDrawable: Drawable?) {
                                super.onLoadFailed(errorDrawable)
                                //微信分享
                                val api: IWXAPI = WXAPIFactory.createWXAPI(JLApp.instance, "YOUR_WECHAT_APP_ID", false)
                                val webpage = WXWebpageObject()
                                if (shareType < 0) {

                                    if(IsShow){
                                        webpage.webpageUrl = "https://h5.share-portal.example/mdsh5/pagesA/pages/article/schemeDesc?suid=${UserUtis.getUserId()}" +
                                            "&avatar=${UserUtis.getIcon()}" +
                                            "&name=${UserUtis.getName()}" +
                                            "&position=示例顾问" +
                                            "&isCard=1&actionType=2&shareSource=PRODUCT&source=7&detailType=16&scid=${scid}&fx=$ShareId${ref}"
                                    } else {
                                        webpage.webpageUrl = "https://h5.share-portal.example/mdsh5/pagesA/pages/article/schemeDesc?suid=${UserUtis.getUserId()}" +
                                            "&avatar=${UserUtis.getIcon()}" +
                                            "&name=${UserUtis.getName()}" +
                                            "&position=示例顾问" +
                                            "&isCard=0&actionType=2&shareSource=PRODUCT&source=7&detailType=16&scid=${scid}&fx=$ShareId${ref}"
                                    }

                                }else {
                                    if(IsShow){
                                        webpage.webpageUrl = "https://h5.share-portal.example/mdsh5/pagesA/pages/article/productDesc?suid=${UserUtis.getUserId()}" +
                                            "&avatar=${UserUtis.getIcon()}" +
                                            "&name=${UserUtis.getName()}" +
                                            "&position=示例顾问" +
                                            "&isCard=1&actionType=2&shareSource=PRODUCT&source=7&detailType=16&scid=${scid}&fx=$ShareId${ref}"
                                    } else {
                                        webpage.webpageUrl = "https://h5.share-portal.example/mdsh5/pagesA/pages/article/productDesc?suid=${UserUtis.getUserId()}" +
                                            "&avatar=${UserUtis.getIcon()}" +
                                            "&name=${UserUtis.getName()}" +
                                            "&position=示例顾问" +
                                            "&isCard=0&actionType=2&shareSource=PRODUCT&source=7&detailType=16&scid=${scid}&fx=$ShareId${ref}"
                                    }

                                }
                                val msg = WXMediaMessage(webpage)
                                msg.title = title
                                msg.description = desc
                                // The failure path uses the share_goods resource as the thumbnail.
                                msg.setThumbImage(
                                        BitmapFactory.decodeResource(
                                                mContext.resources, R.mipmap.share_goods))

                                val req = SendMessageToWX.Req()
                                req.transaction = "webpage" + System.currentTimeMillis()
                                req.message = msg
                                req.scene = SendMessageToWX.Req.WXSceneSession
                                api.sendReq(req)
                                EventBus.getDefault().post(MessageEvent(Constants.event_Share, ""))
                                dialog.dismiss()
                            }

                            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                                //微信分享
                                val api: IWXAPI = WXAPIFactory.createWXAPI(JLApp.instance, "YOUR_WECHAT_APP_ID", false)
                                val webpage = WXWebpageObject()
                                if (shareType < 0) {
                                    if(IsShow){
                                        webpage.webpageUrl = "https://h5.share-portal.example/mdsh5/pagesA/pages/article/schemeDesc?suid=${UserUtis.getUserId()}" +
                                            "&avatar=${UserUtis.getIcon()}" +
                                            "&name=${UserUtis.getName()}" +
                                            "&position=示例顾问" +
                                            "&isCard=1&actionType=2&shareSource=PLAN_DESIGN&source=11&detailType=19&scid=${scid}&fx=$ShareId${ref}"
                                    } else {
                                        webpage.webpageUrl = "https://h5.share-portal.example/mdsh5/pagesA/pages/article/schemeDesc?suid=${UserUtis.getUserId()}" +
                                            "&avatar=${UserUtis.getIcon()}" +
                                            "&name=${UserUtis.getName()}" +
                                            "&position=示例顾问" +
                                            "&isCard=0&actionType=2&shareSource=PLAN_DESIGN&source=11&detailType=19&scid=${scid}&fx=$ShareId${ref}"
                                    }

                                }else {
                                    if(IsShow){
                                        webpage.webpageUrl = "https://h5.share-portal.example/mdsh5/pagesA/pages/article/productDesc?suid=${UserUtis.getUserId()}" +
                                            "&avatar=${UserUtis.getIcon()}" +
                                            "&name=${UserUtis.getName()}" +
                                            "&position=示例顾问" +
                                            "&isCard=1&actionType=2&shareSource=PRODUCT&source=7&detailType=16&scid=${scid}&fx=$ShareId${ref}"
                                    } else {
                                        webpage.webpageUrl = "https://h5.share-portal.example/mdsh5/pagesA/pages/article/productDesc?suid=${UserUtis.getUserId()}" +
                                            "&avatar=${UserUtis.getIcon()}" +
                                            "&name=${UserUtis.getName()}" +
                                            "&position=示例顾问" +
                                            "&isCard=0&actionType=2&shareSource=PRODUCT&source=7&detailType=16&scid=${scid}&fx=$ShareId${ref}"
                                    }

                                }
                                val msg = WXMediaMessage(webpage)
                                msg.title = title
                                msg.description = desc
                                try {
                                    //裁剪尺寸(高为宽的0.8倍)
                                    val scaleWidth = resource.width
                                    val scaleHeight = (resource.width*0.8).toInt()
                                    val matrix = Bitmap.createBitmap(resource,
                                            0,
                                            0,
                                            scaleWidth,
                                            scaleHeight)
                                    msg.setThumbImage(
                                            Bitmap.createScaledBitmap(matrix, 100, 80, true))
                                } catch (e: Exception) {
                                    msg.setThumbImage(
                                            BitmapFactory.decodeResource(
                                                    mContext.resources, R.mipmap.share_goods))
                                }

                                val req = SendMessageToWX.Req()
                                req.transaction = "webpage" + System.currentTimeMillis()
                                req.message = msg
                                req.scene = SendMessageToWX.Req.WXSceneSession
                                api.sendReq(req)
                                EventBus.getDefault().post(MessageEvent(Constants.event_Share, ""))
                                dialog.dismiss()
                            }

                        })
            }

            // Moments is left to the caller through code 1; this sheet only posts event_Share and
            // closes.
            tv_pyq.setOnClickListener {
                listener.onSelected(1)
                EventBus.getDefault().post(MessageEvent(Constants.event_Share, ""))
                dialog.dismiss()
            }

            tv_file.setOnClickListener {
                // drawToBitmap throws IllegalStateException if rl_img has not been laid out; by
                // the time a button is tapped the sheet is showing and laid out.
                val bitmap = rl_img.drawToBitmap()
                val fileName = Apputils.saveBitmap(mContext, bitmap)
                ToastUtils.s(mContext, "已保存到相册")
                EventBus.getDefault().post(MessageEvent(Constants.event_Share, ""))
                dialog.dismiss()
            }

            dialog.setContentView(layout)
            val dialogWindow = dialog.window
            dialogWindow!!.setGravity(Gravity.BOTTOM)
            val lp = dialogWindow.attributes
            lp.x = 0 // 新位置X坐标
            lp.y = 0 // 新位置Y坐标
            lp.width = mContext.resources.displayMetrics.widthPixels // 宽度
            layout.measure(0, 0)
            lp.height = layout.measuredHeight
            lp.alpha = 9f // 透明度

            dialogWindow.attributes = lp
            dialog.show()
        }

        /**
         * Morning-paper share sheet: fills dates, counts, title and description, loads the header
         * image, optionally draws the card footer, and offers chat, Moments and save.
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
            // The scroll view is what the save button captures.
            val  scrollView = relativeLayout.findViewById<NestedScrollView>(R.id.scrollView)
            val  bs1 = relativeLayout.findViewById<ImageView>(R.id.bs1)
            val  requestOptions = RequestOptions()
            val  resquestOptions = requestOptions.transform(CenterCrop())

            // The header image is center-cropped with the options built just above.
            Glide.with(mContext).load(image)
                    .apply(resquestOptions)
                    .into(item_img)
            if(isShow){
                //显示名片
                card_layout.visibility=View.VISIBLE
                // Inside the footer, name, phone and WeChat rows are filled before their
                // visibility flags are applied.
                bottom_tv_name.setText(UserUtis.getName())
                bottom_tv_phone.setText("电话:"+UserUtis.getPhone())
                if(UserUtis.getWx().length<16){
                    //正常数据
                    bottom_tv_wx.setText("微信:"+UserUtis.getWx())
                }else{
                    //更新一行
                    bottom_tv_wx2.visibility=View.VISIBLE
                    bottom_tv_wx2.setText("微信:"+UserUtis.getWx())
                }
                bottom_tv_title.setText(UserUtis.getPosition())
                val  headOptions = RequestOptions().transform(CenterCrop(), RoundedCorners(80))
                Glide.with(mContext).load(UserUtis.getIcon())
                        .apply(headOptions)
                        .into(bottom_iv_user)
                // Footer QR: card page with MORNING_PAPER source, fx set to ShareId and fuid,
                // drawn at 112dp.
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

            // Dates and counters are shown exactly as the caller formatted them.
            tv_time1.setText(time1)
            tv_time3.setText(time3)
            tv_time4.setText(time4)
            tv_share_num.setText(shareNum)
            tv_see.setText(seeNum)
            tv_title.setText(title)
            tv_desc.setText(desc)

            tv_wx.setOnClickListener() {
                // Sending waits for the header image to load, but the thumbnail is the
                // share_morning resource. The link is shareUrl plus &fx=ShareId, without the
                // actionType=2 that the QR adds. A failed load sends nothing.
                Glide.with(mContext).asBitmap().load(image).into(object : SimpleTarget<Bitmap?>() {
                    override fun onResourceReady(
                        bitmap: Bitmap,
                        transition: Transition<in Bitmap?>?
                    ) {
                        val msgApi = WXAPIFactory.createWXAPI(mContext, "YOUR_WECHAT_APP_ID", false)

                        val webpageObject = WXWebpageObject()
                        webpageObject.webpageUrl = shareUrl+"&fx="+ShareId

                        val msg = WXMediaMessage(webpageObject)
                        msg.title =title
                        msg.description = desc

                        val thumb = BitmapFactory.decodeResource(mContext.resources, R.mipmap.share_morning)
                        msg.setThumbImage(thumb)

                        val req = SendMessageToWX.Req()
                        req.transaction = "webpage" + System.currentTimeMillis()
                        req.message = msg
                        req.scene = SendMessageToWX.Req.WXSceneSession
                        msgApi.sendReq(req)

                        EventBus.getDefault().post(MessageEvent(Constants.event_Share, ""))
                        cameraDialog.dismiss()
                    }

                    // The failure override only delegates, so a failed load leaves the sheet open.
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
                        // Moments falls back to a default description when desc is empty; the chat
                        // path sends desc even when it is empty.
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
                        // The Moments request differs from the chat one only in scene and
                        // description fallback.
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
                // Save captures scrollView through Apputils.getBitmapByView, stores it, posts
                // event_Share and closes.
                var bm : Bitmap = Apputils.getBitmapByView(scrollView)
                Apputils.saveImage(mContext,bm)
                EventBus.getDefault().post(MessageEvent(Constants.event_Share, ""))
                cameraDialog.dismiss()
            }
            cameraDialog.setContentView(relativeLayout)

            val dialogWindow = cameraDialog.window
            dialogWindow!!.setGravity(Gravity.BOTTOM) //底部
            val lp = dialogWindow.attributes
            lp.x = 0
            lp.y = 0

            lp.width = mContext.resources.displayMetrics.widthPixels

            relativeLayout.measure(0, 0)

            lp.height = relativeLayout.measuredHeight
            lp.alpha = 9f // 透明度

            dialogWindow.attributes = lp
            cameraDialog.show()
        }

    fun ContentDialogShow(
        mContext: Activity,
        tablist: ArrayList<ContentAddInfos.Data>,
        listener: OnDialogListener
    ) {
        // Clears the shared uri so an image picked for an earlier dialog is not delivered with
        // this one.
        uri = null
        val dialog = Dialog(mContext, R.style.BottomDialog)
        //填充对话框的布局
        val inflate =
            LayoutInflater.from(mContext).inflate(R.layout.addtablayout, null) as RelativeLayout
        val tv_close = inflate.findViewById<TextView>(R.id.tv_close)
        tv_close.setOnClickListener {
            dialog.dismiss()
        }
        // tablist2 backs the adapter. Collapsed, it holds only tablist[0] when there are several
        // plates; expanded, it holds all of them. For example, three plates show one until tv_zk
        // is tapped. The plate objects are shared, so selections survive toggling.
        var tablist2 = ArrayList<ContentAddInfos.Data>()
        tablist2.clear()
        if (tablist.size > 1) {
            tablist2.add(tablist[0])
        } else {
            tablist2.addAll(tablist)
        }
        val adapter = ContentLabelByPlateAdapter(mContext, tablist2)
        val layoutManager = LinearLayoutManager(mContext)
        val list_tab = inflate.findViewById<RecyclerView>(R.id.list_tab)
        list_tab.layoutManager = layoutManager
        list_tab.adapter = adapter
        val tv_zk = inflate.findViewById<TextView>(R.id.tv_zk)
        val add_btn = inflate.findViewById<TextView>(R.id.add_btn)
        val tv_close2 = inflate.findViewById<TextView>(R.id.tv_close)
        val iv_add = inflate.findViewById<ImageView>(R.id.iv_add)
        val iv_img = inflate.findViewById<ImageView>(R.id.iv_img)
        val iv_remove = inflate.findViewById<ImageView>(R.id.iv_remove)
        val edit_title = inflate.findViewById<EditText>(R.id.edit_title)
        // The image picker writes the shared uri and reveals iv_img and iv_remove once a file is
        // chosen.
        iv_add.setOnClickListener {
            AddImage(mContext, iv_img, iv_remove)
        }
        var isZk = false
        // isZk tracks the expanded state. Each toggle refills tablist2 in place and notifies, so
        // the adapter keeps pointing at the same list.
        tv_zk.setOnClickListener {
            adapter?.let {
                if (!isZk) {
                    isZk = true
                    tablist2.clear()
                    tablist2.addAll(tablist)
                    it.notifyDataSetChanged()
                    tv_zk.text = "收起标签"
                } else {
                    isZk = false
                    tablist2.clear()
                    if (tablist.size > 1) {
                        tablist2.add(tablist[0])
                    } else {
                        tablist2.addAll(tablist)
                    }
                    it.notifyDataSetChanged()
                    tv_zk.text = "展开全部标签"
                }
            }
        }
        // Removing the image clears the shared uri, so a later confirm passes null.
        iv_remove.setOnClickListener {
            uri = null
            iv_img.visibility = View.GONE
            iv_remove.visibility = View.GONE
        }
        tv_close2.setOnClickListener {
            dialog.dismiss()
            // tv_close2 is the same view as tv_close, so this listener replaces the earlier one:
            // closing now also reports "dismiss" with a null uri.
            listener.onSelected("dismiss", null, "")
        }
        // At most three labels can be selected. Selected labels in tablist2 are counted; below
        // three any toggle is allowed, and at three only deselecting. For example, with three
        // selected, tapping an unselected label changes nothing and tapping a selected one clears
        // it.
        adapter?.setOnItemClickListener { _, item1, item2 ->
                //最多选中3个标签，已满时只允许取消选中
                var index = 0
                for (i in 0 until tablist2.size) {
                    for (j in 0 until tablist2[i].cmsLabelList.size) {
                        if (tablist2[i].cmsLabelList[j].Status) {
                            index++
                        }
                    }
                }
                if (index < 3) {
                    tablist2[item1].cmsLabelList[item2].Status =
                        !tablist2[item1].cmsLabelList[item2].Status
                } else {
                    if (tablist2[item1].cmsLabelList[item2].Status) {
                        tablist2[item1].cmsLabelList[item2].Status =
                            !tablist2[item1].cmsLabelList[item2].Status
                    }
                }

                // The whole list is refreshed so every plate redraws its selection state.
                adapter?.notifyDataSetChanged()
        }
        // Confirm gathers the labelName of each selected label in tablist2 into a JSON array
        // string such as ["a","b"] and passes it with uri and the title text. Plates hidden by the
        // collapsed view are not scanned.
        add_btn.setOnClickListener {
            adapter?.let {
                val jsonArray = JSONArray()
                for (i in tablist2.indices) {
                    for (j in tablist2[i].cmsLabelList.indices) {
                        if (tablist2[i].cmsLabelList[j].Status) {
                            jsonArray.add(tablist2[i].cmsLabelList[j].labelName)
                        }
                    }
                }
                val items = jsonArray.toJSONString()
                listener.onSelected(items, uri, edit_title.text.toString())
            }
            // Dismiss runs after the listener, so the callback sees the dialog still attached.
            dialog.dismiss()
        }
        //将布局设置给Dialog
        dialog.setContentView(inflate)
        //获取当前Activity所在的窗体
        val dialogWindow = dialog.window!!
        //设置Dialog从窗体底部弹出
        dialogWindow!!.setGravity(Gravity.BOTTOM)
        //获得窗体的属性
        val lp = dialogWindow.attributes
        lp.x = 0
        lp.y = 0
        lp.width = mContext.resources.displayMetrics.widthPixels

        inflate.measure(0, 0)
        lp.alpha = 9f
        //将属性设置给窗体
        dialogWindow!!.attributes = lp
        dialog.show()//显示对话框
    }

    /**
     * Asks for storage read and write permissions with request code 1001001, then opens
     * PictureSelector for one image, with no camera, no GIFs and compression on. The result sets
     * the shared uri and shows the image in iv_img.
     */
    fun AddImage(mContext: Activity, iv_img: ImageView, iv_remove: ImageView) {
        val permission = arrayOf(
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        )
        PermissionUtils.checkAndRequestMorePermissions(
            mContext,
            permission,
            1001001
        ) {
            PictureSelector.create(mContext)
                .openGallery(
                    PictureMimeType.ofImage()
                )
                .maxSelectNum(1)    //最大图片选择数量
                .minSelectNum(0)    //最小选择数量
                .imageSpanCount(4)  //每行显示个数
                .isEnableCrop(false)
                .imageEngine(GlideEngine.createGlideEngine())   //外部传入图片加载引擎，必传项
                .selectionMode(2)
                .isCamera(false)    //是否显示拍照按钮 true or false
                .isZoomAnim(true)   //图片列表点击 缩放效果 默认true
                .setOutputCameraPath("/Chinayie/App")
                .compress(true)
                .isGif(false)// 是否显示gif图片
                .isCompress(true)   //是否压缩
                .forResult(object : OnResultCallbackListener<LocalMedia> {
                    override fun onResult(result: List<LocalMedia>?) {
                        // With maxSelectNum 1 the loop sees one entry. uri points at compressPath,
                        // the compressed copy.
                        if (result != null) {
                            for (i in 0 until result.size) {
                                val file = File(result[i].compressPath)
                                uri = Uri.fromFile(file)
                                iv_img.visibility = View.VISIBLE
                                iv_remove.visibility = View.VISIBLE
                                // The preview is center-cropped with 30 px rounded corners.
                                Glide.with(mContext).load(uri).apply(
                                    RequestOptions().transform(
                                        CenterCrop(),
                                        RoundedCorners(30)
                                    )
                                ).into(iv_img)
                            }
                        }
                    }

                    override fun onCancel() {}
                })

        }
    }

    /**
     * Bottom case sheet: inflates dialog_case, sets it as content, then sizes the window to full
     * width and the measured height before showing.
     */
    fun CardDialogShow(
        mContext: Activity,
        labels: CardLabel.Data
    ) {
        val dialog = Dialog(mContext, R.style.BottomDialog)
        //填充对话框的布局
        val inflate =
            LayoutInflater.from(mContext).inflate(R.layout.dialog_case, null) as RelativeLayout
        val search_close = inflate.findViewById<TextView>(R.id.search_close)
        val iv_more = inflate.findViewById<ImageView>(R.id.iv_more)
        val list_tab = inflate.findViewById<RecyclerView>(R.id.list_tab)
        val list_bq = inflate.findViewById<RecyclerView>(R.id.list_bq)
        val list_product = inflate.findViewById<RecyclerView>(R.id.list_product)
        //将布局设置给Dialog
        dialog.setContentView(inflate)
        //获取当前Activity所在的窗体
        val dialogWindow = dialog.window!!
        //设置Dialog从窗体底部弹出
        dialogWindow!!.setGravity(Gravity.BOTTOM)
        //获得窗体的属性
        val lp = dialogWindow.attributes
        lp.x = 0
        lp.y = 0
        lp.width = mContext.resources.displayMetrics.widthPixels

        inflate.measure(0, 0)
        val measuredHeight = inflate.measuredHeight
        // 获取控件的高度
        lp.height = measuredHeight
        lp.alpha = 9f
        //将属性设置给窗体
        dialogWindow!!.attributes = lp
        dialog.show()//显示对话框
    }

        /**
         * 查询标签
         */
        fun VisitorLabelDialogShow(
            mContext: Activity,
            list: ArrayList<LabelInfo.Data>,
            list2: ArrayList<ContentAddInfos.Data>,
            listener: OnTabDialogListener
        ) {
            // Two-part label filter: a single-pick grid from list and per-plate labels from list2.
            // Confirm reports tab1, list4, list3 and tab2 to the listener.
            var tab1 = ""
            var tab2 = ""
            var adapter2: ContentLabelByPlateAdapter?
            var list3: ArrayList<ContentAddInfos.Data> = ArrayList()
            var list4: ArrayList<LabelInfo.Data> = ArrayList()
            // addAll copies references, so list3 and list4 hold the same objects as list2 and
            // list. Changing Status or isCheck here therefore changes the caller's items too.
            list3.addAll(list2)
            list4.addAll(list)
            val mCameraDialog = Dialog(mContext, R.style.BottomDialog)
            val root = LayoutInflater.from(mContext)
                .inflate(R.layout.dialog_screen, null) as RelativeLayout

            val adapter = VisitorLabelAdapter(mContext, list4)
            //设置recycleView的layoutManger
            val linearLayoutManager = GridLayoutManager(mContext, 4, RecyclerView.VERTICAL, false)
            // The first group shows four labels per row.
            root.findViewById<RecyclerView>(R.id.bq1_list).layoutManager = linearLayoutManager
            root.findViewById<RecyclerView>(R.id.bq1_list).adapter = adapter
            // A non-negative position stores that label as tab1 and marks it checked in list4; a
            // negative position clears tab1 and refills list4 from list.
            adapter.setOnItemClickListener { holder, position ->
                if (position >= 0) {
                    tab1 = list[position].labelName
                    list4[position].isCheck = true
                } else {
                    tab1 = ""
                    list4.clear()
                    list4.addAll(list)
                }

            }
            adapter2 = ContentLabelByPlateAdapter(mContext, list3)

            root.findViewById<RecyclerView>(R.id.bq2_list).layoutManager =
                LinearLayoutManager(mContext)
            root.findViewById<RecyclerView>(R.id.bq2_list).adapter = adapter2
            // Type 0 plates are single choice: all labels are cleared, then the tapped one is set,
            // so tapping the selected label keeps it selected. Other plates toggle. Only that
            // plate's row is refreshed.
            adapter2.setOnItemClickListener { _, position, position2 ->
                val labelLists = list3[position].cmsLabelList
                if (list3[position].type == 0) {
                    for (i in 0..list3[position].cmsLabelList.size - 1) {

                        labelLists[i].Status = false
                    }
                    labelLists[position2].Status = true
                    adapter2?.notifyItemChanged(position)
                } else {
                    labelLists[position2].Status = !labelLists[position2].Status
                    adapter2?.notifyItemChanged(position)
                }
            }
            //关闭
            root.findViewById<TextView>(R.id.tv_close).setOnClickListener { view: View ->
                mCameraDialog.dismiss()
            }
            //重置
            root.findViewById<View>(R.id.screen_btn1).setOnClickListener { view: View ->
                for (i in 0..list3.size-1){
                    for (j in 0..list3[i].cmsLabelList.size-1){
                        list3[i].cmsLabelList[j].Status  =false
                    }
                }
                for (i in 0..list.size-1){
                    list[i].isCheck = false
                }
                val adapter = VisitorLabelAdapter(mContext, list)
                //设置recycleView的layoutManger
                val linearLayoutManager =
                    GridLayoutManager(mContext, 4, RecyclerView.VERTICAL, false)
                root.findViewById<RecyclerView>(R.id.bq1_list).layoutManager = linearLayoutManager
                root.findViewById<RecyclerView>(R.id.bq1_list).adapter = adapter
                adapter.setOnItemClickListener { holder, position ->
                    if (position >= 0) {
                        tab1 = list[position].labelName
                        list4[position].isCheck = true
                    } else {
                        tab1 = ""
                        list4.clear()
                        list4.addAll(list)
                    }
                }
                var adapter2: ContentLabelByPlateAdapter? = ContentLabelByPlateAdapter(mContext, list3)

                root.findViewById<RecyclerView>(R.id.bq2_list).layoutManager =
                    LinearLayoutManager(mContext)
                root.findViewById<RecyclerView>(R.id.bq2_list).adapter = adapter2
                adapter2?.setOnItemClickListener { _, position, position2 ->
                    val labelLists = list3[position].cmsLabelList
                    if (list3[position].type == 0) {
                        for (i in 0..list3[position].cmsLabelList.size - 1) {

                            labelLists[i].Status = false
                        }
                        labelLists[position2].Status = true
                        adapter2?.notifyItemChanged(position)
                    } else {
                        labelLists[position2].Status = !labelLists[position2].Status
                        adapter2?.notifyItemChanged(position)
                    }
                }
            }
            //确定
            root.findViewById<View>(R.id.screen_btn2).setOnClickListener { view: View ->
                for (i in 0..list3.size - 1) {
                    for (j in 0..list3[i].cmsLabelList.size - 1) {
                        if ( list3[i].cmsLabelList[j].Status){
                          tab2 =   if (tab2 == ""){
                                list3[i].cmsLabelList[j].labelName
                            }else{
                                tab2+"|"+list3[i].cmsLabelList[j].labelName
                            }
                        }

                    }
                }
                // list4 goes out as the grid state and list3 as the plates, both sharing items
                // with the caller's lists.
                listener.onSelected(tab1, list4, list3,tab2)
                mCameraDialog.dismiss()
            }

            mCameraDialog.setContentView(root)
            val dialogWindow: Window = mCameraDialog.getWindow()!!
            dialogWindow.setGravity(Gravity.BOTTOM)
            //获得window窗口的属性
            val lp: WindowManager.LayoutParams = dialogWindow.getAttributes()
            //设置窗口宽度为充满全屏
            lp.width = mContext.resources.displayMetrics.widthPixels
            // MeasureSpec.UNSPECIFIED is 0, so this call is the same as measure(0, 0).
            root.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
            //将属性设置给窗口
            lp.x = 0
            lp.y = 0
            lp.alpha = 9f
            dialogWindow.setAttributes(lp)
            mCameraDialog.show()
        }

        /***
         * 底部筛选条件
         */
        fun VisitorLabelBottomDialogShow(
            mContext: Activity,
            list: ArrayList<LabelInfo.Data>,
            pos: Int,
            listener: OnDialogListener
        ) {
            // Bottom single-pick label grid: tab1 starts from the list's checked item, a tap
            // replaces it, and confirm reports it.
            var tab1 = ""
            val mCameraDialog = Dialog(mContext, R.style.BottomDialog)
            val root = LayoutInflater.from(mContext)
                .inflate(R.layout.dialog_label_bottom, null) as RelativeLayout

            val adapter = VisitorLabelAdapter(mContext, list)
            //设置recycleView的layoutManger
            val linearLayoutManager = GridLayoutManager(mContext, 4, RecyclerView.VERTICAL, false)
            root.findViewById<RecyclerView>(R.id.recomment_list).layoutManager = linearLayoutManager
            root.findViewById<RecyclerView>(R.id.recomment_list).adapter = adapter


            // Seeds tab1 from the list, where the last item with isCheck wins. Checked items at
            // positions 1 and 4 give position 4's name; none checked leaves "".
            list.indices.forEach {
                if (list[it].isCheck) {
                    tab1 = list[it].labelName
                }
            }
            // Negative positions clear tab1.
            adapter.setOnItemClickListener { holder, position ->
                if (position >= 0) {
                    tab1 = list[position].labelName
                } else {
                    tab1 = ""
                }
            }
            //确定
            root.findViewById<View>(R.id.tv_btn).setOnClickListener { view: View ->
                listener.onSelected(tab1, null, "")
                mCameraDialog.dismiss()
            }

            //关闭
            root.findViewById<View>(R.id.tv_close).setOnClickListener { view: View ->
                mCameraDialog.dismiss()
            }


            mCameraDialog.setContentView(root)
            val dialogWindow: Window = mCameraDialog.getWindow()!!
            dialogWindow.setGravity(Gravity.BOTTOM)
            //获得window窗口的属性
            val lp: WindowManager.LayoutParams = dialogWindow.getAttributes()
            lp.x = 0
            lp.y = 0
            //设置窗口宽度为充满全屏
            lp.width = mContext.resources.displayMetrics.widthPixels
            //设置窗口高度为包裹内容
            root.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
            // The window height is the root's natural height.
            lp.height = root.getMeasuredHeight()
            //将属性设置给窗口
            lp.alpha = 9f
            dialogWindow.setAttributes(lp)
            mCameraDialog.show()
        }

        fun VisitorLabelBottom2DialogShow(
            mContext: Activity,
            list: ArrayList<ContentAddInfos.Data>,
            listener: OnSelectedListener
        ) {
            // Plate label filter with the per-plate choice rule. Confirm reports the selected
            // names as a list, and reset clears all of them.
            val mCameraDialog = Dialog(mContext, R.style.BottomDialog)
            val root = LayoutInflater.from(mContext).inflate(R.layout.dialog_label_bottom2,null) as RelativeLayout
            val contentLabelByPlateAdapter = ContentLabelByPlateAdapter(mContext, list)
            val layoutManager = LinearLayoutManager(mContext)
            val couponRecyclerView = root.findViewById<RecyclerView>(R.id.recomment_list)
            couponRecyclerView.setLayoutManager(layoutManager)
            couponRecyclerView.setAdapter(contentLabelByPlateAdapter)
            contentLabelByPlateAdapter.setOnItemClickListener { view, firstPosition, secondPosition ->
                // Type 0 plates allow a single label, other plates toggle labels freely
                if (list[firstPosition].type == 0) {
                    for (i in 0 until list[firstPosition].cmsLabelList.size) {
                        list[firstPosition].cmsLabelList[i].Status = false
                    }
                    list[firstPosition].cmsLabelList[secondPosition].Status = true
                    // Only the touched plate's row is refreshed.
                    contentLabelByPlateAdapter.notifyItemChanged(firstPosition)
                } else {
                    list[firstPosition].cmsLabelList[secondPosition].Status =
                        !list[firstPosition].cmsLabelList[secondPosition].Status
                    contentLabelByPlateAdapter.notifyItemChanged(firstPosition)
                }
            }
            // checklist is made once per dialog; confirm appends to it and then closes the sheet.
            val checklist: ArrayList<String> = ArrayList()

            var screen_btn2 = root.findViewById<View>(R.id.screen_btn2)
            screen_btn2.setOnClickListener {
                for (i in 0 until list.size) {

                    for (j in 0 until list[i].cmsLabelList.size) {
                        if (list[i].cmsLabelList[j].Status) {
                            checklist?.add(list[i].cmsLabelList[j].labelName)
                        }
                    }
                }
                // Names are listed in plate order and, within a plate, in label order.
                listener?.onSelected(checklist)
                mCameraDialog.dismiss()
            }

            var screen_btn1 = root.findViewById<View>(R.id.screen_btn1)
            screen_btn1.setOnClickListener {
                for (i in 0 until list.size) {
                    for (j in 0 until list[i].cmsLabelList.size) {
                        list[i].cmsLabelList[j].Status = false
                    }
                    // notifyDataSetChanged runs once per plate inside the loop; each call redraws
                    // the whole list.
                    contentLabelByPlateAdapter.notifyDataSetChanged()
                }
            }
            var tv_close = root.findViewById<View>(R.id.tv_close)
            tv_close.setOnClickListener {
                mCameraDialog.dismiss()
            }
            mCameraDialog.setContentView(root)
            val dialogWindow = mCameraDialog.getWindow()!!
            dialogWindow.setGravity(Gravity.BOTTOM)
            val lp = dialogWindow.attributes
            lp.x = 0
            lp.y = 0

            lp.width = mContext.getResources().getDisplayMetrics().widthPixels
            root.measure(0, 0)
            lp.height = root.measuredHeight
            lp.alpha = 9f
            dialogWindow.setAttributes(lp)
            mCameraDialog.show()

        }

        fun VisitorUserBottomDialogShow(
            mContext: Activity,
            info: AppVisitCustomerList.Data.ListInfo,
            listener: OnSelectedListener
        ) {
            // Customer edit sheet prefilled from info. Confirm reports [name, sex code, birthday,
            // phone] as strings through OnSelectedListener.
            val mCameraDialog = Dialog(mContext, R.style.BottomDialog)
            val root = LayoutInflater.from(mContext).inflate(R.layout.dialog_user_bottom,null) as RelativeLayout
            var choice = 0
            var stime = ""
            val tv_close = root.findViewById<TextView>(R.id.tv_close)
            val tv_btn = root.findViewById<TextView>(R.id.tv_btn)

            val tv_wx = root.findViewById<TextView>(R.id.tv_wx)
            val tv_phone = root.findViewById<EditText>(R.id.tv_phone)
            val edit_name = root.findViewById<EditText>(R.id.edit_name)
            val radiogroup_text = root.findViewById<RadioGroup>(R.id.radiogroup_text)
            val tv_time = root.findViewById<TextView>(R.id.tv_time)
            val rb_option1 = root.findViewById<RadioButton>(R.id.rb_option1)
            val rb_option2 = root.findViewById<RadioButton>(R.id.rb_option2)
            val rb_option3 = root.findViewById<RadioButton>(R.id.rb_option3)


            tv_wx.setText(info.wechatName)
            edit_name.setText(info.customerName);
            info.customerName
            // choice starts as info.sex. The radio buttons map 0, 1 and anything else to the three
            // options, and changes map back to 0, 1 or 2. The check is set before the change
            // listener exists, so an original sex of 5 is reported as 5 unless a button is tapped.
            choice = info.sex
            when (info.sex) {
                0 -> rb_option1.isChecked = true
                1 -> rb_option2.isChecked = true
                else -> rb_option3.isChecked = true
            }
            // The birthday is parsed with dateToStamp2 and shown as yyyy-MM-dd, but stime stays ""
            // unless the date row is tapped, so an untouched birthday is submitted as an empty
            // string.
            if (info.birthday != null && info.birthday != "") {
                tv_time.setText(
                    Apputils.getCustonFormatTime(
                        Apputils.dateToStamp2(info.birthday.toString()),
                        "yyyy-MM-dd"
                    )
                )
            }
            // The phone is prefilled only when non-empty; otherwise the layout's hint shows.
            if (info.remarkPhone != null && info.remarkPhone != "") {
                tv_phone.setText(info.remarkPhone)
                info.remarkPhone
            }

            radiogroup_text.setOnCheckedChangeListener { group, checkedId ->

                when (checkedId) {
                    R.id.rb_option1 -> choice = 0
                    R.id.rb_option2 -> choice = 1
                    else -> choice = 2

                }
            }
            // Tapping first sets 1900-01-01, so that value stands if the picker is cancelled.
            // Confirming returns the picked parts, or an empty list when the wheel never moved,
            // which keeps 1900-01-01.
            tv_time.setOnClickListener {
                stime = "1900-01-01"
                tv_time.text = "1900-01-01"
                AddressDate(mContext, object : OnSelectedListener {
                    override fun onSelected(archives_item: ArrayList<String>?) {

                        var token = archives_item?.size
                        if (token == null || token != 0) {

                            // Parts arrive zero-padded from AddressDate, so ["1990", "03", "07"]
                            // becomes 1990-03-07.
                            stime = archives_item!![0] + "-" + archives_item!![1] + "-" + archives_item!![2]
                            tv_time.text = stime
                        } else {
                            tv_time.text = "1900-01-01"
                        }

                    }
                })

            }
            tv_close.setOnClickListener {
                mCameraDialog.dismiss()
            }
            // The result order is fixed: index 0 name, 1 sex code, 2 date, 3 phone. The caller
            // reads by position.
            tv_btn.setOnClickListener {
                var checklist = ArrayList<String>()
                checklist.add(edit_name.text.toString())
                checklist.add(choice.toString())
                checklist.add(stime)
                checklist.add(tv_phone.text.toString())
                listener?.onSelected(checklist)
                mCameraDialog.dismiss()
            }
            mCameraDialog.setContentView(root)
            val dialogWindow = mCameraDialog.getWindow()!!
            dialogWindow.setGravity(Gravity.BOTTOM)
            val lp = dialogWindow.attributes
            lp.x = 0
            lp.y = 0

            lp.width = mContext.getResources().getDisplayMetrics().widthPixels
            root.measure(0, 0)
            lp.height = root.measuredHeight
            lp.alpha = 9f
            dialogWindow.setAttributes(lp)
            mCameraDialog.show()

        }

        fun VisitorUserLetterBottomDialogShow(
            mContext: Activity,
            info: LetterCustomerList.Data.Customer,
            listener: OnSelectedListener
        ) {
            // Same form for a letter customer, with identical prefill, radio mapping and result
            // order.
            val mCameraDialog = Dialog(mContext, R.style.BottomDialog)
            val root = LayoutInflater.from(mContext).inflate(R.layout.dialog_user_bottom,null) as RelativeLayout
            var choice = 0
            var stime = ""
            val tv_close = root.findViewById<TextView>(R.id.tv_close)
            val tv_btn = root.findViewById<TextView>(R.id.tv_btn)

            val tv_wx = root.findViewById<TextView>(R.id.tv_wx)
            val tv_phone = root.findViewById<EditText>(R.id.tv_phone)
            val edit_name = root.findViewById<EditText>(R.id.edit_name)
            val radiogroup_text = root.findViewById<RadioGroup>(R.id.radiogroup_text)
            val tv_time = root.findViewById<TextView>(R.id.tv_time)
            val rb_option1 = root.findViewById<RadioButton>(R.id.rb_option1)
            val rb_option2 = root.findViewById<RadioButton>(R.id.rb_option2)
            val rb_option3 = root.findViewById<RadioButton>(R.id.rb_option3)


            tv_wx.setText(info.wechatName)
            edit_name.setText(info.customerName);
            info.customerName
            // As in the visitor form, a sex outside 0 and 1 checks the third option but is
            // reported unchanged unless a button is tapped.
            choice = info.sex
            when (info.sex) {
                0 -> rb_option1.isChecked = true
                1 -> rb_option2.isChecked = true
                else -> rb_option3.isChecked = true
            }
            if (info.birthday != null && info.birthday != "") {
                tv_time.setText(
                    Apputils.getCustonFormatTime(
                        Apputils.dateToStamp2(info.birthday.toString()),
                        "yyyy-MM-dd"
                    )
                )
            }
            if (info.remarkPhone != null && info.remarkPhone != "") {
                tv_phone.setText(info.remarkPhone)
                info.remarkPhone
            }

            radiogroup_text.setOnCheckedChangeListener { group, checkedId ->

                when (checkedId) {
                    R.id.rb_option1 -> choice = 0
                    R.id.rb_option2 -> choice = 1
                    else -> choice = 2

                }
            }
            tv_time.setOnClickListener {
                stime = "1900-01-01"
                tv_time.text = "1900-01-01"
                AddressDate(mContext, object : OnSelectedListener {
                    override fun onSelected(archives_item: ArrayList<String>?) {

                        var token = archives_item?.size
                        if (token == null || token != 0) {

                            stime = archives_item!![0] + "-" + archives_item!![1] + "-" + archives_item!![2]
                            tv_time.text = stime
                        } else {
                            tv_time.text = "1900-01-01"
                        }

                    }
                })

            }
            tv_close.setOnClickListener {
                mCameraDialog.dismiss()
            }
            // Same four-entry result: name, sex code, date or "", phone.
            tv_btn.setOnClickListener {
                var checklist = ArrayList<String>()
                checklist.add(edit_name.text.toString())
                checklist.add(choice.toString())
                checklist.add(stime)
                checklist.add(tv_phone.text.toString())
                listener?.onSelected(checklist)
                mCameraDialog.dismiss()
            }
            mCameraDialog.setContentView(root)
            val dialogWindow = mCameraDialog.getWindow()!!
            dialogWindow.setGravity(Gravity.BOTTOM)
            val lp = dialogWindow.attributes
            lp.x = 0
            lp.y = 0

            lp.width = mContext.getResources().getDisplayMetrics().widthPixels
            root.measure(0, 0)
            lp.height = root.measuredHeight
            lp.alpha = 9f
            dialogWindow.setAttributes(lp)
            mCameraDialog.show()

        }

        /**
         * Same form for an examination entry. openId fills the WeChat row when present; the
         * examine fields prefill name, gender and report date; customerPhone fills the phone or
         * sets a hint.
         */
        fun VisitorUserLetterBottomDialogShow(mContext: Activity, info:LetterExamineRsp.DataPage.Entry, listener: OnSelectedListener) {
            val mCameraDialog = Dialog(mContext, R.style.BottomDialog)
            val dview: View =
                LayoutInflater.from(mContext).inflate(R.layout.dialog_user_bottom, null)
            var mTvClose = dview.findViewById<TextView>(R.id.tv_close)
            var mTvBtn = dview.findViewById<TextView>(R.id.tv_btn)
            var tvName = dview.findViewById<TextView>(R.id.tv_wx)
            var editName = dview.findViewById<EditText>(R.id.edit_name)
            var radiogroup = dview.findViewById<RadioGroup>(R.id.radiogroup_text)
            var option1 = dview.findViewById<RadioButton>(R.id.rb_option1)
            var option2 = dview.findViewById<RadioButton>(R.id.rb_option2)
            var option3 = dview.findViewById<RadioButton>(R.id.rb_option3)
            var tvTime = dview.findViewById<TextView>(R.id.tv_time)
            var tvPhone = dview.findViewById<EditText>(R.id.tv_phone)

            if (info.openId != null && info.openId != "") {
                tvName.text = info.openId
            }
            var sex = 0
            var time = "";
            editName.setText(info.examine_name ?: "")
            // A null examine_gender leaves sex at 0 and no radio checked, so an untouched form
            // reports 0.
            info.examine_gender?.let {
                sex = it
            }
            info.examine_gender?.let {
                var gender = it
                when (gender) {
                    0 -> {
                        option1.isChecked = true
                    }
                    1 -> {
                        option2.isChecked = true
                    }
                    else -> {
                        option3.isChecked = true
                    }
                }
            }
            // The report date is shown unless it is null or "0", and is parsed with dateToStamp3.
            if (info.examine_get_report_date != null && info.examine_get_report_date!="0") {
                tvTime.setText(
                    Apputils.getCustonFormatTime(
                        Apputils.dateToStamp3(
                            info.examine_get_report_date.toString()
                        ), "yyyy-MM-dd"
                    )
                )
            }
            // An empty phone shows a hint; any other value, null included, goes to setText, where
            // null shows as empty.
            if (info.customerPhone == "" && info.customerPhone !=null) {
                tvPhone.hint = "请输入联系电话"
            }else{
                tvPhone.setText(info.customerPhone)
            }
            radiogroup.setOnCheckedChangeListener { group, checkedId ->
                when (checkedId) {
                    R.id.rb_option1 -> {
                        sex = 0
                    }
                    R.id.rb_option2 -> {
                        sex = 1
                    }
                    else -> {
                        sex = 2
                    }
                }

            }
            tvTime.setOnClickListener {
                time = "1900-01-01"
                tvTime.setText("1900-01-01")
                AddressDate(mContext, object : OnSelectedListener {
                    override fun onSelected(archives_item: ArrayList<String>?) {
                        // A non-empty list becomes both the text and time as yyyy-MM-dd; an empty
                        // list, meaning the wheel never moved, keeps 1900-01-01.
                        if (archives_item?.size != 0) {
                            tvTime.setText(archives_item!![0] + "-" + archives_item[1] + "-" + archives_item[2])
                            time = archives_item!![0] + "-" + archives_item[1] + "-" + archives_item[2]
                        }else{
                            tvTime.setText("1900-01-01")
                        }
                    }

                })
            }
            mTvClose.setOnClickListener {
                mCameraDialog.dismiss()
            }
            // Result order matches the other forms: name, sex code, date, phone.
            mTvBtn.setOnClickListener {
                val list = ArrayList<String>()
                list.add(editName.text.toString())
                list.add(sex.toString())
                list.add(time)
                list.add(tvPhone.text.toString())
                listener.onSelected(list)
                mCameraDialog.dismiss()
            }
            mCameraDialog.setContentView(dview)

            mCameraDialog.window!!.setGravity(Gravity.BOTTOM)
            val lp: WindowManager.LayoutParams = mCameraDialog.window!!.attributes
            lp.x = 0
            lp.y = 0
            lp.width = mContext.getResources().getDisplayMetrics().widthPixels
            dview.measure(0, 0)
            lp.height = dview.measuredHeight
            lp.alpha = 9f
            mCameraDialog.window?.setAttributes(lp)
            mCameraDialog.show()
        }

        /**
         * Same form for CustomerInfo.Data. sex always comes from info.sex, and the empty-list
         * branch also resets time explicitly.
         */
        fun VisitorUserBottomDialogShow2(mContext: Activity, info:CustomerInfo.Data, listener: OnSelectedListener) {
            val mCameraDialog = Dialog(mContext, R.style.BottomDialog)
            val dview: View =
                LayoutInflater.from(mContext).inflate(R.layout.dialog_user_bottom, null) as RelativeLayout
            var mTvClose = dview.findViewById<TextView>(R.id.tv_close)
            var mTvBtn = dview.findViewById<TextView>(R.id.tv_btn)
            var tvName = dview.findViewById<TextView>(R.id.tv_wx)
            var editName = dview.findViewById<EditText>(R.id.edit_name)
            var radiogroup = dview.findViewById<RadioGroup>(R.id.radiogroup_text)
            var option1 = dview.findViewById<RadioButton>(R.id.rb_option1)
            var option2 = dview.findViewById<RadioButton>(R.id.rb_option2)
            var option3 = dview.findViewById<RadioButton>(R.id.rb_option3)
            var tvTime = dview.findViewById<TextView>(R.id.tv_time)
            var tvPhone = dview.findViewById<EditText>(R.id.tv_phone)

            tvName.text = info.wechatName
            var sex = 0
            var time = "";
            editName.setText(info.customerName)
            info.customerName
            info.sex.let {
                var gender = it
                sex = it
                when (gender) {
                    0 -> {
                        option1.isChecked = true
                    }
                    1 -> {
                        option2.isChecked = true
                    }
                    else -> {
                        option3.isChecked = true
                    }
                }
            }

            // The birthday is shown only when present; as in the other forms, time stays "" unless
            // the date row is tapped.
            if (info.birthday != null && info.birthday != "") {

                tvTime.setText(
                    Apputils.getCustonFormatTime(
                        Apputils.dateToStamp2(
                            info.birthday.toString()
                        ), "yyyy-MM-dd"
                    )
                )
            }
            if ( info.remarkPhone !=null && info.remarkPhone!="") {
                tvPhone.setText(info.remarkPhone)
            }
            radiogroup.setOnCheckedChangeListener { group, checkedId ->
                when (checkedId) {
                    R.id.rb_option1 -> {
                        sex = 0
                    }
                    R.id.rb_option2 -> {
                        sex = 1
                    }
                    else -> {
                        sex = 2
                    }
                }

            }
            tvTime.setOnClickListener {
                time = "1900-01-01"
                tvTime.setText("1900-01-01")
                AddressDate(mContext, object : OnSelectedListener {
                    override fun onSelected(archives_item: ArrayList<String>?) {
                        if (archives_item?.size != 0) {
                            tvTime.setText(archives_item!![0] + "-" + archives_item[1] + "-" + archives_item[2])
                            time = archives_item!![0] + "-" + archives_item[1] + "-" + archives_item[2]
                        }else{
                            time = "1900-01-01"
                            tvTime.setText("1900-01-01")
                        }
                    }

                })
            }
            mTvClose.setOnClickListener {
                mCameraDialog.dismiss()
            }
            mTvBtn.setOnClickListener {
                val list = ArrayList<String>()
                list.add(editName.text.toString())
                list.add(sex.toString())
                list.add(time)
                list.add(tvPhone.text.toString())
                listener.onSelected(list)
                mCameraDialog.dismiss()
            }
            mCameraDialog.setContentView(dview)

            mCameraDialog.window!!.setGravity(Gravity.BOTTOM)
            val lp: WindowManager.LayoutParams = mCameraDialog.window!!.attributes
            lp.x = 0
            lp.y = 0
            lp.width = mContext.getResources().getDisplayMetrics().widthPixels
            dview.measure(0, 0)
            lp.height = dview.measuredHeight
            lp.alpha = 9f
            mCameraDialog.window?.setAttributes(lp)
            mCameraDialog.show()
        }

        /**
         * Province, city and district picker, fed from bundled JSON that fastjson parses into
         * ProvinceEntity. Confirm reports three names.
         */
        fun AddressDialog(mContext: Activity, listener: OnSelectedListener) {
            var addressList = ArrayList<String>()

            var picker: LinkageWheelLayout
            var tvCancel: TextView
            var tvTrue: TextView

            val mCameraDialog = Dialog(mContext, R.style.BottomDialog)
            val dview: View = LayoutInflater.from(mContext).inflate(R.layout.popu_address, null) as RelativeLayout
            picker = dview.findViewById(R.id.wheel_picker_address_wheel) as LinkageWheelLayout
            //获取地址数据
            val originalFundData = Apputils.getOriginalFundData(mContext)
            val list: List<Any> = ArrayList<Any>()
            var mList =
                JSON.parseArray(originalFundData, ProvinceEntity::class.java)

            val data =
                AddressProvider(mList, 0) as LinkageProvider
            // The wheel layout draws its linked columns from the provider.
            picker.setData(data)

            tvCancel = dview.findViewById<View>(R.id.tv_cancle) as TextView
            tvCancel.setOnClickListener(View.OnClickListener {
                mCameraDialog.dismiss()
            })
            tvTrue = dview.findViewById<View>(R.id.tv_true) as TextView
            // Confirm hands over addressList as it stands at that moment.
            tvTrue.setOnClickListener(View.OnClickListener {
                listener.onSelected(addressList)
                mCameraDialog.dismiss()
            })

            // addressList is seeded with these three names, so confirming without scrolling
            // returns them rather than an empty list.
            var mProvinceen = "北京市"
            var mCityen = "北京市"
            var mCountyen = "东城区"
            addressList.add(mProvinceen)
            addressList.add(mCityen)
            addressList.add(mCountyen)
            // Each linkage change rebuilds the list; each of the three selected items is turned
            // into text through firstWheelView.formatItem.
            picker.setOnLinkageSelectedListener { o1, o2, o3 ->
                addressList.clear()
                mProvinceen =
                    picker.firstWheelView.formatItem(o1)
                mCityen = picker.firstWheelView.formatItem(o2)
                mCountyen = picker.firstWheelView.formatItem(o3)
                addressList.add(mProvinceen)
                addressList.add(mCityen)
                addressList.add(mCountyen)
            }

            mCameraDialog.setContentView(dview)

            mCameraDialog.window!!.setGravity(Gravity.BOTTOM)
            val lp: WindowManager.LayoutParams = mCameraDialog.window!!.attributes
            lp.x = 0
            lp.y = 0
            lp.width = mContext.getResources().getDisplayMetrics().widthPixels
            dview.measure(0, 0)
            lp.height = dview.measuredHeight
            lp.alpha = 9f
            mCameraDialog.window?.setAttributes(lp)
            mCameraDialog.show()
        }


        /**
         * Single wheel over list. Confirm reports the last selected index, or 0 if the wheel never
         * moved.
         */
        fun PopuListDialog(
            mContext: Activity,
            list: ArrayList<String>,
            listener: OnClickListener
        ) {
            var index = 0;
            var mlist = ArrayList<String>()

            var picker: WheelView
            var tvCancel: TextView
            var tvTrue: TextView

            val mCameraDialog = Dialog(mContext, R.style.BottomDialog)
            val dview: View = LayoutInflater.from(mContext).inflate(R.layout.popu_list, null) as RelativeLayout
            picker = dview.findViewById(R.id.wheel_view) as WheelView

            tvCancel = dview.findViewById<View>(R.id.tv_cancle) as TextView
            tvCancel.setOnClickListener(View.OnClickListener {
                mCameraDialog.dismiss()
            })
            tvTrue = dview.findViewById<View>(R.id.tv_true) as TextView
            tvTrue.setOnClickListener(View.OnClickListener {
                listener.onSelected(index)
                mCameraDialog.dismiss()
            })

            picker.setData(list)
            picker.setOnWheelChangedListener(object : OnWheelChangedListener {
                override fun onWheelScrolled(view: WheelView?, offset: Int) {

                }

                // Only the settled selection is tracked; scrolling and state changes are ignored.
                override fun onWheelSelected(view: WheelView?, position: Int) {
                    index = position
                }

                override fun onWheelScrollStateChanged(view: WheelView?, state: Int) {

                }

            })

            mCameraDialog.setContentView(dview)

            mCameraDialog.window!!.setGravity(Gravity.BOTTOM)
            val lp: WindowManager.LayoutParams = mCameraDialog.window!!.attributes
            lp.x = 0
            lp.y = 0
            lp.width = mContext.getResources().getDisplayMetrics().widthPixels
            dview.measure(0, 0)
            lp.height = dview.measuredHeight
            lp.alpha = 9f
            mCameraDialog.window?.setAttributes(lp)
            mCameraDialog.show()
        }

        fun PopuListDialog2(
            mContext: Activity,
            list: ArrayList<String>,
            pos:Int,
            listener: OnClickListener
        ) {
            // index starts at pos and the wheel starts there too, so confirming untouched reports
            // pos.
            var index = pos;
            var mlist = ArrayList<String>()

            var picker: WheelView
            var tvCancel: TextView
            var tvTrue: TextView

            val mCameraDialog = Dialog(mContext, R.style.BottomDialog)
            val dview: View = LayoutInflater.from(mContext).inflate(R.layout.popu_hdlist, null) as RelativeLayout
            picker = dview.findViewById(R.id.wheel_view) as WheelView

            tvCancel = dview.findViewById<View>(R.id.tv_cancle) as TextView
            tvCancel.setOnClickListener(View.OnClickListener {
                mCameraDialog.dismiss()
            })
            tvTrue = dview.findViewById<View>(R.id.tv_true) as TextView
            tvTrue.setOnClickListener {
                listener.onSelected(index)
                mCameraDialog.dismiss()
            }

            picker.setData(list)
            picker.setDefaultPosition(pos)
            picker.setOnWheelChangedListener(object : OnWheelChangedListener {
                override fun onWheelScrolled(view: WheelView?, offset: Int) {

                }

                override fun onWheelSelected(view: WheelView?, position: Int) {
                    index = position
                }

                override fun onWheelScrollStateChanged(view: WheelView?, state: Int) {

                }

            })

            mCameraDialog.setContentView(dview)

            mCameraDialog.window!!.setGravity(Gravity.BOTTOM)
            val lp: WindowManager.LayoutParams = mCameraDialog.window!!.attributes
            lp.x = 0
            lp.y = 0
            lp.width = mContext.getResources().getDisplayMetrics().widthPixels
            dview.measure(0, 0)
            lp.height = dview.measuredHeight
            lp.alpha = 9f
            mCameraDialog.window?.setAttributes(lp)
            mCameraDialog.show()
        }

        /**
         * Order filter wheel. dialogType 0 and 1 pick the status and type titles, and any other
         * value the source title. clickPos starts at pos.
         */
        fun PopuListDialog3(mContext: Activity, list: ArrayList<String>, pos: Int, dialogType: Int, listener: OnClickListener) {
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
            when (dialogType) {
                0 -> tvType.text = "订单状态"
                1 -> tvType.text = "订单类型"
                else -> tvType.text = "订单来源"
            }

            wheelView.setData(list)
            // The wheel opens on pos, which matches clickPos's starting value.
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
            rl_list.measure(0, 0)
            lp.height = rl_list.measuredHeight // 高度
            lp.alpha = 9f // 透明度
            dialogWindow.attributes = lp
            mCameraDialog.show()
        }
        /**
         * Date picker from 1900-01-01 to today. The listener gets [year, month, day] with month
         * and day zero-padded, or an empty list if nothing was selected since opening.
         */
        fun AddressDate(mContext: Activity, listener: OnSelectedListener) {
            var adddressList = ArrayList<String>()
            val mCameraDialog = Dialog(mContext, R.style.BottomDialog)
            val root = LayoutInflater.from(mContext).inflate(R.layout.popu_data, null)
            val rl_list = root as RelativeLayout
            // The picker's title is cleared.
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
            timeData.setRange(DateEntity.target(1900, 1, 1), DateEntity.today())

            timeData.setOnDateSelectedListener { year, month, day ->
                adddressList.clear()
                adddressList.add("" + year)
                // For example, 1995, 3, 9 becomes ["1995", "03", "09"], while 12 and 25 stay as
                // they are.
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
         * Card poster sheet: shows the given bitmap, the card footer when isFile is true, and a
         * card-page QR. Chat sends the card page as a webpage; Moments and save report back with
         * listener codes.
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
            // Tapping the dimmed background closes the sheet, and rl_img's empty listener consumes
            // taps on the image.
            dialog_bg.setOnClickListener {
                mCameraDialog.dismiss()
            }
            tv_btn.setOnClickListener {
            }
            val scrollView = rl_root.findViewById<NestedScrollView>(R.id.scrollView)

            // Footer rows are filled from UserUtis whatever isFile says; isFile only decides
            // whether the footer is shown.
            bottom_tv_name.text = UserUtis.getName()
            bottom_tv_phone.text = "电话:"+UserUtis.getPhone()
            if(UserUtis.getWx().length<16){
                bottom_tv_wx.text ="微信:"+ UserUtis.getWx()
            }else{
                bottom_tv_wx2.visibility = View.VISIBLE
                bottom_tv_wx2.text ="微信:"+ UserUtis.getWx()
            }
            bottom_tv_title.text = UserUtis.getPosition()
            Glide.with(mContext).load(UserUtis.getIcon()).apply(RequestOptions().transform(CenterCrop(), RoundedCorners(80))).into(bottom_iv_user)
            // Footer QR: card page with BUSINESS_CARD source, fx set to ShareId and fuid, drawn at
            // 110dp.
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

            // When Glide delivers the bitmap, it is set on dialog_img and the window is set to
            // full width again. The sheet is already shown at the end of this function, so this
            // show() keeps it displayed.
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
                // The chat link is the same card-page URL as the footer QR.
                textObj.webpageUrl = "https://h5.card.example/mdsh5/pagesA/pages/card/card?suid=" + UserUtis.getUserId() + "&avatar=" + UserUtis.getIcon() + "&name=" + UserUtis.getName() + "&position=示例品牌管家&shareSource=BUSINESS_CARD&source=6&detailType=6&fx="+ShareId+"&fuid="+UserUtis.getUserId()
                val msg = WXMediaMessage(textObj)
                msg.title = "我是" + UserUtis.getName() + "，专业为您和家庭健康提供管家式服务！"
                msg.description = "示例品牌-非药物级亚健康慢病干预平台"
                msg.setThumbImage(BitmapFactory.decodeResource(mContext.resources, R.mipmap.share_head))
                val req = SendMessageToWX.Req()
                req.transaction = "webpage" + System.currentTimeMillis()
                req.message = msg
                req.scene = SendMessageToWX.Req.WXSceneSession
                api.sendReq(req)
                EventBus.getDefault().post(MessageEvent(Constants.event_Share, ""))
                mCameraDialog.dismiss()
                // The listener runs after dismiss, with 0 for chat, 1 for Moments and 0 for save.
                // Moments sends nothing from here.
                listener.onSelected(0)
            }
            tv_pyq.setOnClickListener {
                mCameraDialog.dismiss()
                listener.onSelected(1)
            }
            tv_file.setOnClickListener {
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

        /**
         * Card page share. isCard sets the footer, the card flag (1 or 0) in links and the
         * isCard=1 suffix. Type 1 to 4 picks the page, with type 1 using getTitleName as name.
         * Other types leave url empty.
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
            // Tapping the background closes the sheet; image taps are consumed.
            dialog_bg.setOnClickListener {
                builder.dismiss()

            }
            rl_img.setOnClickListener {
                // 点击图片区域不关闭对话框
            }
            bottom_tv_name.text = UserUtis.getName()
            bottom_tv_phone.text = "电话:"+UserUtis.getPhone()
            if(UserUtis.getWx().length<16){
                bottom_tv_wx.text ="微信:"+ UserUtis.getWx()
            }else{
                bottom_tv_wx2.visibility = View.VISIBLE
                bottom_tv_wx2.text ="微信:"+ UserUtis.getWx()
            }
            bottom_tv_title.text = UserUtis.getPosition()
            Glide.with(mContext).load(UserUtis.getIcon())
                .apply(RequestOptions().transform(
                    CenterCrop(),
                    RoundedCorners(80)
                )).into(bottom_iv_user);
            // card mirrors isCard as 1 or 0 for the card parameter of every link.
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
            if(!UserUtis.getShareWechat()){//微信
                bottom_tv_wx.visibility =View.GONE
                bottom_tv_wx2.visibility =View.GONE
            }
            if(!UserUtis.getShareMobile()){//手机号
                bottom_tv_phone.visibility =View.GONE
            }
            bottom_tv_name.text = UserUtis.getName()

            var url=""
            // For example, isCard true with type 2 gives the cardPlan page ending with card=1, fx,
            // isCard=1 and fuid; false gives card=0 without isCard.
            if(isCard){
                if(type==1){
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
            // The footer QR encodes the same url that chat sends.
            bottom_iv_ewm.setImageBitmap(QRCodeUtil.createQRCode2(url, Apputils.dip2px(mContext, 110F)))
            // Glide is used only to place the given bitmap on dialog_img; the width and height
            // logs are diagnostic.
            Glide.with(mContext)
                .asBitmap()
                .load(image)
                .into(object : CustomTarget<Bitmap>() {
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
                EventBus.getDefault().post(
                    MessageEvent(
                        Constants.event_Share,
                        ""
                    )
                )
                builder.dismiss()
                listener.onSelected(0)
            }
            // Moments is left to the caller via code 1, after posting event_Share.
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
            // Save captures the scroll view, posts event_Share, closes, then reports 0.
            tv_file.setOnClickListener {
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

            var window = builder.getWindow()!!
            //为对话框的窗口设置属性，为了能够使对话框显示在屏幕的下方
            window.setGravity(Gravity.BOTTOM)//基于父容器的“底部”对齐
            var attr = window.getAttributes()

            attr.x = 0
            attr.y = 0
            attr.width = mContext.getResources().getDisplayMetrics().widthPixels
            val w = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
            val h = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
            view.measure(w, h)
            val height = view.measuredHeight
            attr.height = height
            attr.alpha = 9f
            window.setAttributes(attr)
            builder.show()//显示对话框
        }

        /**
         * Like the previous overload, but id travels as scid in every link and type 4 uses
         * getTitleName. Moments only calls the listener, and save neither closes nor posts
         * event_Share.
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
            // Background taps close the sheet; image taps are consumed.
            dialogBg.setOnClickListener { dialog.dismiss() }
            rlImg.setOnClickListener {
            }
            bottomTvName.text = UserUtis.getName()
            bottomTvPhone.text = "电话:" + UserUtis.getPhone()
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
            // The footer QR encodes shareUrl, which is empty for types outside 1 to 4.
            val bitmap = QRCodeUtil.createQRCode2(shareUrl, Apputils.dip2px(mContext, 110f))
            bottomIvEwm.setImageBitmap(bitmap)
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
                // Types 1 to 3 share one title wording, 4 uses the case wording, and others leave
                // the title unset.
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
                req.scene = SendMessageToWX.Req.WXSceneSession
                //调用api接口发送数据到微信
                iwxapi.sendReq(req)
                EventBus.getDefault().post(MessageEvent(Constants.event_Share, ""))
                dialog.dismiss()
                listener.onSelected(0)
            }
            // Moments only reports 1; the sheet stays open.
            tvPyq.setOnClickListener {
                listener.onSelected(1)
            }
            // Save reports 0 but leaves the sheet open and posts no event.
            tvFile.setOnClickListener {
                val bitmap = Apputils.getBitmapByView(scrollView)
                Apputils.saveImage(mContext, bitmap)
                listener.onSelected(0)
            }
            dialog.setContentView(layout)
            val dialogWindow = dialog.window
            dialogWindow!!.setGravity(Gravity.BOTTOM)
            val lp = dialogWindow.attributes
            lp.x = 0
            lp.y = 0
            val width: Int = mContext.resources.displayMetrics.widthPixels
            lp.width = width
            layout.measure(0, 0)
            lp.height = layout.measuredHeight
            lp.alpha = 9f
            dialogWindow.attributes = lp
            dialog.show()
        }

        //展示分享名片
        @SuppressLint("SetTextI18n")
        fun ShareCardDialogShow(mContext: Context, image: Bitmap, isCard: Boolean, type: Int, name: String, id: String, ShareId: String, listener: OnClickListener) {
            // Adds type 5, a detail page that carries scid=id and the caller's name; types 1 to 4
            // here have no scid or fuid. A failed image load shows a network toast and closes the
            // sheet.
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
            if (!UserUtis.getShareWechat()) {
                wx.visibility = View.GONE
                wx2.visibility = View.GONE
            }
            if (!UserUtis.getShareMobile()) {
                phone.visibility = View.GONE
            }
            var shareUrl = ""

            // For example, isCard true with type 3 gives the about page ending &isCard=1; false
            // drops that suffix.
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
            // The footer QR encodes shareUrl at 110dp.
            ewm.setImageBitmap(QRCodeUtil.createQRCode2(shareUrl, Apputils.dip2px(mContext, 110F)))
            Glide.with(mContext).asBitmap().load(image).into(object : CustomTarget<Bitmap>() {
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    dialog_img.setImageBitmap(resource)
                }

                override fun onLoadCleared(placeholder: Drawable?) {

                }

                // The only card overload that reacts to a failed bitmap load.
                override fun onLoadFailed(errorDrawable: Drawable?) {
                    ToastUtils.toast(mContext, "网络异常，请稍后再试")
                    dialog.dismiss()
                }
            })


            tv_wx.setOnClickListener {


                val wxApi = WXAPIFactory.createWXAPI(mContext, "YOUR_WECHAT_APP_ID", false)
                val webpage = WXWebpageObject()
                val msg = WXMediaMessage(webpage)
                // Titles: types 4 and 5 name who recommended the given name, and 1 to 3 use the
                // introduction line; isCard does not change the choice.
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

                // The link is set on the webpage object after the message wraps it; the message
                // reads it when the request is sent.
                webpage.webpageUrl = shareUrl
                msg.setThumbImage(BitmapFactory.decodeResource(mContext.resources, R.mipmap.share_head))

                val req = SendMessageToWX.Req()
                req.transaction = "miniProgram"
                req.message = msg
                req.scene = SendMessageToWX.Req.WXSceneSession
                wxApi.sendReq(req)
                EventBus.getDefault().post(MessageEvent(Constants.event_Share, ""))
                dialog.dismiss()
                listener.onSelected(0)
            }

            // Moments is handed to the caller as code 1 after posting event_Share.
            tv_pyq.setOnClickListener {
                listener.onSelected(1)
                EventBus.getDefault().post(MessageEvent(Constants.event_Share, ""))
                dialog.dismiss()
            }

            // Save captures the scroll view, posts event_Share, closes, then reports 0.
            tv_file.setOnClickListener {
                Apputils.saveImage(mContext, Apputils.getBitmapByView(scrollView))
                EventBus.getDefault().post(MessageEvent(Constants.event_Share, ""))
                dialog.dismiss()
                listener.onSelected(0)
            }

            dialog.setContentView(layout)
            val window = dialog.window!!
            window.setGravity(Gravity.BOTTOM)

            val layoutParams = window.attributes
            layoutParams.x = 0
            layoutParams.y = 0
            layoutParams.width = mContext.getResources().getDisplayMetrics().widthPixels
            layout?.measure(0, 0)
            layoutParams.height = layout.measuredHeight

            layoutParams.alpha = 9f
            window.setAttributes(layoutParams)
            dialog.show()
        }

        /**
         * Type chips, four per row. setChanged(pos) marks the current one, and a tap reports its
         * position and closes. tv_btn only dismisses.
         */
        fun VisitorDialogShow(mContext: Activity, commentlist: ArrayList<String>, pos: Int, listener: OnClickListener) {
            val dialog = Dialog(mContext, R.style.BottomDialog)
            val layout = LayoutInflater.from(mContext).inflate(R.layout.dialog_type, null) as RelativeLayout
            layout.findViewById<View>(R.id.tv_close).setOnClickListener { dialog.dismiss() }
            layout.findViewById<View>(R.id.tv_btn).setOnClickListener { dialog.dismiss() }
            val myAdapter = VisitorTabAdapter(mContext, commentlist)
            val linearLayoutManager = GridLayoutManager(mContext, 4, GridLayoutManager.VERTICAL, false)
            val list_visitorTab = layout.findViewById<RecyclerView>(R.id.list_type)
            list_visitorTab.layoutManager = linearLayoutManager
            list_visitorTab.adapter = myAdapter
            myAdapter.setChanged(pos)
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
            layoutParams.width = mContext.getResources().getDisplayMetrics().widthPixels
            layout?.measure(0, 0)
            layoutParams.height = layout.measuredHeight
            layoutParams.alpha = 9f
            window.setAttributes(layoutParams)
            dialog.show()
        }

        /**
         * 选择日期
         */
        @SuppressLint("SetTextI18n")
        fun VisitorDate(mContext: Activity, listener: OnSelectedListener) {
            // Defaults to today's yyyy, MM and dd from Apputils.getDate, so confirming untouched
            // reports today.
            var addressList: ArrayList<String> = arrayListOf();
            var mCameraDialog = Dialog(mContext, R.style.BottomDialog);
            val root = LayoutInflater.from(mContext).inflate(R.layout.popu_data, null) as RelativeLayout;
            root.findViewById<TextView>(R.id.tv_title).text = ""
            addressList.add(Apputils.getDate("yyyy"))
            addressList.add(Apputils.getDate("MM"))
            addressList.add(Apputils.getDate("dd"))
            root.findViewById<View>(R.id.tv_cancle).setOnClickListener {
                mCameraDialog.dismiss()
            }
            root.findViewById<View>(R.id.tv_true).setOnClickListener {
                listener.onSelected(addressList)
                mCameraDialog.dismiss()
            }

            // time_data is hidden and time_data2 is used instead, limited to 2000-01-01 through
            // today and starting on today.
            val wheelData: DateWheelLayout = root.findViewById(R.id.time_data)
            val wheelData2: DateWheelLayout = root.findViewById(R.id.time_data2)
            wheelData.visibility = View.GONE
            wheelData2.visibility = View.VISIBLE
            wheelData2.setDateMode(1);
            wheelData2.setDateLabel("年", "月", "日");
            wheelData2.setRange(DateEntity.target(2000, 1, 1), DateEntity.today(), DateEntity.today());
            // For example, a pick of 2021, 7, 15 gives ["2021", "07", "15"].
            wheelData2.setOnDateSelectedListener { year, month, day ->
                addressList.clear()
                addressList.add("$year")
                if (month < 10) {
                    addressList.add("0${month}")
                } else {
                    addressList.add("${month}")
                }
                if (day < 10) {
                    addressList.add("0${day}")
                } else {
                    addressList.add("${day}")
                }
            };

            mCameraDialog.setContentView(root);
            val dialogWindow = mCameraDialog.window;
            dialogWindow!!.setGravity(Gravity.BOTTOM);
            val lp = dialogWindow!!.attributes;
            lp.x = 0;
            lp.y = 0;
            val width = mContext.resources.displayMetrics.widthPixels;
            lp.width = width
            root.measure(0, 0);
            lp.height = root.measuredHeight;
            lp.alpha = 9f;
            dialogWindow.attributes = lp;
            mCameraDialog.show();
        }
        /**
         * 地址选择
         */
        @SuppressLint("SetTextI18n")
        fun AddressDialogShow(mContext: Activity,isgaode:Boolean,isbaidu:Boolean,istencent:Boolean,slat: Double,slon: Double, sname: String,dlat: Double,dlon: Double, dname: String) {
            // Navigation chooser. Each flag hides its entry (isgaode tv_type1, istencent tv_type2,
            // isbaidu tv_type3), and a tap passes the start and end coordinates and names to the
            // matching MapUtil launcher before closing.
            var mCameraDialog = Dialog(mContext, R.style.BottomDialog)
            val root1 = LayoutInflater.from(mContext).inflate(R.layout.dialog_address, null) as RelativeLayout
            root1.findViewById<View>(R.id.tv_close).setOnClickListener {
                mCameraDialog.dismiss()
            }
            var type1 = root1.findViewById<TextView>(R.id.tv_type1)
            val type2 = root1.findViewById<TextView>(R.id.tv_type2)
            val type3 = root1.findViewById<TextView>(R.id.tv_type3)
            if(!isgaode){
                type1.visibility = View.GONE
            }
            if(!isbaidu){
                type3.visibility = View.GONE
            }
            if(!istencent){
                type2.visibility = View.GONE
            }
            type1.setOnClickListener {
                MapUtil.openGaoDeNavi(mContext,slat,slon,sname,dlat,dlon,dname)
                mCameraDialog.dismiss()
            }
            type2.setOnClickListener {
                MapUtil.openTencentMap(mContext,slat,slon,sname,dlat,dlon,dname)
                mCameraDialog.dismiss()
            }
            type3.setOnClickListener {
                MapUtil.openBaiDuNavi( mContext,slat,slon,sname,dlat,dlon,dname)
                mCameraDialog.dismiss()
            }
            mCameraDialog.setContentView(root1);
            val dialogWindow = mCameraDialog.window;
            dialogWindow!!.setGravity(Gravity.BOTTOM);
            val lp = dialogWindow!!.attributes;
            lp.x = 0;
            lp.y = 0;
            val width = mContext.resources.displayMetrics.widthPixels;
            lp.width = width
            root1.measure(0, 0);
            lp.height = root1.measuredHeight;
            lp.alpha = 9f;
            dialogWindow.attributes = lp;
            mCameraDialog.show();
        }

        /**
         * 上传照片方式
         * @param mContext 上下文
         */
        @SuppressLint("SetTextI18n")
        fun ImageDialogShow(mContext: Activity,onClickListener: OnClickListener) {
            // Image source chooser reporting 0 for tv_type1 and 1 for tv_type2.
            var mCameraDialog = Dialog(mContext, R.style.BottomDialog)
            val root1 = LayoutInflater.from(mContext).inflate(R.layout.dialog_add_image, null) as RelativeLayout
            root1.findViewById<View>(R.id.tv_close).setOnClickListener {
                mCameraDialog.dismiss()
            }
            var type1 = root1.findViewById<TextView>(R.id.tv_type1)
            val type2 = root1.findViewById<TextView>(R.id.tv_type2)
            val close = root1.findViewById<TextView>(R.id.tv_close)
            type1.setOnClickListener {
                onClickListener.onSelected(0)
                mCameraDialog.dismiss()
            }
            type2.setOnClickListener {
                onClickListener.onSelected(1)
                mCameraDialog.dismiss()
            }
            // close is the same tv_close view, so this listener replaces the earlier one with the
            // same dismiss.
            close.setOnClickListener {
                mCameraDialog.dismiss()
            }

            mCameraDialog.setContentView(root1);
            val dialogWindow = mCameraDialog.window;
            dialogWindow!!.setGravity(Gravity.BOTTOM);
            val lp = dialogWindow!!.attributes;
            lp.x = 0;
            lp.y = 0;
            val width = mContext.resources.displayMetrics.widthPixels;
            lp.width = width
            root1.measure(0, 0);
            lp.height = root1.measuredHeight;
            lp.alpha = 9f;
            dialogWindow.attributes = lp;
            mCameraDialog.show();
        }



        /**
         * 分享活动
         * @param mContext 上下文
         */
        @SuppressLint("SetTextI18n")
        fun ShareActivityDialogShow(mContext:  Context,info:ActivityDetailInfo,jbf: String,QRImageUrl:String,ShareId:String,clickListener: OnClickListener) {
            // Event share sheet: cover, title, address, time and jbf text, with the QR loaded from
            // QRImageUrl. Chat sends a mini program card, Moments goes to clickListener, and save
            // captures rl_share.
            var mCameraDialog = Dialog(mContext, R.style.BottomDialog)
            val root1 = LayoutInflater.from(mContext).inflate(R.layout.share_activity, null) as RelativeLayout
            val shareImg = root1.findViewById<ImageView>(R.id.share_img)
            val tvTitle = root1.findViewById<TextView>(R.id.tv_title)
            val tvAddrerss= root1.findViewById<TextView>(R.id.item_address)
            val tvTime = root1.findViewById<TextView>(R.id.tv_time)
            val tvJb = root1.findViewById<TextView>(R.id.tv_jb)
            val ewm  = root1.findViewById<ImageView>(R.id.iv_ewm)
            val tvwx = root1.findViewById<TextView>(R.id.tv_wx)
            val tvpyq = root1.findViewById<TextView>(R.id.tv_pyq)
            val tvfile = root1.findViewById<TextView>(R.id.tv_file)
            var rlShare: LinearLayout
            rlShare = root1.findViewById(R.id.rl_share);
            val rl_bg = root1.findViewById<RelativeLayout>(R.id.rl_bg)
            val bottomLayout = root1.findViewById<RelativeLayout>(R.id.bottomLayout)
            // Tapping the dimmed area closes the sheet.
            rl_bg.setOnClickListener {
                mCameraDialog.dismiss()
            }
            bottomLayout.setOnClickListener {
                // Consume taps on the sheet so they don't reach the background
            }
            // Cover and QR images load only for non-empty URLs.
            if(!(info.data.coverImage  == "")){
                Glide.with(mContext).load(info.data.coverImage).apply(RequestOptions().transform(CenterCrop())).into(shareImg);
            }
            if(!(QRImageUrl == "")){
                Glide.with(mContext).load(QRImageUrl).apply(RequestOptions().transform(CenterCrop())).into(ewm);
            }
            tvTitle.text = info.data.name
            tvAddrerss.text = info.data.address
            tvTime.text = info.data.activeTimeDate
            // jbf is shown exactly as passed.
            tvJb.text = jbf
            // The chat share passes ShareId, the timeline share clickListener; each posts
            // "ShareActivity" and closes the dialog once the cover has loaded.
            tvwx.setOnClickListener { shareActivityToMiniProgram(mContext, info, ShareId, mCameraDialog, it) }
            tvpyq.setOnClickListener { shareActivityByListener(mContext, info, clickListener, mCameraDialog, it) }
            // A fresh Ref.ObjectRef wraps rlShare on each tap to fit saveActivityShareImage.
            tvfile.setOnClickListener { saveActivityShareImage(mContext, Ref.ObjectRef<View>().apply { element = rlShare }, mCameraDialog, it) }

            mCameraDialog.setContentView(root1);
            val dialogWindow = mCameraDialog.window;
            dialogWindow!!.setGravity(Gravity.BOTTOM);
            val lp = dialogWindow!!.attributes;
            lp.x = 0;
            lp.y = 0;
            val width = mContext.resources.displayMetrics.widthPixels;
            lp.width = width
            root1.measure(0, 0);
            lp.height = root1.measuredHeight;
            lp.alpha = 9f;
            dialogWindow.attributes = lp;
            mCameraDialog.show();
        }

        // Companion helpers that build and show the share, sign-in, guest-list and sweep-result
        // dialogs, together with the private callbacks they use.
        private fun shareActivityToMiniProgram(
            mContext: Context,
            info: ActivityDetailInfo,
            ShareId: String,
            mCameraDialog: Dialog,
            view: View
        ) {
            // An event_Share with an empty payload is posted on tap, before the cover loads; a
            // second one with ShareActivity follows after sendReq.
            EventBus.getDefault()
                .post(
                    MessageEvent(
                        Constants.event_Share,
                        ""
                    )
                )
            Glide.with(mContext)
                .asBitmap()
                .load(info.data.coverImage)
                .into(object : SimpleTarget<Bitmap?>() {
                    // A failed cover load sends nothing and leaves the sheet open.
                    override fun onLoadFailed(errorDrawable: Drawable?) {
                        super.onLoadFailed(errorDrawable)
                    }

                    override fun onResourceReady(
                        resource: Bitmap,
                        transition: Transition<in Bitmap?>?
                    ) {
                        val iwxapi: IWXAPI = WXAPIFactory.createWXAPI(
                            JLApp.instance,
                            "YOUR_WECHAT_APP_ID",
                            true
                        )

                        val miniProgram = WXMiniProgramObject()
                        miniProgram.webpageUrl = "http://www.qq.com" // 兼容低版本的网页链接
                        miniProgram.miniprogramType = Constants.shareType // 正式版:0，测试版:1，体验版:2
                        miniProgram.userName = "YOUR_MINI_PROGRAM_ORIGINAL_ID"
                        // The mini program path identifies the sharer by suid and employId, the
                        // event by scid, and the share by ShareId and fx, ending with
                        // actionType=2.
                        miniProgram.path =
                            "pagesC/pages/activity/activity?suid=" + UserUtis.getUserId() + "&scid=" + info.data.id + "&ShareId=" + ShareId + "&employId=" + UserUtis.getId() + "&fx=" + ShareId + "&actionType=2"

                        val message =
                            WXMediaMessage(miniProgram)
                        message.title = info.data.name
                        message.thumbData = Apputils.bitmap2Bytes(resource, 128)

                        val req = SendMessageToWX.Req()
                        // A fixed transaction string labels mini program shares.
                        req.transaction = "miniActivity"
                        req.message = message
                        req.scene =
                            SendMessageToWX.Req.WXSceneSession

                        iwxapi.sendReq(req)
                        EventBus.getDefault()
                            .post(
                                MessageEvent(
                                    Constants.event_Share,
                                    "ShareActivity"
                                )
                            )
                        mCameraDialog.dismiss()
                    }
                })
        }

        /**
         * Moments waits for the cover only to decide when to report 1. The bitmap is not passed
         * on, and a failed load reports nothing.
         */
        private fun shareActivityByListener(
            mContext: Context,
            info: ActivityDetailInfo,
            clickListener: OnClickListener,
            mCameraDialog: Dialog,
            view: View
        ) {
            Glide.with(mContext)
                .asBitmap()
                .load(info.data.coverImage)
                .into(object : SimpleTarget<Bitmap?>() {
                    override fun onLoadFailed(errorDrawable: Drawable?) {
                        super.onLoadFailed(errorDrawable)
                    }

                    override fun onResourceReady(
                        resource: Bitmap,
                        transition: Transition<in Bitmap?>?
                    ) {
                        clickListener.onSelected(1)
                        EventBus.getDefault()
                            .post(
                                MessageEvent(
                                    Constants.event_Share,
                                    "ShareActivity"
                                )
                            )
                        mCameraDialog.dismiss()
                    }

                })
        }

        /**
         * Saves rl_share, posts event_Share with ShareActivity, and closes.
         */
        private fun saveActivityShareImage(
            mContext: Context,
            rl_share: Ref.ObjectRef<View>,
            mCameraDialog: Dialog,
            view: View
        ) {
            Apputils.saveImage(mContext, Apputils.getBitmapFromView(rl_share.element))
            EventBus.getDefault()
                .post(
                    MessageEvent(
                        Constants.event_Share,
                        "ShareActivity"
                    )
                )
            mCameraDialog.dismiss()
        }

        /**
         * Horizontal pager of share entries; PagerSnapHelper snaps to one item per swipe.
         */
        fun ShareJbDialogShow(mContext: Activity, Sharelist: ArrayList<ShareData>) {

            val mCameraDialog = Dialog(mContext, R.style.BottomDialog)

            val root = LayoutInflater.from(mContext)
                .inflate(R.layout.dialog_activity_guest, null) as RelativeLayout
            val tv_guest: View = root.findViewById(R.id.iv_close)

            tv_guest.setOnClickListener {
                mCameraDialog.dismiss()
            }

            // 将布局设置给Dialog
            mCameraDialog.setContentView(root)
            val dialog_list: RecyclerView = root.findViewById(R.id.dialog_list)
            val dialogAdapter = DialogAdapter(mContext, Sharelist)
            val linearLayoutManager = LinearLayoutManager(mContext)
            linearLayoutManager.orientation = (LinearLayoutManager.HORIZONTAL)
            dialog_list.layoutManager = linearLayoutManager
            dialog_list.adapter = dialogAdapter
            // Item taps only show a toast with the position.
            dialogAdapter.setOnItemClickListener { holder, position ->
                Toast.makeText(
                    mContext,
                    (position.toString() + "============"),
                    Toast.LENGTH_SHORT
                ).show()
            }
            // FOCUS_BLOCK_DESCENDANTS stops item views inside the pager from taking focus.
            dialog_list.descendantFocusability = ViewGroup.FOCUS_BLOCK_DESCENDANTS
            var helper = PagerSnapHelper()
            // attachToRecyclerView throws IllegalStateException when an OnFlingListener is already
            // set, so it is cleared first.
            dialog_list.onFlingListener = null
            helper.attachToRecyclerView(dialog_list)
            // 获得dialog的window窗口
            val window = mCameraDialog.window
            // 设置window的位置、大小等属性
            val lp = window!!.attributes
            lp.x = 0 // 新位置X坐标
            lp.y = 0 // 新位置Y坐标
            lp.width = mContext.resources.displayMetrics.widthPixels
            root.measure(0, 0)
            lp.height = root.measuredHeight // 高度
            lp.alpha = 9f // 透明度
            window.attributes = lp

            mCameraDialog.show()


        }



        /**
         * Pager of signed-in customers from the customerList array in the JSON object, snapping
         * one per swipe.
         */
        fun SignUserListDialogShow(
            mContext: Activity,
            Sharelist: JSONObject
        ) {
            val mCameraDialog = Dialog(mContext, R.style.BottomDialog)
            val root = LayoutInflater.from(mContext)
                .inflate(R.layout.dialog_activity_guest, null) as RelativeLayout
            val tv_guest: View = root.findViewById(R.id.iv_close)
            tv_guest.setOnClickListener {
                mCameraDialog.dismiss()
            }

            val dialog_list: RecyclerView = root.findViewById(R.id.dialog_list)
            var tv_copy: TextView = root.findViewById(R.id.tv_copy)
            tv_copy.visibility = View.GONE
            var Indicator2: BannerIndicatorView = root.findViewById(R.id.Indicator2)
            // fastjson's getJSONArray returns null when the key is absent.
            val Adapter = Sharelist.getJSONArray("customerList")
            val mAdapter = DialogSignUserAdapter(mContext, Adapter)
            val manager = LinearLayoutManager(mContext)
            manager.orientation = (LinearLayoutManager.HORIZONTAL)
            dialog_list.layoutManager = manager
            dialog_list.adapter = mAdapter

            var helper = PagerSnapHelper()
            // Cleared before attaching for the same reason as in ShareJbDialogShow.
            dialog_list.onFlingListener = null
            helper.attachToRecyclerView(dialog_list)
            // 将布局设置给Dialog
            mCameraDialog.setContentView(root)

            dialog_list.setOnScrollListener(object : RecyclerView.OnScrollListener() {})
            // 获得dialog的window窗口
            val window = mCameraDialog.window
            // 设置window的位置、大小等属性
            val lp = window!!.attributes
            lp.x = 0 // 新位置X坐标
            lp.y = 0 // 新位置Y坐标
            lp.width = mContext.resources.displayMetrics.widthPixels // 宽度
            root.measure(0, 0)
            lp.height = root.measuredHeight // 高度
            lp.alpha = 9f // 透明度
            window.attributes = lp

            mCameraDialog.show()


        }


        /**
         * 签到UserShow
         */
        fun SignUserDialogShow(
            mContext: Activity,
            info: SignUserInfo,
            listener: OnClickListener
        ) {
            // Shows the first customer: if it has form fields they are listed and the name and
            // phone block is hidden; otherwise name and mobile are shown. customerList needs at
            // least one entry. The action button reports 1.
            val mCameraDialog = Dialog(mContext, R.style.BottomDialog)
            val root = LayoutInflater.from(mContext)
                .inflate(R.layout.dialog_activity_user, null) as RelativeLayout
            val tv_guest: View = root.findViewById(R.id.dialog_close)
            tv_guest.setOnClickListener {
                mCameraDialog.dismiss()
            }
            val tv_user: View = root.findViewById(R.id.dialog_btn)
            tv_user.setOnClickListener {
                listener.onSelected(1)
                mCameraDialog.dismiss()
            }
            val item_name: TextView = root.findViewById(R.id.item_name)
            val tv_phone: TextView = root.findViewById(R.id.tv_phone)
            val ll_nb: LinearLayout = root.findViewById(R.id.ll_nb)
            if ((info.data.customerList[0]).fields.size != 0) {
                ll_nb.visibility = View.GONE
            } else {
                ll_nb.visibility = View.VISIBLE
                item_name.text = (info.data.customerList[0]).customerName
                tv_phone.text = (info.data.customerList[0]).customerMobile
            }

            val dialog_list: RecyclerView = root.findViewById(R.id.dialog_list)

            // The list shows the form fields of customer 0 only.
            val mAdapter = DialogUserAdapter(mContext, (info.data.customerList[0]).fields)
            val manager = LinearLayoutManager(mContext)
            dialog_list.layoutManager = manager
            dialog_list.adapter = mAdapter

            // 将布局设置给Dialog
            mCameraDialog.setContentView(root)

            // 获得dialog的window窗口
            val window = mCameraDialog.window
            // 设置window的位置、大小等属性
            val lp = window!!.attributes
            lp.x = 0 // 新位置X坐标
            lp.y = 0 // 新位置Y坐标
            lp.width = mContext.resources.displayMetrics.widthPixels // 宽度
            root.measure(0, 0)
            lp.height = root.measuredHeight // 高度
            lp.alpha = 9f // 透明度
            window.attributes = lp

            mCameraDialog.show()


        }


        @SuppressLint("SetTextI18n")
        fun ActivitySweepDialogShow(
            mContext: Activity, type: Int,
            listener: OnClickListener
        ) {
            // Non-cancelable result dialog. Type 0 to 6 picks the icon and message, other values
            // keep the layout's, and the single button reports 1 before closing.
            val mCameraDialog = Dialog(mContext, R.style.BottomDialog)
            mCameraDialog.setCancelable(false)
            val root =
                LayoutInflater.from(mContext)
                    .inflate(R.layout.dialog_sweep, null) as RelativeLayout
            val tv_cancle: View = root.findViewById(R.id.dialog_cancle)
            tv_cancle.setOnClickListener {
                listener.onSelected(1)
                mCameraDialog.dismiss()
            }
            val dialog_img: ImageView = root.findViewById(R.id.dialog_img)
            val dialog_title: TextView = root.findViewById(R.id.dialog_title)
            when (type) {
                0 -> {
                    dialog_img.setImageResource(R.mipmap.activity_success)
                    dialog_title.text = "签到成功"
                }
                1 -> {
                    dialog_img.setImageResource(R.mipmap.add_feedback2)
                    dialog_title.text = "该用户已签到，无需重复签到"
                }
                2 -> {
                    dialog_img.setImageResource(R.mipmap.activity_fail)
                    dialog_title.text = "您不是当前活动指定工作人"
                }
                3 -> {
                    dialog_img.setImageResource(R.mipmap.activity_cancle)
                    dialog_title.text = "该活动已取消"
                }
                4 -> {
                    dialog_img.setImageResource(R.mipmap.activity_fail)
                    dialog_title.text = "未在签到时间内,无法签到!!!"
                }
                5 -> {
                    dialog_img.setImageResource(R.mipmap.add_feedback)
                    dialog_title.text = "提交成功 感谢反馈"
                }
                6 -> {
                    dialog_img.setImageResource(R.mipmap.add_feedback2)
                    dialog_title.text = "当前活动不在可签到范围内，无法进行签到"
                }
            }
            // 将布局设置给Dialog
            mCameraDialog.setContentView(root)
            // 获得dialog的window窗口
            val window = mCameraDialog.window
            // 设置window的位置、大小等属性
            val lp = window!!.attributes
            lp.x = 0 // 新位置X坐标
            lp.y = 0 // 新位置Y坐标
            lp.width = mContext.resources.displayMetrics.widthPixels // 宽度

            root.measure(0, 0)
            lp.height = root.measuredHeight // 高度
            lp.alpha = 9f // 透明度
            window.attributes = lp

            mCameraDialog.show()


        }

        /**
         * 活动反馈
         * type: 反馈类型 (0 ： 反馈【选择列表】， 1 ：反馈活动（关联项目列表）)
         */
        fun ActivityFeedbackDialogShow(
            mContext: Activity,
            type: Int,
            list: ArrayList<String>,
            listener: OnClickListener
        ) {
            // Non-cancelable feedback wheel: type 0 asks for a feedback kind, type 1 for an event.
            // Confirm reports the wheel index, or 0 if untouched, and tv_close closes without a
            // callback.
            val dialog = Dialog(mContext, R.style.BottomDialog)
            dialog.setCancelable(false) //设置为false，按对话框以外区域对话框不消失

            val root = LayoutInflater.from(mContext)
                .inflate(R.layout.dialog_feedback1, null) as RelativeLayout

            root.findViewById<View>(R.id.tv_close).setOnClickListener { dialog.dismiss() }

            //选择的角标
            var index = 0
            //选择列表
            val wheelPicker = root.findViewById<OptionWheelLayout>(R.id.wheel_picker_wheel)
            //标题
            val tv1 = root.findViewById<TextView>(R.id.tv_1)
            //内容
            val tvType = root.findViewById<TextView>(R.id.tv_type)

            //设置数据源
            wheelPicker.setData(list)
            //设置列表监听
            wheelPicker.setOnOptionSelectedListener { position, item ->
                index = position
            }

            // Only types 0 and 1 set the heading and note; other values keep the layout's texts.
            when (type) {
                //反馈
                0 -> {
                    tv1.text = "请选择你要反馈的类型"
                    tvType.text = "利好反馈即是对该活动的正向评价；负向反馈即是对该活动的不足提出建议。"
                }
                //选择活动
                1 -> {
                    tv1.text = "请选择你要关联的活动"
                    tvType.text = "只有活动工作人员才可添加活动反馈"
                }
            }

            // The index reported is whatever the wheel last selected.
            root.findViewById<View>(R.id.tv_click).setOnClickListener {
                listener.onSelected(index)
                dialog.dismiss()
            }

            //设置内容
            dialog.setContentView(root)
            val dialogWindow = dialog.window!!
            dialogWindow.setGravity(Gravity.BOTTOM)

            //获得window窗口的属性
            val lp = dialogWindow.attributes
            lp.x = 0 //设置x坐标
            lp.y = 0 //设置y坐标

            //设置窗口的大小
            lp.width = mContext.resources.displayMetrics.widthPixels
            root.measure(0, 0)
            lp.height = root.measuredHeight

            lp.alpha = 9f // 透明度

            //将属性设置给窗体
            dialogWindow.attributes = lp
            dialog.show()
        }

    }

}
