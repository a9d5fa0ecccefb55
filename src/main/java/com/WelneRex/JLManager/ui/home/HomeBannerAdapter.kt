/*
 * Binds each banner item by loading its imageUrl with Glide into the holder's image view.
 */
package com.WelneRex.JLManager.ui.home

import com.WelneRex.JLManager.bean.DataBean
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder

// 首页轮播图
class HomeBannerAdapter(list: List<DataBean>) : BannerImageAdapter<DataBean>(list) {
    override fun onBindView(holder: BannerImageHolder, data: DataBean, position: Int, size: Int) {
        // Glide.with(itemView) ties the load to that view's lifecycle. The image is centre-cropped
        // first and then given corners with a 20-pixel radius, so the rounding follows the cropped
        // frame.
        Glide.with(holder.itemView)
            .load(data.imageUrl)
            .apply(RequestOptions().transform(CenterCrop(), RoundedCorners(20)))
            .into(holder.imageView)
    }
}
