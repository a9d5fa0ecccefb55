package com.WelneRex.JLManager.utils

import android.app.Activity
import android.app.Dialog
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.WelneRex.JLManager.R
import com.WelneRex.JLManager.ui.home.AppVisitCustomerList
import com.WelneRex.JLManager.ui.home.ContentAddInfos
import com.WelneRex.JLManager.ui.home.LetterCustomerList
import com.WelneRex.JLManager.ui.share.adpater.ContentLabelByPlateAdapter

/**
 * Static helpers that build and show bottom-anchored dialogs. Each call inflates a new layout and
 * dialog.
 */
class DialogUtils {
    companion object {
        /**
         * Selection state lives on the caller's list items, so picks and resets persist after the
         * dialog closes. The listener receives the labelName of each selected label, in plate
         * order and then label order.
         */
        fun VisitorLabelBottom2DialogShow(
            mContext: Activity,
            list: ArrayList<ContentAddInfos.Data>,
            listener: OnSelectedListener
        ) {
            val mCameraDialog = Dialog(mContext, R.style.BottomDialog)
            val root = LayoutInflater.from(mContext).inflate(R.layout.dialog_label_bottom2,null) as RelativeLayout
            val contentLabelByPlateAdapter = ContentLabelByPlateAdapter(mContext, list)
            val layoutManager = LinearLayoutManager(mContext)
            val couponRecyclerView = root.findViewById<RecyclerView>(R.id.recomment_list)
            couponRecyclerView.setLayoutManager(layoutManager)
            couponRecyclerView.setAdapter(contentLabelByPlateAdapter)
            // firstPosition indexes the plate in list and secondPosition indexes the label within
            // that plate's cmsLabelList.
            contentLabelByPlateAdapter.setOnItemClickListener { view, firstPosition, secondPosition ->
                // Type 0 plates allow a single label, other plates toggle labels freely
                if (list[firstPosition].type == 0) {
                    // Clearing every label and then setting one leaves exactly one selected, so
                    // tapping the already selected label keeps it selected.
                    for (i in 0 until list[firstPosition].cmsLabelList.size) {
                        list[firstPosition].cmsLabelList[i].status = false
                    }
                    list[firstPosition].cmsLabelList[secondPosition].status = true
                    contentLabelByPlateAdapter.notifyItemChanged(firstPosition)
                } else {
                    list[firstPosition].cmsLabelList[secondPosition].status =
                        !list[firstPosition].cmsLabelList[secondPosition].status
                    contentLabelByPlateAdapter.notifyItemChanged(firstPosition)
                }
            }
            val checklist: ArrayList<String> = ArrayList()

            var screen_btn2 = root.findViewById<View>(R.id.screen_btn2)
            screen_btn2.setOnClickListener {
                for (i in 0 until list.size) {

                    for (j in 0 until list[i].cmsLabelList.size) {
                        if (list[i].cmsLabelList[j].status) {
                            checklist?.add(list[i].cmsLabelList[j].labelName)
                        }
                    }
                }
                listener?.onSelected(checklist)
                mCameraDialog.dismiss()
            }

            var screen_btn1 = root.findViewById<View>(R.id.screen_btn1)
            // Clears every status but leaves the dialog open so the user can pick again.
            screen_btn1.setOnClickListener {
                for (i in 0 until list.size) {
                    for (j in 0 until list[i].cmsLabelList.size) {
                        list[i].cmsLabelList[j].status = false
                    }
                    contentLabelByPlateAdapter.notifyDataSetChanged()
                }
            }
            var tv_close = root.findViewById<View>(R.id.tv_close)
            tv_close.setOnClickListener {
                mCameraDialog.dismiss()
            }
            mCameraDialog.setContentView(root)
            // A Dialog has a window once it is constructed, and this throws if it is null.
            val dialogWindow = mCameraDialog.getWindow()!!
            dialogWindow.setGravity(Gravity.BOTTOM)
            val lp = dialogWindow.attributes
            lp.x = 0
            lp.y = 0

            // Full display width, so the sheet spans the screen edge to edge at the bottom.
            lp.width = mContext.getResources().getDisplayMetrics().widthPixels
            // measure(0, 0) passes UNSPECIFIED specs in both directions, so measuredHeight is the
            // layout's natural content height, which sizes the window to fit its content.
            root.measure(0, 0)
            lp.height = root.measuredHeight
            lp.alpha = 9f
            dialogWindow.setAttributes(lp)
            mCameraDialog.show()

        }

        /**
         * Edit form for an AppVisitCustomerList entry, prefilled from info. It reports the four
         * values listed at the confirm button.
         */
        fun VisitorUserBottomDialogShow(
            mContext: Activity,
            info: AppVisitCustomerList.Data.ListInfo,
            listener: OnSelectedListener
        ) {
            val mCameraDialog = Dialog(mContext, R.style.BottomDialog)
            val root = LayoutInflater.from(mContext).inflate(R.layout.dialog_user_bottom,null) as RelativeLayout
            var choice = 0
            // stime only changes once the date row is tapped, so confirming without tapping sends
            // an empty birthday even when one is displayed.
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
            // Any sex value other than 0 or 1 checks the third option, but choice keeps the raw
            // value until the user changes the radio group. The change listener is attached after
            // this, so the initial check does not update choice.
            choice = info.sex
            when (info.sex) {
                0 -> rb_option1.isChecked = true
                1 -> rb_option2.isChecked = true
                else -> rb_option3.isChecked = true
            }
            // The stored birthday is converted to a timestamp and then shown as yyyy-MM-dd. Null
            // or empty values leave the row untouched.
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
                // A tap resets both the stored and displayed date to 1900-01-01 before the picker
                // reports back.
                stime = "1900-01-01"
                tv_time.text = "1900-01-01"
                AddressDate(mContext, object : OnSelectedListener {
                    override fun onSelected(archives_item: ArrayList<String>?) {

                        var token = archives_item?.size
                        if (token == null || token != 0) {

                            // Joins the first three picked parts with "-". For example ["1990",
                            // "05", "12"] becomes "1990-05-12".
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
            // Entry order is fixed: 0 name, 1 sex code, 2 birthday string, 3 phone text.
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
         * Same form and result layout as VisitorUserBottomDialogShow, prefilled from a
         * LetterCustomerList customer.
         */
        fun VisitorUserLetterBottomDialogShow(
            mContext: Activity,
            info: LetterCustomerList.Data.Customer,
            listener: OnSelectedListener
        ) {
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
    }
}
