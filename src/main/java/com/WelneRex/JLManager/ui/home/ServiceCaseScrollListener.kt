/*
 * Works like the goods listener but for the service case list: onScrolled stores the last visible
 * position and moves Indicator2. When scrolling stops with position 3 last visible and at least
 * three cases exist, CaseActivity opens.
 */
package com.WelneRex.JLManager.ui.home

import android.content.Intent
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class ServiceCaseScrollListener(var activity: CardActivity) : RecyclerView.OnScrollListener() {
    var lastVisibleItem: Int? = 0
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        if (newState== RecyclerView.SCROLL_STATE_IDLE){
           if (lastVisibleItem == 3){
               if (activity.serviceCase.size>=3){
                   activity.startActivity(Intent(activity, CaseActivity::class.java))
               }
           }
        }
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        //最后一个可见项索引
        lastVisibleItem = (recyclerView.layoutManager as LinearLayoutManager)?.findLastVisibleItemPosition()
        // Unlike the goods listener, every position goes to the indicator, not only those below 3.
        activity.binding.Indicator2.changeIndicator(lastVisibleItem!!)
    }
}
