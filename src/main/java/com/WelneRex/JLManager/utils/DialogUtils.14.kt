package com.WelneRex.JLManager.utils

import android.app.Activity
import android.app.Dialog
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.WelneRex.JLManager.R
import com.WelneRex.JLManager.ui.home.ContentAddInfos
import com.WelneRex.JLManager.ui.home.LabelInfo
import com.WelneRex.JLManager.ui.home.adpater.VisitorLabelAdapter
import com.WelneRex.JLManager.ui.share.adpater.ContentLabelByPlateAdapter

class DialogUtils {

    companion object {
        /**
         * 查询标签
         */
        fun VisitorLabelDialogShow(
            mContext: Activity,
            list: ArrayList<LabelInfo.Data>,
            list2: ArrayList<ContentAddInfos.Data>,
            listener: OnTabDialogListener
        ) {
            var tab1 = ""
            var tab2 = ""
            var adapter2: ContentLabelByPlateAdapter?
            var list3: ArrayList<ContentAddInfos.Data> = ArrayList()
            // list3 and list4 are new lists holding the same element objects as list2 and list, so
            // flag changes made through them also show in the caller's lists.
            var list4: ArrayList<LabelInfo.Data> = ArrayList()
            list3.addAll(list2)
            list4.addAll(list)
            val mCameraDialog = Dialog(mContext, R.style.BottomDialog)
            val root = LayoutInflater.from(mContext)
                .inflate(R.layout.dialog_screen, null) as RelativeLayout

            val adapter = VisitorLabelAdapter(mContext, list4)
            //设置recycleView的layoutManger
            val linearLayoutManager = GridLayoutManager(mContext, 4, RecyclerView.VERTICAL, false)
            root.findViewById<RecyclerView>(R.id.bq1_list).layoutManager = linearLayoutManager
            root.findViewById<RecyclerView>(R.id.bq1_list).adapter = adapter
            adapter.setOnItemClickListener { holder, position ->
                if (position >= 0) {
                    // The name is read from list and the flag is set through list4. Both hold the
                    // same element at each index, so either list gives the same item.
                    tab1 = list[position].labelName
                    list4[position].isCheck = true
                } else {
                    tab1 = ""
                    // A negative position clears the grid's selection. list4 is refilled from list
                    // so it again mirrors the caller's labels.
                    list4.clear()
                    list4.addAll(list)
                }

            }
            adapter2 = ContentLabelByPlateAdapter(mContext, list3)

            root.findViewById<RecyclerView>(R.id.bq2_list).layoutManager =
                LinearLayoutManager(mContext)
            root.findViewById<RecyclerView>(R.id.bq2_list).adapter = adapter2
            adapter2.setOnItemClickListener { _, position, position2 ->
                val labelLists = list3[position].cmsLabelList
                // A group with type 0 allows one choice: every label in the group is cleared, then
                // only the tapped one is set. Other types toggle the tapped label, allowing
                // several choices.
                if (list3[position].type == 0) {
                    for (i in 0..list3[position].cmsLabelList.size - 1) {

                        labelLists[i].status = false
                    }
                    labelLists[position2].status = true
                    // Only the tapped group's row is redrawn, because the change never leaves that
                    // group.
                    adapter2?.notifyItemChanged(position)
                } else {
                    labelLists[position2].status = !labelLists[position2].status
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
                        list3[i].cmsLabelList[j].status  =false
                    }
                }
                // Reset clears the flags on the shared element objects, so selections made earlier
                // through list4 are cleared as well.
                for (i in 0..list.size-1){
                    list[i].isCheck = false
                }
                // Fresh adapters and click handlers are installed so both lists redraw from the
                // cleared flags.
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
                // This local adapter2 shadows the outer one, so the handler below refreshes the
                // adapter that is actually attached after a reset.
                var adapter2: ContentLabelByPlateAdapter? = ContentLabelByPlateAdapter(mContext, list3)

                root.findViewById<RecyclerView>(R.id.bq2_list).layoutManager =
                    LinearLayoutManager(mContext)
                root.findViewById<RecyclerView>(R.id.bq2_list).adapter = adapter2
                adapter2?.setOnItemClickListener { _, position, position2 ->
                    val labelLists = list3[position].cmsLabelList
                    if (list3[position].type == 0) {
                        for (i in 0..list3[position].cmsLabelList.size - 1) {

                            labelLists[i].status = false
                        }
                        labelLists[position2].status = true
                        adapter2?.notifyItemChanged(position)
                    } else {
                        labelLists[position2].status = !labelLists[position2].status
                        adapter2?.notifyItemChanged(position)
                    }
                }
            }
            //确定
            root.findViewById<View>(R.id.screen_btn2).setOnClickListener { view: View ->
                for (i in 0..list3.size - 1) {
                    // tab2 joins the names of every selected label with "|", in group order then
                    // label order. For example, "A" in one group and "B" in the next give "A|B".
                    // If nothing is selected, tab2 stays "".
                    for (j in 0..list3[i].cmsLabelList.size - 1) {
                        if ( list3[i].cmsLabelList[j].status){
                          tab2 =   if (tab2 == ""){
                                list3[i].cmsLabelList[j].labelName
                            }else{
                                tab2+"|"+list3[i].cmsLabelList[j].labelName
                            }
                        }

                    }
                }
                // The callback gets the single grid label, the grid list, the grouped labels with
                // their status flags, and the joined string.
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
            var tab1 = ""
            val mCameraDialog = Dialog(mContext, R.style.BottomDialog)
            val root = LayoutInflater.from(mContext)
                .inflate(R.layout.dialog_label_bottom, null) as RelativeLayout

            val adapter = VisitorLabelAdapter(mContext, list)
            //设置recycleView的layoutManger
            val linearLayoutManager = GridLayoutManager(mContext, 4, RecyclerView.VERTICAL, false)
            root.findViewById<RecyclerView>(R.id.recomment_list).layoutManager = linearLayoutManager
            root.findViewById<RecyclerView>(R.id.recomment_list).adapter = adapter


            // The starting value comes from the items already checked. If several are checked, the
            // last one wins. If none are, the value stays "".
            list.indices.forEach {
                if (list[it].isCheck) {
                    tab1 = list[it].labelName
                }
            }
            // A negative position clears the chosen label.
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
            // The height is the root's measured height with no size limits, so the bottom window
            // is sized to its content.
            lp.height = root.getMeasuredHeight()
            //将属性设置给窗口
            lp.alpha = 9f
            dialogWindow.setAttributes(lp)
            mCameraDialog.show()
        }
    }




}
