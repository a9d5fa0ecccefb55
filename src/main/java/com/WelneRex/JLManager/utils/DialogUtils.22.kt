package com.WelneRex.JLManager.utils

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.WelneRex.JLManager.JLApp
import com.WelneRex.JLManager.R
import com.WelneRex.JLManager.ui.jlActivity.ActivityDetailInfo
import com.WelneRex.JLManager.ui.jlActivity.ShareData
import com.WelneRex.JLManager.ui.jlActivity.SignUserInfo
import com.WelneRex.JLManager.ui.jlActivity.adpater.DialogAdapter
import com.WelneRex.JLManager.ui.jlActivity.adpater.DialogSignUserAdapter
import com.WelneRex.JLManager.ui.jlActivity.adpater.DialogUserAdapter
import com.WelneRex.JLManager.views.BannerIndicatorView
import com.alibaba.fastjson.JSONObject
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.braletro.network.UserUtis
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import kotlin.jvm.internal.Ref
import org.greenrobot.eventbus.EventBus
import unnamed.MessageEvent

// Companion helpers that build and show the share, sign-in, guest-list and sweep-result
// dialogs, together with the private callbacks they use.
class DialogUtils {
    companion object {
        /**
         * Shares the activity to a WeChat mini program page, using the activity cover as the
         * thumbnail.
         */
        private fun shareActivityToMiniProgram(
            mContext: Context,
            info: ActivityDetailInfo,
            ShareId: String,
            mCameraDialog: Dialog,
            view: View
        ) {
            // An empty payload is posted before the cover loads. "ShareActivity" is posted only
            // after the request is sent, so subscribers can tell the start of a share from its
            // completion.
            EventBus.getDefault()
                .post(
                    MessageEvent(
                        Constants.event_Share,
                        ""
                    )
                )
            // The WeChat request is built only once the cover bitmap arrives. If loading fails,
            // onLoadFailed just defers to super, so nothing is sent and the dialog stays open.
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
                        val iwxapi: IWXAPI = WXAPIFactory.createWXAPI(
                            JLApp.getInstance(),
                            "YOUR_WECHAT_APP_ID",
                            true
                        )

                        val miniProgram = WXMiniProgramObject()
                        miniProgram.webpageUrl = "http://www.qq.com" // 兼容低版本的网页链接
                        miniProgram.miniprogramType = Constants.shareType // 正式版:0，测试版:1，体验版:2
                        miniProgram.userName = "YOUR_MINI_PROGRAM_ORIGINAL_ID"
                        // Values are concatenated without URL encoding, so they must not contain &
                        // or =. ShareId is sent twice, as ShareId and fx. For example, user id 7,
                        // activity id 12 and ShareId "a" give
                        // "...?suid=7&scid=12&ShareId=a&employId=<getId()>&fx=a&actionType=2".
                        miniProgram.path =
                            "pagesC/pages/activity/activity?suid=" + UserUtis.getUserId() + "&scid=" + info.data.id + "&ShareId=" + ShareId + "&employId=" + UserUtis.getId() + "&fx=" + ShareId + "&actionType=2"

                        val message =
                            WXMediaMessage(miniProgram)
                        message.title = info.data.name
                        // The thumbnail is the loaded cover, reduced by Apputils.bitmap2Bytes with
                        // the argument 128.
                        message.thumbData = Apputils.bitmap2Bytes(resource, 128)

                        val req = SendMessageToWX.Req()
                        // WeChat echoes the transaction string in its response, so "miniActivity"
                        // lets the response handler recognise this request.
                        req.transaction = "miniActivity"
                        req.message = message
                        // WXSceneSession sends to a single chat, not to Moments.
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
                        // The dialog is dismissed only after sendReq, so it stays visible while
                        // the cover loads.
                        mCameraDialog.dismiss()
                    }
                })
        }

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
                        // The listener fires only after the cover has loaded, and it always
                        // receives 1. The bitmap itself is not used here.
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

        private fun saveActivityShareImage(
            mContext: Context,
            rl_share: Ref.ObjectRef<View>,
            mCameraDialog: Dialog,
            view: View
        ) {
            // rl_share.element is read at call time, so whatever view the holder refers to at that
            // moment is rendered and saved.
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
         * Shows the ShareData items as a horizontal, one-page-at-a-time list in a bottom dialog;
         * the close icon dismisses it.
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
            dialogAdapter.setOnItemClickListener { holder, position ->
                Toast.makeText(
                    mContext,
                    (position.toString() + "============"),
                    Toast.LENGTH_SHORT
                ).show()
            }
            // Child views cannot take focus, so focus stays on the list itself.
            dialog_list.descendantFocusability = ViewGroup.FOCUS_BLOCK_DESCENDANTS
            var helper = PagerSnapHelper()
            // SnapHelper.attachToRecyclerView throws IllegalStateException if the list already has
            // a fling listener, so it is cleared first.
            dialog_list.onFlingListener = null
            helper.attachToRecyclerView(dialog_list)
            // 获得dialog的window窗口
            val window = mCameraDialog.window
            // 设置window的位置、大小等属性
            val lp = window!!.attributes
            lp.x = 0 // 新位置X坐标
            lp.y = 0 // 新位置Y坐标
            // The dialog spans the full screen width in pixels, with zero x and y offsets.
            lp.width = mContext.resources.displayMetrics.widthPixels
            // Zero for both specs is MeasureSpec.UNSPECIFIED, so measuredHeight is the layout's
            // natural height, which becomes the window height.
            root.measure(0, 0)
            lp.height = root.measuredHeight // 高度
            lp.alpha = 9f // 透明度
            window.attributes = lp

            mCameraDialog.show()


        }



        /**
         * Shows the sign-in customers from the given JSON as horizontally paged cards in the guest
         * layout.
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
            // The copy button belongs to the shared guest layout and is hidden in this dialog.
            tv_copy.visibility = View.GONE
            var Indicator2: BannerIndicatorView = root.findViewById(R.id.Indicator2)
            // The adapter receives the "customerList" array from the JSON object, not the object
            // itself.
            val Adapter = Sharelist.getJSONArray("customerList")
            val mAdapter = DialogSignUserAdapter(mContext, Adapter)
            val manager = LinearLayoutManager(mContext)
            manager.orientation = (LinearLayoutManager.HORIZONTAL)
            dialog_list.layoutManager = manager
            dialog_list.adapter = mAdapter

            var helper = PagerSnapHelper()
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
            val mCameraDialog = Dialog(mContext, R.style.BottomDialog)
            val root = LayoutInflater.from(mContext)
                .inflate(R.layout.dialog_activity_user, null) as RelativeLayout
            val tv_guest: View = root.findViewById(R.id.dialog_close)
            tv_guest.setOnClickListener {
                mCameraDialog.dismiss()
            }
            val tv_user: View = root.findViewById(R.id.dialog_btn)
            // The action button reports 1 and then dismisses. The close button dismisses without
            // calling the listener.
            tv_user.setOnClickListener {
                listener.onSelected(1)
                mCameraDialog.dismiss()
            }
            val item_name: TextView = root.findViewById(R.id.item_name)
            val tv_phone: TextView = root.findViewById(R.id.tv_phone)
            val ll_nb: LinearLayout = root.findViewById(R.id.ll_nb)
            // This needs customerList to have at least one entry, because index 0 is read
            // unguarded. When the first customer has fields, the name/phone block is hidden and
            // only the field list shows. Otherwise name and phone show and the list is empty.
            if ((info.data.customerList[0]).fields.size != 0) {
                ll_nb.visibility = View.GONE
            } else {
                ll_nb.visibility = View.VISIBLE
                item_name.text = (info.data.customerList[0]).customerName
                tv_phone.text = (info.data.customerList[0]).customerMobile
            }

            val dialog_list: RecyclerView = root.findViewById(R.id.dialog_list)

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


        /**
         * Shows a result dialog whose image and message depend on type. The lint suppression
         * covers the literal strings set on dialog_title.
         */
        @SuppressLint("SetTextI18n")
        fun ActivitySweepDialogShow(
            mContext: Activity, type: Int,
            listener: OnClickListener
        ) {
            val mCameraDialog = Dialog(mContext, R.style.BottomDialog)
            // Back and outside taps do not close this dialog. Only the cancel button does, and it
            // always reports 1 first.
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
            // Codes 0 to 6 each set an image and message. Codes 2 and 4 share the fail image, and
            // 1 and 6 share add_feedback2. Any other code leaves the layout's defaults in place.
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
    }

}
