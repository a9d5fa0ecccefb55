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

class DialogUtils {

    companion object {

        private var uri: Uri? = null

        /**
         * Shows the non-cancelable login prompt and reports the choice to listener: 0 for tv_btn1,
         * 1 for tv_btn2, 2 for the close icon. The callback runs before the dialog is dismissed.
         */
        fun LoginAialogShow(mContext: Activity, listener: OnClickListener) {
            val builder = AlertDialog.Builder(mContext)
            builder.setCancelable(false)
            val view = LayoutInflater.from(mContext).inflate(R.layout.login_dialog, null)
            val btn1 = view.findViewById<TextView>(R.id.tv_btn1)
            val btn2 = view.findViewById<TextView>(R.id.tv_btn2)
            val iv_cancle = view.findViewById<ImageView>(R.id.iv_cancle)
            val tv_title = view.findViewById<TextView>(R.id.tv_title)

            // The span offsets below are UTF-16 indices into this literal, so any change to the
            // wording means recounting them.
            val textSpanned = SpannableString("您可阅读《用户服务协议》和《隐私政策》了解详细信息。如果您同意，请点击下面按钮开始接受我们的服务。")

            val clickableSpan4Yszc = object : ClickableSpan() {
                override fun onClick(widget: View) {
                }
            }
            // Offsets 4 to 12 cover the eight characters "《用户服务协议》".
            textSpanned.setSpan(clickableSpan4Yszc, 4, 12, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)


            val clickableSpan4Yhxy = object : ClickableSpan() {
                override fun onClick(widget: View) {
                }
            }
            textSpanned.setSpan(clickableSpan4Yhxy, 14, 19, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

            tv_title.text = textSpanned
            // Without LinkMovementMethod the TextView does not route taps to the ClickableSpans.
            tv_title.movementMethod = LinkMovementMethod.getInstance()


            val dialog = builder.create()
            dialog.show()
            // The window exists only once the dialog is shown, so this styling has to come after
            // show().
            dialog.window!!.decorView.setBackgroundColor(mContext.resources.getColor(R.color.transparent))//将window的背景设置为0
            dialog.window!!.decorView.setPadding(0, 0, 0, 0)//.getDecorView()返回dialog外层的布局，设置Padding为0填充屏幕
            // This replaces the AlertDialog's own layout with the inflated view. The click
            // handlers below belong to that view, so they work only while it is the window
            // content.
            dialog.window!!.setContentView(view)
            btn1.setOnClickListener { v: View? ->
                listener.onSelected(0)
                dialog.dismiss()
            }
            btn2.setOnClickListener { v: View? ->
                listener.onSelected(1)
                dialog.dismiss()
            }

            iv_cancle.setOnClickListener { v: View? ->
                listener.onSelected(2)
                dialog.dismiss()
            }
        }


        /**
         * Because this dialog is not cancelable, the close icon is its only exit.
         */
        fun MzAialogShow(mContext: Activity) {
            val builder = AlertDialog.Builder(mContext)
            builder.setCancelable(false)
            val view = LayoutInflater.from(mContext).inflate(R.layout.mz_dialog, null)
            val iv_cancle = view.findViewById<ImageView>(R.id.iv_cancle)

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
            val builder = AlertDialog.Builder(mContext)
            builder.setCancelable(false)
            val view = LayoutInflater.from(mContext).inflate(R.layout.dialog_rz, null)
            val iv_cancle = view.findViewById<ImageView>(R.id.iv_cancle)
            val tv_type = view.findViewById<TextView>(R.id.tv_type)
            val tv_click = view.findViewById<TextView>(R.id.tv_click)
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
            tv_click.setOnClickListener {
                dialog.dismiss()
            }
        }


        /**
         * With type 2 this opens LoginPhoneActivity directly and shows no dialog. Types 0, 1, 3
         * and 4 set their own title, description and button text. Any other value leaves the texts
         * from the layout.
         */
        fun AuthenticationAialogShow(mContext: Context, type: Int) {
            if (type == 2) {
                mContext.startActivity(Intent(mContext, LoginPhoneActivity::class.java))
            } else {
                // Unlike the dialogs above, this builder stays cancelable, so back or an outside
                // tap closes it without running any button action.
                val builder = AlertDialog.Builder(mContext)
                val view =
                    LayoutInflater.from(mContext).inflate(R.layout.authentication_dialog, null)
                val btn1 = view.findViewById<TextView>(R.id.tv_btn1)
                val btn2 = view.findViewById<TextView>(R.id.tv_btn2)
                val iv_cancle = view.findViewById<ImageView>(R.id.iv_cancle)
                val dialog_title = view.findViewById<TextView>(R.id.dialog_title)
                val dialog_desc = view.findViewById<TextView>(R.id.dialog_desc)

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
                        // Type 2 hides tv_btn2, so tv_btn1 and the close icon are the only buttons
                        // left.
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

                val dialog = builder.create()
                dialog.show()
                dialog.window!!.decorView.setBackgroundColor(mContext.resources.getColor(R.color.transparent))//将window的背景设置为0
                dialog.window!!.decorView.setPadding(0, 0, 0, 0)//.getDecorView()返回dialog外层的布局，设置Padding为0填充屏幕
                dialog.window!!.setContentView(view)
                btn1.setOnClickListener {
                    // tv_btn1 starts something only for types 2 and 3. For every other type it
                    // just closes the dialog.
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
                            // The state string is sent with the auth request, and the response
                            // handler can compare it.
                            req.state = "wechat_jialan"
                            wxapi.sendReq(req)
                        }
                    }
                    dialog.dismiss()
                }
                btn2.setOnClickListener {
                    dialog.dismiss()
                }
                iv_cancle.setOnClickListener {
                    dialog.dismiss()
                }
            }
        }


