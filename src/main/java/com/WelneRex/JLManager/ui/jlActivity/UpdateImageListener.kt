/*
 * On selection type 1, and only once info is loaded, shows the loading overlay and asks
 * shareviewModel for a new id; otherwise nothing happens.
 */
package com.WelneRex.JLManager.ui.jlActivity

import android.view.View
import com.WelneRex.JLManager.utils.OnClickListener

class UpdateImageListener constructor(private val activity: DetailActivity) : OnClickListener {
    override fun onSelected(type: Int) {
        if (type == 1) {
            if (activity.info != null) {
                //更新图片
                activity.binding.llLoading.visibility = View.VISIBLE
                activity.shareviewModel.getIdGenerator()
            }
        }

    }
}
