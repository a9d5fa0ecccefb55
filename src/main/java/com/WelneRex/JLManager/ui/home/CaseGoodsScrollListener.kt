/*
 * Follows the goods list of a CardActivity. onScrolled stores the last visible position and moves
 * Indicator1 while that position is below 3. When scrolling stops with position 3 last visible,
 * GoodsActivity opens. onScrolled must fill the shared lastVisibleItem before onScrollStateChanged
 * reads it.
 */
package com.WelneRex.JLManager.ui.home

import android.content.Intent
import android.util.Log
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class CaseGoodsScrollListener(var activity: CardActivity) : RecyclerView.OnScrollListener() {
    var lastVisibleItem: Int? = 0
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        if (newState== RecyclerView.SCROLL_STATE_IDLE){
            // Position 3 is the fourth item, so GoodsActivity opens only at that spot, and only
            // when the activity holds at least three goods.
            if (lastVisibleItem== 3&&activity.caseGoods.size>=3){
                activity.startActivity(Intent(activity,GoodsActivity::class.java))
            }
        }
    }
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        var layoutManager = (recyclerView.layoutManager as LinearLayoutManager)
        lastVisibleItem = layoutManager?.findLastVisibleItemPosition()
        if (lastVisibleItem!! < 3){
            activity.binding.Indicator1.changeIndicator(lastVisibleItem!!)
        }
        Log.i("test","$lastVisibleItem===============")
    }
}
