package com.WelneRex.JLManager.utils

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.WelneRex.JLManager.R
import com.WelneRex.JLManager.ui.share.MorningActivity
import com.WelneRex.JLManager.ui.share.MorningHistory
import com.WelneRex.JLManager.ui.share.NewsInfo
import com.WelneRex.JLManager.ui.share.PosterDetailActivity
import com.WelneRex.JLManager.ui.share.PosterListInfo
import com.WelneRex.JLManager.ui.share.VideoDetailActivity
import com.WelneRex.JLManager.ui.share.adpater.MorningRecommentAdapter
import com.WelneRex.JLManager.ui.share.adpater.PosterRecommentAdapter
import com.WelneRex.JLManager.ui.share.adpater.VideoRecomment2Adapter

class DialogUtils {

    companion object {

        //推荐列表

        //推荐视频
        fun VideoeDialogShow(mContext: Activity, commentlist: ArrayList<NewsInfo.Data.ListInfo>, clickListener: OnClickListener) {
            // All three dialogs inflate the same dialog_article_recomment layout; only the title,
            // adapter and layout manager differ between them.
            var dialog = Dialog(mContext, R.style.BottomDialog)


            val adapter2 = VideoRecomment2Adapter(mContext, commentlist)
            var contentView =
                LayoutInflater.from(mContext).inflate(R.layout.dialog_article_recomment, null) as LinearLayout
            val tv_close = contentView.findViewById<View>(R.id.tv_close)
            tv_close.setOnClickListener {
                dialog.dismiss()
            }

            var linearLayoutManager = LinearLayoutManager(mContext)


            val view2 = contentView.findViewById<RecyclerView>(R.id.recomment_list2)
            view2.layoutManager = linearLayoutManager
            view2.adapter = adapter2
            // The callback's third argument chooses the action: 0 opens the video detail screen,
            // and anything else is forwarded to clickListener. The second argument is the
            // commentlist index, so it must be in range or the lookup throws. The dialog stays
            // open either way and closes only through tv_close.
            adapter2.setOnItemClickListener { adapter, view, position ->
                if(position==0){
                    var intent = Intent(mContext, VideoDetailActivity::class.java)
                    intent.putExtra("id",commentlist[view].newsId)
                    mContext.startActivity(intent)
                }else{
                    clickListener.onSelected(view)
                }
            }


            // The content view is set before the window attributes are edited, so the width and
            // height below apply to this layout.
            dialog.setContentView(contentView)
            val window = dialog.window
            // The !! throws if the dialog has no window.
            window!!.setGravity(Gravity.BOTTOM)
            val layoutParams = window.attributes
            layoutParams.x = 0
            layoutParams.y = 0
            // Setting the full display width in pixels makes the bottom sheet span edge to edge,
            // whatever width the style gives it.
            layoutParams.width = mContext.resources.displayMetrics.widthPixels
            // A measure spec of 0 means UNSPECIFIED, so the measured height is the content's
            // natural height. For a long list, that height can exceed the screen.
            contentView.measure(0, 0)
            layoutParams.height = contentView.measuredHeight

            layoutParams.alpha = 9f
            // The attributes are assigned back so the window applies the changed values.
            window.attributes = layoutParams
            dialog.show()
        }

        //早读
        fun MorningShow(mContext: Activity, commentlist: ArrayList<MorningHistory.Data>, clickListener: OnClickListener) {
            var dialog = Dialog(mContext, R.style.BottomDialog)




            var contentView =
                LayoutInflater.from(mContext).inflate(R.layout.dialog_article_recomment, null) as LinearLayout
            val tv_close = contentView.findViewById<View>(R.id.tv_close)
            tv_close.setOnClickListener {
                dialog.dismiss()
            }

            val view2 = contentView.findViewById<RecyclerView>(R.id.recomment_list2)
            val top_title = contentView.findViewById<TextView>(R.id.top_title)
            // No height is set here, so the window keeps the height that comes from the style.
            top_title.text = "全部日期"

            var adapter2 = MorningRecommentAdapter(mContext, commentlist)
            var linearLayoutManager = LinearLayoutManager(mContext)
            view2.layoutManager = linearLayoutManager
            view2.adapter = adapter2
            // The fourth callback argument is unused. Routing works as in VideoeDialogShow.
            adapter2.setOnItemClickListener { adapter, view, position, morningHistory ->
                if(position==0){
                    var intent = Intent(mContext, MorningActivity::class.java)
                    // The type value 1 is sent along with the id of the chosen commentlist entry.
                    intent.putExtra("type", 1)
                    intent.putExtra("id",commentlist[view].id)
                    mContext.startActivity(intent)
                }else{
                    clickListener.onSelected(view)
                }
            }


            dialog.setContentView(contentView)
            val window = dialog.window
            window!!.setGravity(Gravity.BOTTOM)
            val layoutParams = window.attributes
            layoutParams.x = 0
            layoutParams.y = 0
            layoutParams.width = mContext.resources.displayMetrics.widthPixels
            contentView.measure(0, 0)
            layoutParams.alpha = 9f
            window.attributes = layoutParams
            dialog.show()
        }

        //海报推荐
        fun

                ArticlePosterDialogShow(
            mContext: Activity,
            commentlist: ArrayList<PosterListInfo.Data>,
            clickListener: OnClickListener
        ) {
            var dialog = Dialog(mContext, R.style.BottomDialog)


            var contentView =
                LayoutInflater.from(mContext).inflate(R.layout.dialog_article_recomment, null) as LinearLayout
            val top_title = contentView.findViewById<TextView>(R.id.top_title)

            top_title.text = "精选"
            val tv_close = contentView.findViewById<View>(R.id.tv_close)
            tv_close.setOnClickListener {
                dialog.dismiss()
            }

            var adapter = PosterRecommentAdapter(mContext, commentlist)

            var linearLayoutManager = LinearLayoutManager(mContext)


            val mRecyclerView: RecyclerView = contentView.findViewById(R.id.recomment_list2)

            // Posters are shown in a two-column vertical grid rather than a single list.
            mRecyclerView.layoutManager = GridLayoutManager(mContext, 2, RecyclerView.VERTICAL, false)
            mRecyclerView.adapter = adapter
            adapter.setOnItemClickListener { adapter, view, position ->
                if(position==0){
                    var intent = Intent(mContext, PosterDetailActivity::class.java)
                    // The detail screen receives the id, image URL and sentence as separate
                    // extras.
                    intent.putExtra("id",commentlist[view].id)
                    intent.putExtra("imgUrl", commentlist[view].posterImg)
                    intent.putExtra("RecommentTitle",commentlist[view].sentence)
                    mContext.startActivity(intent)
                }else{
                    clickListener.onSelected(view)
                }
            }


            dialog.setContentView(contentView)
            val window = dialog.window
            window!!.setGravity(Gravity.BOTTOM)
            val layoutParams = window.attributes
            layoutParams.x = 0
            layoutParams.y = 0
            layoutParams.width = mContext.resources.displayMetrics.widthPixels
            contentView.measure(0, 0)
            layoutParams.alpha = 9f
            window.attributes = layoutParams
            dialog.show()
        }
    }

}
