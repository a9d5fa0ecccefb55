/*
 * Extends the JzvdStd player to track how much of the current video was watched and to report play
 * state. videoDuration resets on setUp, follows each progress update and is set to 100 when
 * playback completes. The listener gets false when the player enters the playing state and true at
 * completion.
 */
package com.WelneRex.JLManager.views;

import android.content.Context;
import android.util.AttributeSet;

import com.WelneRex.JLManager.utils.OnVideoListener;

import cn.jzvd.JZDataSource;
import cn.jzvd.JzvdStd;

/**
 * 课程视频播放器：videoDuration为已看进度(0~100)，播放完成/开始播放时通知监听
 */
public class MyJzvd extends JzvdStd {
    private OnVideoListener lisenter;
    private long videoDuration;

    public MyJzvd(Context context) {
        super(context);
    }

    public MyJzvd(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setLisenter(OnVideoListener lisenter) {
        this.lisenter = lisenter;
    }

    public long getVideoDuration() {
        return videoDuration;
    }

    @Override
    public void setUp(JZDataSource jzDataSource, int screen, Class mediaInterfaceClass) {
        super.setUp(jzDataSource, screen, mediaInterfaceClass);
        // A new video starts unwatched
        videoDuration = 0;
    }

    @Override
    public void onProgress(int progress, long position, long duration) {
        super.onProgress(progress, position, duration);
        // The progress is stored as reported, so seeking backwards lowers the value.
        videoDuration = progress;
    }

    @Override
    public void onStatePlaying() {
        super.onStatePlaying();
        // This runs each time the player enters the playing state, so the listener may get false
        // more than once for one video.
        if (lisenter != null) {
            lisenter.onSelected(false);
        }
    }

    @Override
    public void onStateAutoComplete() {
        super.onStateAutoComplete();
        // Set to 100 because the last progress update before completion may be below 100.
        videoDuration = 100;
        if (lisenter != null) {
            lisenter.onSelected(true);
        }
    }
}
