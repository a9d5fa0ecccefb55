package com.WelneRex.JLManager.bean

/**
 * 轮播图项
 */
class DataBean(val imageUrl: String, val title: String, val viewType: Int)
