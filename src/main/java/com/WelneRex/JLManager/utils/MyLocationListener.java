/*
 * Receives location results that the Baidu location SDK delivers asynchronously and reads the
 * fix's coordinates, accuracy, coordinate type and result code from each one.
 */
package com.WelneRex.JLManager.utils;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;

/**
 * 继承BDAbstractLocationListener，作为结果监听，异步获取定位结果
 */
public class MyLocationListener extends BDAbstractLocationListener {
    /**
     * Runs once per result; location is dereferenced without a null check.
     */
    @Override
    public void onReceiveLocation(BDLocation location) {
        // 获取定位数据
        //获取纬度信息
        double latitude = location.getLatitude();
        //获取经度信息
        double lontitude = location.getLongitude();
        //获取定位精度
        float radius = location.getRadius();
        //获取经纬度坐标类型
        String coorType = location.getCoorType();
        //获取定位类型、定位错误返回码
        int errorCode = location.getLocType();
    }
}
