package com.WelneRex.JLManager.utils

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.net.Uri
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.WelneRex.JLManager.R
import com.WelneRex.JLManager.ui.home.CardLabel
import com.WelneRex.JLManager.ui.home.ContentAddInfos
import com.WelneRex.JLManager.ui.share.adpater.ContentLabelByPlateAdapter
import com.alibaba.fastjson.JSONArray
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener
import java.io.File

class DialogUtils {
    companion object {
    fun ContentDialogShow(
        mContext: Activity,
        tablist: ArrayList<ContentAddInfos.Data>,
        listener: OnDialogListener
    ) {
        val dialog = Dialog(mContext, R.style.BottomDialog)
        //填充对话框的布局
        val inflate =
            LayoutInflater.from(mContext).inflate(R.layout.addtablayout, null) as RelativeLayout
        val tv_close = inflate.findViewById<TextView>(R.id.tv_close)
        tv_close.setOnClickListener {
            dialog.dismiss()
        }
        // Holds the same Data instances as tablist, not copies, so status changes made through the
        // adapter also show in tablist.
        var tablist2 = ArrayList<ContentAddInfos.Data>()
        tablist2.clear()
        // Collapsed state shows only the first group when there are several; zero or one group is
        // shown as is.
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
        iv_add.setOnClickListener {
            AddImage(mContext, iv_img, iv_remove)
        }
        var isZk = false
        tv_zk.setOnClickListener {
            adapter?.let {
                if (!isZk) {
                    // isZk tracks the expanded state; the button text shows the action the next
                    // tap will take.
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
        iv_remove.setOnClickListener {
            // With uri cleared, add_btn passes null as the image.
            uri = null
            iv_img.visibility = View.GONE
            iv_remove.visibility = View.GONE
        }
        // tv_close2 is found by the same id as tv_close, so this listener replaces the one set
        // above; closing always reports "dismiss" to the listener.
        tv_close2.setOnClickListener {
            dialog.dismiss()
            // "dismiss" with a null uri and an empty title tells the caller that nothing was
            // submitted.
            listener.onSelected("dismiss", null, "")
        }
        // The cap counts only groups currently in tablist2. Status is stored on the same Data
        // objects as in tablist, so selections survive expand and collapse.
        adapter?.setOnItemClickListener { _, item1, item2 ->
                //最多选中3个标签，已满时只允许取消选中
                var index = 0
                for (i in 0 until tablist2.size) {
                    for (j in 0 until tablist2[i].cmsLabelList.size) {
                        if (tablist2[i].cmsLabelList[j].status) {
                            index++
                        }
                    }
                }
                // Below 3 selected, a tap toggles the label. At 3, a tap can only deselect, so a
                // fourth label is never switched on here.
                if (index < 3) {
                    tablist2[item1].cmsLabelList[item2].status =
                        !tablist2[item1].cmsLabelList[item2].status
                } else {
                    if (tablist2[item1].cmsLabelList[item2].status) {
                        tablist2[item1].cmsLabelList[item2].status =
                            !tablist2[item1].cmsLabelList[item2].status
                    }
                }

                adapter?.notifyDataSetChanged()
        }
        add_btn.setOnClickListener {
            adapter?.let {
                val jsonArray = JSONArray()
                // Only groups present in tablist2 are read, so a collapsed list contributes the
                // first group's labels only.
                for (i in tablist2.indices) {
                    for (j in tablist2[i].cmsLabelList.indices) {
                        if (tablist2[i].cmsLabelList[j].status) {
                            jsonArray.add(tablist2[i].cmsLabelList[j].labelName)
                        }
                    }
                }
                // Yields a JSON array of label names; with nothing selected it is "[]".
                val items = jsonArray.toJSONString()
                listener.onSelected(items, uri, edit_title.text.toString())
            }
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
        // Full screen width, so the bottom dialog spans edge to edge.
        lp.width = mContext.resources.displayMetrics.widthPixels

        inflate.measure(0, 0)
        lp.alpha = 9f
        //将属性设置给窗体
        dialogWindow!!.attributes = lp
        dialog.show()//显示对话框
    }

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
                        if (result != null) {
                            // maxSelectNum(1) limits this to one item; if more arrived, the last
                            // one would set uri and the preview.
                            for (i in 0 until result.size) {
                                // compressPath is read because isCompress(true) makes the selector
                                // produce a compressed copy.
                                val file = File(result[i].compressPath)
                                uri = Uri.fromFile(file)
                                iv_img.visibility = View.VISIBLE
                                iv_remove.visibility = View.VISIBLE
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

        // measure(0, 0) passes MeasureSpec UNSPECIFIED for both axes, so measuredHeight is the
        // content's natural height rather than a height limited by the screen.
        inflate.measure(0, 0)
        val measuredHeight = inflate.measuredHeight
        // 获取控件的高度
        lp.height = measuredHeight
        lp.alpha = 9f
        //将属性设置给窗体
        dialogWindow!!.attributes = lp
        dialog.show()//显示对话框
    }
    }
}
