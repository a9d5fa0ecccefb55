/*
 * Keeps the Context passed to its constructor, the only state it sets.
 */
package com.WelneRex.JLManager.utils;

import android.content.Context;

import com.tencent.mm.opensdk.openapi.IWXAPI;

public class WechatUtils  {
    private WechatUtils wechatUtils=null;
    private Context context;
    private IWXAPI api;
    public WechatUtils(Context mContext) {
        context = mContext;
      
    }
}
