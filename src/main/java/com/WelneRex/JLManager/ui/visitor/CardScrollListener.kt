/*
 * Keeps the H5WebActivity banner indicator in step with a card list: each scroll event reads the
 * last visible position from the LinearLayoutManager and hands it to the indicator.
 */
package com.WelneRex.JLManager.ui.visitor

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.WelneRex.JLManager.R
import com.WelneRex.JLManager.views.BannerIndicatorView

class CardScrollListener(var activity: H5WebActivity) : RecyclerView.OnScrollListener() {
    var lastVisibleItem: Int? = 0
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        // The cast needs the list to use a LinearLayoutManager or a subclass.
        lastVisibleItem = (recyclerView.layoutManager as LinearLayoutManager).findLastVisibleItemPosition()
        // The indicator holds at most 3 dots, so only positions 0 to 2 move it
        if (lastVisibleItem!! < 3) {
            activity.findViewById<BannerIndicatorView>(R.id.Indicator1).changeIndicator(lastVisibleItem!!)
        }
    }
}
