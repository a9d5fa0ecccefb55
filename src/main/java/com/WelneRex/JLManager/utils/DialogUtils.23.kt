package com.WelneRex.JLManager.utils

import android.app.Activity
import android.app.Dialog
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import com.WelneRex.JLManager.R
import com.github.gzuliyujiang.wheelpicker.widget.OptionWheelLayout
import java.util.ArrayList

class DialogUtils {
    companion object {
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
            val dialog = Dialog(mContext, R.style.BottomDialog)
            // Only the close and confirm buttons dismiss the dialog.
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

            // Any other type leaves the title and text as the layout defines them.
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

            root.findViewById<View>(R.id.tv_click).setOnClickListener {
                // The index is still 0 if the wheel was never scrolled, so the first item is
                // reported; with an empty list, 0 is passed anyway.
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
            // Passing 0 for both specs measures unbounded, so the height is the layout's natural
            // content height rather than a fraction of the screen.
            root.measure(0, 0)
            lp.height = root.measuredHeight

            lp.alpha = 9f // 透明度

            //将属性设置给窗体
            dialogWindow.attributes = lp
            dialog.show()
        }


    }
}
