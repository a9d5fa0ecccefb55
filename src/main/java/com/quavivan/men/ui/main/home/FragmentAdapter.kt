/*
 * Supplies a ViewPager with pages from a fragment list and tab titles from a parallel title list,
 * both looked up by position. Because getItemPosition returns POSITION_NONE, each
 * notifyDataSetChanged call, including the one in removeItem, makes the pager drop and rebuild
 * every page.
 */
package com.quavivan.men.ui.main.home

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.PagerAdapter

class FragmentAdapter : FragmentStatePagerAdapter {

    private var mFragmentList: ArrayList<Fragment>? = null
    private var mTitle: ArrayList<String>? = null

    constructor(fm: FragmentManager) : super(fm)

    /**
     * Only this constructor fills the lists; after the one-argument constructor, getItem, getCount
     * and getPageTitle throw on the null lists. The title list needs at least as many entries as
     * the fragment list, or getPageTitle fails for the extra positions.
     */
    constructor(fm: FragmentManager, fragmentList: ArrayList<Fragment>, mTitles: ArrayList<String>?) : this(fm) {
        this.mFragmentList = fragmentList
        this.mTitle = mTitles
    }

    override fun getItem(position: Int): Fragment {
        return this.mFragmentList!![position]
    }

    override fun getCount(): Int {
        return this.mFragmentList!!.size
    }

    /**
     * 标签
     * 需要重写--getPageTitle方法，给TabLayout添加text
     */
    override fun getPageTitle(position: Int): CharSequence? {
        return mTitle!![position]
    }

    /**
     * 通知数据变化，刷新页面
     */
    fun removeItem(position: Int) {
        this.notifyDataSetChanged()
    }

    override fun getItemPosition(`object`: Any): Int {
        return PagerAdapter.POSITION_NONE
    }
}
