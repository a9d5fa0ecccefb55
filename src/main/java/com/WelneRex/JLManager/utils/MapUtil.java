/*
 * Tells whether each of three map apps is installed and opens driving directions in one of them.
 * Each open method builds that app's own URI from a start point, a destination and their names.
 * open then sends an ACTION_VIEW intent bound to that package. Callers should first check the
 * matching isXxxInstalled, because startActivity throws ActivityNotFoundException when no activity
 * in that package handles the intent.
 */
package com.WelneRex.JLManager.utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

/**
 * Map apps: whether they are installed, and route navigation in them from s to d.
 */
public class MapUtil {

    public static final String PN_GAODE_MAP = "com.autonavi.minimap";
    public static final String PN_TENCENT_MAP = "com.tencent.map";
    public static final String PN_BAIDU_MAP = "com.baidu.BaiduMap";

    public static boolean isGdMapInstalled(Context context) {
        return isInstalled(context, PN_GAODE_MAP);
    }

    public static boolean isTencentMapInstalled(Context context) {
        return isInstalled(context, PN_TENCENT_MAP);
    }

    public static boolean isBaiduMapInstalled(Context context) {
        return isInstalled(context, PN_BAIDU_MAP);
    }

    /**
     * getPackageInfo with flags 0 asks only for basic info, and NameNotFoundException is taken as
     * the answer "not installed".
     */
    private static boolean isInstalled(Context context, String packageName) {
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Gaode driving route.
     */
    public static void openGaoDeNavi(Context context, double slat, double slon, String sname, double dlat, double dlon, String dname) {
        // Names go through Uri.encode because spaces, '&' or non-ASCII text would break the query.
        // Doubles are appended as Java prints them, so 39.9 becomes "39.9".
        String uri = "amapuri://route/plan/?sourceApplication=" + context.getPackageName()
                + "&slat=" + slat + "&slon=" + slon + "&sname=" + Uri.encode(sname)
                + "&dlat=" + dlat + "&dlon=" + dlon + "&dname=" + Uri.encode(dname) + "&dev=0&t=0";
        open(context, PN_GAODE_MAP, uri);
    }

    /**
     * Tencent driving route.
     */
    public static void openTencentMap(Context context, double slat, double slon, String sname, double dlat, double dlon, String dname) {
        // Each point is joined as "lat,lon", for example fromcoord=31.2,121.4.
        String uri = "qqmap://map/routeplan?type=drive&from=" + Uri.encode(sname) + "&fromcoord=" + slat + "," + slon
                + "&to=" + Uri.encode(dname) + "&tocoord=" + dlat + "," + dlon + "&referer=" + context.getPackageName();
        open(context, PN_TENCENT_MAP, uri);
    }

    /**
     * Baidu driving route; the points are Baidu (bd09ll) coordinates.
     */
    public static void openBaiDuNavi(Context context, double slat, double slon, String sname, double dlat, double dlon, String dname) {
        // Only the names are encoded. The '|' between name and latlng is left literal.
        String uri = "baidumap://map/direction?origin=name:" + Uri.encode(sname) + "|latlng:" + slat + "," + slon
                + "&destination=name:" + Uri.encode(dname) + "|latlng:" + dlat + "," + dlon
                + "&coord_type=bd09ll&mode=driving&src=" + context.getPackageName();
        open(context, PN_BAIDU_MAP, uri);
    }

    private static void open(Context context, String packageName, String uri) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
        // setPackage stops the intent from resolving to any other app that handles the same
        // scheme.
        intent.setPackage(packageName);
        // NEW_TASK is required when context is not an Activity, such as the application context,
        // or startActivity throws.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