        /**
         * If the user already chose not to be reminded, the prompt is skipped. A user with an
         * empty user id gets the WeChat-binding dialog (type 3). Otherwise the listener receives 1
         * at once.
         */
        fun CardAialogShow(mContext: Context, listener: OnClickListener) {
            val isShowDialog = UserUtis.getShowDialog()
            if (isShowDialog) {
                if (UserUtis.getUserId() == "") AuthenticationAialogShow(mContext, 3)
                else {
                    listener.onSelected(1)
                }
            } else {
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
                // The check mark is shown only in this variant of the shared authentication_dialog
                // layout.
                iv_check.visibility = View.VISIBLE

                dialog_title.text = "提示"
                dialog_desc.text = "您可在分享内容里展示专属名片，是否立即去创建？"
                btn1.text = "立即创建"
                btn2.text = "不再提醒"
                val dialog = builder.create()
                dialog.show()
                dialog.window!!.decorView.setBackgroundColor(mContext.resources.getColor(R.color.transparent))//将window的背景设置为0
                dialog.window!!.decorView.setPadding(0, 0, 0, 0)//.getDecorView()返回dialog外层的布局，设置Padding为0填充屏幕
                dialog.window!!.setContentView(view)
                btn1.setOnClickListener {
                    if (UserUtis.getUserId() == "") AuthenticationAialogShow(mContext, 3)
                    else {
                        mContext.startActivity(Intent(mContext, BusinesscardAddActivity::class.java))
                    }
                    dialog.dismiss()
                }
                btn2.setOnClickListener {
                    // The flag is stored before navigating, so the prompt does not reappear even
                    // if the user goes no further.
                    UserUtis.setShowDialog(true)
                    if (UserUtis.getUserId() == "") AuthenticationAialogShow(mContext, 3)
                    else {
                        mContext.startActivity(Intent(mContext, BusinesscardAddActivity::class.java))
                    }
                    dialog.dismiss()
                }
                iv_cancle.setOnClickListener {
                    // Closing through the icon or the check row reports 1, the same value as the
                    // path where the prompt is skipped.
                    listener.onSelected(1)
                    dialog.dismiss()
                }
                ll.setOnClickListener {
                    listener.onSelected(1)
                    dialog.dismiss()
                }
            }
        }

    }

}
