/*
 * Passes banner page selections on to the indicator view in the fragment's layout; scroll and
 * scroll-state callbacks are ignored.
 */
package com.WelneRex.JLManager.ui.home

import com.WelneRex.JLManager.R
import com.WelneRex.JLManager.views.BannerIndicatorView
import com.youth.banner.listener.OnPageChangeListener

class BannerPageChangeListener(var fragment: HomeFragment) : OnPageChangeListener {
    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
    }

    // The banner reports the real page, which moves the indicator under it
    override fun onPageSelected(position: Int) {
        // view is null before onCreateView and after the view is destroyed, and a missing
        // indicator is skipped as well, so either case does nothing.
        fragment.view?.findViewById<BannerIndicatorView>(R.id.mIndicator)?.changeIndicator(position)
    }

    override fun onPageScrollStateChanged(state: Int) {
    }
}
