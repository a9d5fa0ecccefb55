package com.WelneRex.JLManager.utils

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.WelneRex.JLManager.R
import com.WelneRex.JLManager.ui.home.Good
import com.WelneRex.JLManager.ui.home.adpater.CaseGoods2Adapter
import com.WelneRex.JLManager.ui.mine.StartApplyInfo
import com.WelneRex.JLManager.ui.share.NewsInfo
import com.WelneRex.JLManager.ui.share.ProductDetailActivity
import com.WelneRex.JLManager.ui.share.WebActivity
import com.WelneRex.JLManager.ui.share.adpater.ArticleRecomment2Adapter

class DialogUtils {

    /**
     * Each call builds and shows a fresh dialog; nothing is kept between calls.
     */
    companion object {

        /**
         * Shows the applicant's details read-only. The dialog stays cancelable, so back also
         * closes it, as well as the close icon.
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
            tvName.setText(info?.name)
            tvPhone.setText(info?.phone)
            tvAddress.setText(info?.area)
            info?.age
            info?.age?.let {
                // A positive age is shown; zero, a negative value or null leaves the layout's
                // default text.
                if (it > 0) {
                    tvAge.setText(it.toString())

                }
            }
            info?.interest?.let {
                // Null or empty text is skipped so the layout's default text stays.
                if (it != null && it != "") {
                    tvInterest.setText(it.toString())
                }

            }

            tvTrade.setText(info?.currentTrade)
            tvYear.setText(info?.workYear)
            tvLastWork.setText(info?.lastWork)
            info?.income?.let {
                if (it != null && it != "") {
                    tvIncome.setText(it.toString())
                }
            }

            info?.sideline.let {
                // Only 0 gives the first label; any other value, null included, gives the second,
                // since the block runs without a null check.
                if (it == 0) {
                    tvSideline.setText("是")
                } else {
                    tvSideline.setText("否")
                }
            }

            var mAiertDialog = builder.create()
            mAiertDialog.show()
            // A transparent decor background and zero padding leave only the inflated layout's own
            // shape and margins visible.
            mAiertDialog.window!!.decorView.setBackgroundColor(
                mContext.resources.getColor(
                    R.color.transparent
                )
            )
            mAiertDialog.window!!.decorView.setPadding(0, 0, 0, 0)
            // Content is set after show() because AlertDialog installs its own layout on first
            // show. Set earlier, the inflated view would be replaced by that default layout.
            mAiertDialog.window!!.setContentView(view)
            ivCancel.setOnClickListener {
                mAiertDialog.dismiss()
            }
        }

        /**
         * Same dialog frame as GetAuthenAialogShow, but tv_name takes the title and tv_name2 takes
         * the name.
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
         * Asks to confirm a delete and reports only the confirm choice to the listener.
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
            tvConfirm.setOnClickListener {
                // The confirm button is the only path that calls the listener, always with 1.
                // Cancel and the close icon dismiss without notifying.
                listener.onSelected(1)
                mAiertDialog.dismiss()
            }
            tvCancel.setOnClickListener {

                mAiertDialog.dismiss()
            }
            ivCancel.setOnClickListener {
                mAiertDialog.dismiss()
            }
        }

        /**
         * Takes an Activity rather than a Context because the dialog is shown over that screen and
         * cannot be cancelled from outside.
         */
        fun RegisterAialogShow(mContext: Activity) {
            var builder = AlertDialog.Builder(mContext)
            // Back and outside touches do not close this dialog; only the button and the close
            // icon dismiss it.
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

            // The BottomDialog style, bottom gravity and full width make this sheet rise from the
            // bottom edge.
            val dialog = Dialog(mContext, R.style.BottomDialog)
            val content_view = LayoutInflater.from(mContext)
                .inflate(R.layout.dialog_article_recomment, null) as LinearLayout
            content_view.findViewById<View>(R.id.tv_close).setOnClickListener {
                dialog.dismiss()
            }
            val areaAdapter = ArticleRecomment2Adapter(mContext, commentlist)
            val mlayoutmanager = LinearLayoutManager(mContext)
            val recomment_list2 = content_view.findViewById<RecyclerView>(R.id.recomment_list2)
            recomment_list2.layoutManager = mlayoutmanager
            recomment_list2.adapter = areaAdapter
            areaAdapter.setOnItemClickListener { _, position, flag ->
                // 如果是点击整个item
                if (flag == 0) {
                    val intent = Intent(mContext, WebActivity::class.java)
                    // The position indexes commentlist, the same list the adapter shows, so the
                    // list must not change while the dialog is open.
                    intent.putExtra("id", commentlist[position].newsId)
                    mContext.startActivity(intent)
                } else {
                    clickListener.onSelected(position)
                }
            }

            dialog.setContentView(content_view)
            val window = dialog.window!!
            window.apply {
                setGravity(Gravity.BOTTOM)

                val wlp = window.attributes
                wlp.x = 0
                wlp.y = 0
                // The window spans the full screen width in pixels.
                wlp.width = mContext.resources.displayMetrics.widthPixels //屏幕宽度
                // measure(0, 0) measures with UNSPECIFIED in both directions, so the window height
                // is the content's natural height rather than full screen.
                content_view.measure(0, 0)
                val height: Int = content_view.getMeasuredHeight()
                wlp.height = height
                wlp.alpha = 9.0f // 透明度
                window.attributes = wlp

            }

            dialog.show()

        }


        /**
         * 内容商品信息   显示底部文章推荐选择框
         */
        fun ContentGoodsDialogShow(
            mContext: Activity,
            commentlist: MutableList<Good>,
        ) {

            // Reuses the article recommendation layout and only changes the top title for the
            // goods list.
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
            top_title.setText("方案目录")
            recomment_list2.layoutManager = mlayoutmanager
            recomment_list2.adapter = areaAdapter
            // The flag is ignored here; every tap opens the product detail with ShareType 1.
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
    }
}
