package com.WelneRex.JLManager.utils

import android.app.Activity
import android.app.Dialog
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.EditText
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.RelativeLayout
import android.widget.TextView
import com.WelneRex.JLManager.R
import com.WelneRex.JLManager.ui.home.CustomerInfo
import com.alibaba.fastjson.JSON
import com.github.gzuliyujiang.wheelpicker.contract.LinkageProvider
import com.github.gzuliyujiang.wheelpicker.entity.ProvinceEntity
import com.github.gzuliyujiang.wheelpicker.impl.AddressProvider
import com.github.gzuliyujiang.wheelpicker.widget.LinkageWheelLayout
import com.github.gzuliyujiang.wheelview.contract.OnWheelChangedListener
import com.github.gzuliyujiang.wheelview.widget.WheelView

class DialogUtils {
    companion object {


        /**
         * Bottom sheet for editing a letter entry. Fields are prefilled from info, and on confirm
         * the listener gets [name, sex, time, phone] in that order, with sex as "0", "1" or "2".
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

            // tv_wx keeps its layout text unless openId is non-empty.
            if (info.openId != null && info.openId != "") {
                tvName.text = info.openId
            }
            // Starts at 0 and takes examine_gender when present. If the gender is null, no radio
            // button is checked and 0 is still reported unless the user picks one.
            var sex = 0
            // Only the date picker sets this. A report date prefilled into tvTime is not copied
            // here, so confirming without tapping the date row sends "".
            var time = "";
            editName.setText(info.examine_name ?: "")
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
            // The string "0" counts as no date, the same as null, and leaves tvTime untouched.
            if (info.examine_get_report_date != null && info.examine_get_report_date!="0") {
                tvTime.setText(
                    Apputils.getCustonFormatTime(
                        Apputils.dateToStamp3(
                            info.examine_get_report_date.toString()
                        ), "yyyy-MM-dd"
                    )
                )
            }
            if (info.customerPhone == "" && info.customerPhone !=null) {
                tvPhone.hint = "请输入联系电话"
            }else{
                tvPhone.setText(info.customerPhone)
            }
            // Keeps sex in step with the checked button: rb_option1 gives 0, rb_option2 gives 1,
            // and any other id gives 2.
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
            // The placeholder is written before the picker opens. If the picker never calls back,
            // both the label and the returned time stay "1900-01-01".
            tvTime.setOnClickListener {
                time = "1900-01-01"
                tvTime.setText("1900-01-01")
                AddressDate(mContext, object : OnSelectedListener {
                    override fun onSelected(archives_item: ArrayList<String>?) {
                        if (archives_item?.size != 0) {
                            // Joins the first three picked parts with "-". For example, ["2020",
                            // "05", "01"] gives "2020-05-01".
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
            // The list order is the contract with the caller: index 0 name, 1 sex, 2 time, 3
            // phone. Every value is a String.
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

            // Anchors the sheet to the bottom edge and stretches it to the full screen width.
            mCameraDialog.window!!.setGravity(Gravity.BOTTOM)
            val lp: WindowManager.LayoutParams = mCameraDialog.window!!.attributes
            lp.x = 0
            lp.y = 0
            lp.width = mContext.getResources().getDisplayMetrics().widthPixels
            // Both specs of 0 are MeasureSpec.UNSPECIFIED, so measuredHeight is the layout's
            // natural height. That height becomes the window height.
            dview.measure(0, 0)
            lp.height = dview.measuredHeight
            lp.alpha = 9f
            mCameraDialog.window?.setAttributes(lp)
            mCameraDialog.show()
        }

        /**
         * Same layout and result order as the letter dialog, but prefilled from CustomerInfo.Data:
         * wechatName, customerName, sex, birthday and remarkPhone.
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
            // sex is used without a null check. A value of 0 checks rb_option1, 1 checks
            // rb_option2, and anything else checks rb_option3.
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

            // An empty or null birthday leaves tvTime blank. Here time also stays "" until the
            // picker is used.
            if (info.birthday != null && info.birthday != "") {

                tvTime.setText(
                    Apputils.getCustonFormatTime(
                        Apputils.dateToStamp2(
                            info.birthday.toString()
                        ), "yyyy-MM-dd"
                    )
                )
            }
            // The phone is prefilled only when remarkPhone is non-empty. Otherwise the field keeps
            // the layout's hint.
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
                            // Unlike the letter dialog, an empty result also resets time, so the
                            // returned value matches the "1900-01-01" shown on screen.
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
         * Three-level address picker. On confirm the listener gets [province, city, county], and
         * the same list instance is passed each time.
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
            picker.setData(data)

            tvCancel = dview.findViewById<View>(R.id.tv_cancle) as TextView
            tvCancel.setOnClickListener(View.OnClickListener {
                mCameraDialog.dismiss()
            })
            tvTrue = dview.findViewById<View>(R.id.tv_true) as TextView
            tvTrue.setOnClickListener(View.OnClickListener {
                listener.onSelected(addressList)
                mCameraDialog.dismiss()
            })

            // Defaults reported when the wheels are never moved, so confirming at once returns 北京市
            // / 北京市 / 东城区.
            var mProvinceen = "北京市"
            var mCityen = "北京市"
            var mCountyen = "东城区"
            addressList.add(mProvinceen)
            addressList.add(mCityen)
            addressList.add(mCountyen)
            // Each selection clears the list and refills it, so it always holds exactly three
            // entries.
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
         * Single wheel over list. On confirm the listener gets the selected position, not the
         * text.
         */
        fun PopuListDialog(
            mContext: Activity,
            list: ArrayList<String>,
            listener: OnClickListener
        ) {
            // Starts at 0, so confirming without scrolling reports the first item. An empty list
            // still reports 0.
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

                // Only a settled selection updates index. Scroll offsets and state changes are
                // ignored.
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
         * Like PopuListDialog, but it uses the popu_hdlist layout and opens at pos.
         */
        fun PopuListDialog2(
            mContext: Activity,
            list: ArrayList<String>,
            pos:Int,
            listener: OnClickListener
        ) {
            // Seeded with pos so that confirming without scrolling returns the same position the
            // wheel starts at.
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
            // Must match the initial index. Otherwise the highlighted row and the reported
            // position could differ until the wheel moves.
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

    }
}
