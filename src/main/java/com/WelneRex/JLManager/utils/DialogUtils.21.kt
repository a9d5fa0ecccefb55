package com.WelneRex.JLManager.utils

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.WelneRex.JLManager.R
import com.WelneRex.JLManager.ui.jlActivity.ActivityDetailInfo
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.request.RequestOptions
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity
import com.github.gzuliyujiang.wheelpicker.widget.DateWheelLayout
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX

class DialogUtils {

    companion object {
        /**
         * 选择日期
         */
        @SuppressLint("SetTextI18n")
        fun VisitorDate(mContext: Activity, listener: OnSelectedListener) {
            var addressList: ArrayList<String> = arrayListOf();
            var mCameraDialog = Dialog(mContext, R.style.BottomDialog);
            val root = LayoutInflater.from(mContext).inflate(R.layout.popu_data, null) as RelativeLayout;
            root.findViewById<TextView>(R.id.tv_title).text = ""
            // Seed the result with the current year, month and day, so that pressing confirm
            // without moving the wheel still hands the listener three entries.
            addressList.add(Apputils.getDate("yyyy"))
            addressList.add(Apputils.getDate("MM"))
            addressList.add(Apputils.getDate("dd"))
            root.findViewById<View>(R.id.tv_cancle).setOnClickListener {
                mCameraDialog.dismiss()
            }
            root.findViewById<View>(R.id.tv_true).setOnClickListener {
                // The listener gets the same list instance that the wheel callback keeps clearing
                // and refilling.
                listener.onSelected(addressList)
                mCameraDialog.dismiss()
            }

            val wheelData: DateWheelLayout = root.findViewById(R.id.time_data)
            val wheelData2: DateWheelLayout = root.findViewById(R.id.time_data2)
            // Only the second wheel is shown and configured. The first stays hidden.
            wheelData.visibility = View.GONE
            wheelData2.visibility = View.VISIBLE
            wheelData2.setDateMode(1);
            wheelData2.setDateLabel("年", "月", "日");
            // Dates after today cannot be chosen, and the wheel opens on today.
            wheelData2.setRange(DateEntity.target(2000, 1, 1), DateEntity.today(), DateEntity.today());
            // Rebuild the list on every wheel change as [year, month, day], zero-padding month and
            // day to two digits. For example, month 3 and day 7 become "03" and "07", while 11 and
            // 12 stay as they are.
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
            // Bottom gravity with zero offsets and full width anchors the dialog as a sheet along
            // the bottom edge.
            dialogWindow!!.setGravity(Gravity.BOTTOM);
            val lp = dialogWindow!!.attributes;
            lp.x = 0;
            lp.y = 0;
            val width = mContext.resources.displayMetrics.widthPixels;
            lp.width = width
            // Measuring with 0 in both dimensions means UNSPECIFIED, so measuredHeight is the
            // content's natural height. This sizes the window to wrap its content while the width
            // spans the full screen.
            root.measure(0, 0);
            lp.height = root.measuredHeight;
            lp.alpha = 9f;
            // Changes to the attributes copy only take effect once they are assigned back. This is
            // done before show().
            dialogWindow.attributes = lp;
            mCameraDialog.show();
        }
        /**
         * 地址选择
         */
        @SuppressLint("SetTextI18n")
        fun AddressDialogShow(mContext: Activity,isgaode:Boolean,isbaidu:Boolean,istencent:Boolean,slat: Double,slon: Double, sname: String,dlat: Double,dlon: Double, dname: String) {
            var mCameraDialog = Dialog(mContext, R.style.BottomDialog)
            val root1 = LayoutInflater.from(mContext).inflate(R.layout.dialog_address, null) as RelativeLayout
            root1.findViewById<View>(R.id.tv_close).setOnClickListener {
                mCameraDialog.dismiss()
            }
            var type1 = root1.findViewById<TextView>(R.id.tv_type1)
            val type2 = root1.findViewById<TextView>(R.id.tv_type2)
            val type3 = root1.findViewById<TextView>(R.id.tv_type3)
            // The mapping is not in numeric order: tv_type1 is Gaode, tv_type2 is Tencent and
            // tv_type3 is Baidu. A provider's row is hidden when its flag is false.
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
            var mCameraDialog = Dialog(mContext, R.style.BottomDialog)
            val root1 = LayoutInflater.from(mContext).inflate(R.layout.dialog_add_image, null) as RelativeLayout
            root1.findViewById<View>(R.id.tv_close).setOnClickListener {
                mCameraDialog.dismiss()
            }
            var type1 = root1.findViewById<TextView>(R.id.tv_type1)
            val type2 = root1.findViewById<TextView>(R.id.tv_type2)
            val close = root1.findViewById<TextView>(R.id.tv_close)
            type1.setOnClickListener {
                // The caller receives 0 for the first option and 1 for the second.
                onClickListener.onSelected(0)
                mCameraDialog.dismiss()
            }
            type2.setOnClickListener {
                onClickListener.onSelected(1)
                mCameraDialog.dismiss()
            }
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
            // This takes a Context rather than an Activity, unlike the other dialogs.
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
            // A tap on the dimmed background area dismisses the dialog.
            rl_bg.setOnClickListener {
                mCameraDialog.dismiss()
            }
            bottomLayout.setOnClickListener {
                // Consume taps on the sheet so they don't reach the background
            }
            // The image load is skipped when the URL is an empty string, so the view keeps
            // whatever the layout provides.
            if(!(info.data.coverImage  == "")){
                Glide.with(mContext).load(info.data.coverImage).apply(RequestOptions().transform(CenterCrop())).into(shareImg);
            }
            if(!(QRImageUrl == "")){
                Glide.with(mContext).load(QRImageUrl).apply(RequestOptions().transform(CenterCrop())).into(ewm);
            }
            tvTitle.text = info.data.name
            tvAddrerss.text = info.data.address
            tvTime.text = info.data.activeTimeDate
            tvJb.text = jbf
            tvwx.setOnClickListener {
                // The chat share passes ShareId, while the timeline share below passes
                // clickListener. The two calls therefore go through different ShareToWx2
                // overloads.
                ShareUtil.ShareToWx2(mContext,info,ShareId,SendMessageToWX.Req.WXSceneSession)
                mCameraDialog.dismiss()
            }
            tvpyq.setOnClickListener {
                ShareUtil.ShareToWx2(mContext,info,clickListener,SendMessageToWX.Req.WXSceneTimeline)
                mCameraDialog.dismiss()
            }
            // This option only closes the dialog.
            tvfile.setOnClickListener {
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



    }

}
