// Stand-in for the Baidu location SDK (not served by any registry): only the members this app calls.
package com.baidu.location;

/** One position, as LocationClient found it. */
public class BDLocation {
    double latitude;
    double longitude;
    float radius;
    String coorType;
    int locType;

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public float getRadius() {
        return radius;
    }

    public String getCoorType() {
        return coorType;
    }

    /** 61 from GPS, 161 from the network, 62 when no position was found. */
    public int getLocType() {
        return locType;
    }
}
