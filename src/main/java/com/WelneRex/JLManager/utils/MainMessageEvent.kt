package com.WelneRex.JLManager.utils

/**
 * 主页事件: type "100010" 开始下载更新, "100011" 下载完成
 */
class MainMessageEvent(val type: String, val message: String)
