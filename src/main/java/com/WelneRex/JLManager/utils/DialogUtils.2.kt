package com.WelneRex.JLManager.utils

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.WelneRex.JLManager.R
import com.WelneRex.JLManager.ui.home.ProductPopInfo
import com.WelneRex.JLManager.ui.home.ProgrammeDetailActivity
import com.WelneRex.JLManager.ui.home.adpater.DialogGoods2Adapter
import com.WelneRex.JLManager.ui.home.adpater.DialogGoodsAdapter
import com.WelneRex.JLManager.ui.share.ProductDetailActivity

// Companion helpers that build and show the goods and confirmation dialogs,
// together with their click handling.
class DialogUtils {
    constructor()
    companion object{

        // Shows the on-sale and off-sale product popup for info. When only one list has entries,
        // the dialog shows just that list with no tabs.
        fun HomeGoodsShow(
            mContext: Context,
            info: ProductPopInfo.Data
        ){
            val builder = AlertDialog.Builder(mContext)
            val inflate = LayoutInflater.from(mContext).inflate(R.layout.dialog_homegoods, null)
            val tv_close = inflate.findViewById<TextView>(R.id.tv_close)
            val tv_select1 = inflate.findViewById<TextView>(R.id.tv_select1)
            val tv_select2 = inflate.findViewById<TextView>(R.id.tv_select2)
            val dialog_tv = inflate.findViewById<TextView>(R.id.dialog_tv)
            val tv_bq = inflate.findViewById<TextView>(R.id.tv_bq)
            val ll_tab = inflate.findViewById<LinearLayout>(R.id.ll_tab)
            val dialog_list = inflate.findViewById<RecyclerView>(R.id.dialog_list)
            // Order matters: when both totals are zero this first branch wins, so the dialog shows
            // the off-sale list with a count of 0. The tab row is hidden because there is only one
            // list to show.
            if (info.onTotal == 0){
                ll_tab.visibility =View.GONE
                tv_bq.visibility =View.VISIBLE
                tv_bq.text ="产品下架"
                dialog_tv.text ="共下架"+info.offTotal+"个产品"
                var mAdapter = DialogGoodsAdapter(mContext,info.offSales)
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
                // The position indexes info.onSales, the same list the adapter was built from.
                // Type 0 opens the product page. Any other type opens the programme page with
                // ShareType 0.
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
                // Both counts are non-zero here, so ll_tab and tv_bq keep the visibility the
                // layout gives them. The on-sale list is shown first, matching tab one.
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
            tv_select1.setOnClickListener { view -> homeGoodsSelect1Click(tv_select1,mContext,tv_select2,dialog_tv,info,dialog_list,view) }
            // Tab two swaps in a fresh off-sale adapter. No item click listener is set on it, so
            // off-sale rows do not navigate.
            tv_select2.setOnClickListener {
                // The selected tab gets blue text and its xz_l or xz_r background. The other tab
                // gets white text and no background.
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
            // A transparent decor background and zero padding let the inflated layout's own shape
            // form the visible dialog.
            dialog.window!!.decorView
                .setBackgroundColor(
                    mContext!!.resources.getColor(
                        R.color.transparent
                    )
                )
            dialog.window!!.decorView.setPadding(0, 0, 0, 0)
            // The builder was given no view, so the inflated layout replaces the window content
            // only after show() has created the dialog.
            dialog.window!!.setContentView(inflate)

            // This is wired after create(), because the handler needs the dialog instance to
            // dismiss it.
            tv_close.setOnClickListener { dialog.dismiss() }

        }

        // Tab one restores the on-sale list with a new adapter and the same click routing as the
        // initial view. The view argument is not read.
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
        // Account-deletion confirm dialog. onSelected(0) means confirm, and onSelected(1) means
        // the cancel button or the close icon. The dialog is dismissed after the callback returns.
        fun SetAialogShow(
            mContext: Context,
            listener: OnClickListener
        ){
            val builder = AlertDialog.Builder(mContext)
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
        // Authentication prompt. tv_btn reports 0, while tv_btn_cancle and iv_cancle both report
        // 1, so mBtn1 here is the cancel action despite its name.
        fun SetAuthenAialogShow(mContext: Context, listener : OnClickListener){
            val builder = AlertDialog.Builder(mContext)
            val inflate = LayoutInflater.from(mContext).inflate(R.layout.dialog_authen, null)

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

    }
}
