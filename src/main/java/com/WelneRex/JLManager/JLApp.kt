/*
 * Sets up process-wide services once, in onCreate: it stores the instance in a companion field,
 * initialises preference storage, registers with the WeChat SDK, starts X5 web core
 * initialisation, creates and configures a Baidu LocationClient, and sets up Umeng analytics.
 * Umeng is always pre-initialised but only fully initialised when a stored "isConfirm" value is
 * non-empty. The class also registers itself as an observer of the whole process lifecycle through
 * ProcessLifecycleOwner.
 */
package com.WelneRex.JLManager

import android.app.Application
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.text.TextUtils
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner
import com.WelneRex.JLManager.utils.Apputils
import com.WelneRex.JLManager.utils.Density
import com.WelneRex.JLManager.utils.MyLocationListener
import com.baidu.location.LocationClient
import com.baidu.location.LocationClientOption
import com.braletro.network.PreferencesHelper
import com.braletro.network.SharePreferenceManager
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.tencent.smtt.sdk.QbSdk
import com.umeng.analytics.MobclickAgent
import com.umeng.commonsdk.UMConfigure

class JLApp : Application(), LifecycleObserver {
    companion object {
        /**
         * Stays null until onCreate assigns it, so anything reading instance before the
         * Application is created gets null.
         */
        var sInstance: JLApp? = null

        //声明一个可供全局调用的Application实例
        val instance: JLApp?
            get() = sInstance
    }

    //声明一个单例的定位类
    var mLocationClient: LocationClient? = null

    //定位监听
    private val myListener: MyLocationListener = MyLocationListener()

    override fun onCreate() {
        // The instance is stored right after super, before the other steps, so later calls here
        // that pass sInstance, such as the channel lookup, receive a non-null value.
        super.onCreate()
        //赋值
        sInstance = this
        //全面屏自适应
        Density.setDensity(this, 375f)

        //初始化Sp
        SharePreferenceManager.INSTANCE.init(applicationContext)
        // Both preference helpers are initialised before the isConfirm read below, which goes
        // through PreferencesHelper.getData.
        PreferencesHelper.init(applicationContext)

        //微信分享
        regToWx()
        //X5初始化
        val map = HashMap<String, Any>()
        // These flags go to initTbsSettings before initX5Environment is called, so they are
        // already in place when the X5 environment starts initialising.
        map["use_speedy_classloader"] = true
        map["use_dexloader_service"] = true
        QbSdk.initTbsSettings(map)
        // Both callbacks are empty, so nothing here waits for or reacts to the X5 initialisation
        // result.
        QbSdk.initX5Environment(this, object : QbSdk.PreInitCallback {
            override fun onViewInitFinished(p0: Boolean) {
            }

            override fun onCoreInitFinished() {
            }
        })
        // The client must exist before address() runs at the end of onCreate, because address()
        // applies its options with a safe call and would skip them if the client were still null.
        mLocationClient = LocationClient(getApplicationContext())
        // 注册生命周期回调，进而监听整个应用程序的生命周期
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
        //创建友盟的渠道ID
        var channelID = Apputils.getChannel(sInstance)
        // Pre-initialisation runs on every start; the full init below is gated on the stored
        // confirmation flag.
        UMConfigure.preInit(this, "YOUR_UMENG_APP_KEY", channelID)
        // When "isConfirm" is null or empty, Umeng stays pre-initialised only and the page
        // collection mode is not set.
        if (!TextUtils.isEmpty(PreferencesHelper.getData("isConfirm") as CharSequence?)) {
            UMConfigure.init(
                this,
                "YOUR_UMENG_APP_KEY",
                channelID,
                UMConfigure.DEVICE_TYPE_PHONE,
                "YOUR_UMENG_APP_KEY"
            )
            //默认使用Activity的页面统计
            MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO)
        }
        //百度定位
        address()
    }

    //初始化微信分享
    private fun regToWx() {
        //初始化微信APPid 这里开启集成模式
        val api = WXAPIFactory.createWXAPI(
            this,
            "YOUR_WECHAT_APP_ID",
            true
        )
        //刷新注册应用ID
        api.registerApp("YOUR_WECHAT_APP_ID")

        //广播监听，收到刷新广播时重新注册
        registerReceiver(object : BroadcastReceiver() {
            // The receiver is anonymous and registered on the Application with no reference kept,
            // so it cannot be unregistered and re-registers the same captured api on every refresh
            // broadcast while the process lives.
            override fun onReceive(context: Context?, intent: Intent?) {
                // 将该app注册到微信
                api.registerApp("YOUR_WECHAT_APP_ID")
            }
        }, IntentFilter("com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP"))
    }

    override fun onTrimMemory(level: Int) {
        super.onTrimMemory(level)
    }

    //百度定位
    fun address() {
        //配置定位参数
        var locationOption = LocationClientOption();
        //可选，设置定位模式，默认高精度
        //LocationMode.Hight_Accuracy：高精度；
        //LocationMode. Battery_Saving：低功耗；
        //LocationMode. Device_Sensors：仅使用设备；
        locationOption.locationMode = LocationClientOption.LocationMode.Hight_Accuracy;
        //可选，设置返回经纬度坐标类型，默认gcj02 gcj02：国测局坐标 bd09ll：百度经纬度坐标；bd09：百度墨卡托坐标；为空则为gcj02
        locationOption.setCoorType ("bd09ll")
        //可选，设置发起定位请求的间隔，int类型，单位ms 如果设置为0，则代表单次定位，即仅定位一次，默认为0 如果设置非0，需设置1000ms以上才有效
        locationOption.setScanSpan (1000);
        //可选，设置是否使用gps，默认false 使用高精度和仅用设备两种定位模式的，参数必须设置为true
        locationOption.setOpenGps (true);

        //可选，设置是否忽略缓存异常
        locationOption.SetIgnoreCacheException (false);
        //可选，设置WiFi缓存有效期，首次启动定位时，会先判断当前WiFi是否超出有效期，若超出有效期，会先重新扫描WiFi，然后定位
        locationOption.setWifiCacheTimeOut (5 * 60 * 1000);

        //可选，设置是否开启可以模拟定位,默认不开启
        locationOption.setEnableSimulateGps (false);
        //可选，设置是否需要最新版本的地址信息
        locationOption.setNeedNewVersionRgc (true);
        //设置locationClientOption
        mLocationClient?.setLocOption(locationOption)
    }


    //获取当前程序是运行在前台还是后台
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onBackground() {

    }

    /**
     * These handlers are called through the addObserver registration in onCreate: ON_START when
     * the app's first activity starts, ON_STOP after its last one stops.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onForeground() {

    }


}
