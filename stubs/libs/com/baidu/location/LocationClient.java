// Stand-in for the Baidu location SDK (not served by any registry): only the members this app calls.
// Positions come from Android's LocationManager (last known location), as the device gives them:
// no conversion to the coordinate type set in the options, which is only reported back.
package com.baidu.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class LocationClient {
    private final Context context;
    private final List<BDAbstractLocationListener> listeners = new ArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private LocationClientOption option = new LocationClientOption();
    private boolean started;

    private final Runnable report = new Runnable() {
        @Override
        public void run() {
            if (!started) return;
            BDLocation location = locate();
            for (BDAbstractLocationListener listener : new ArrayList<>(listeners)) {
                listener.onReceiveLocation(location);
            }
            if (started && option.getScanSpan() >= 1000) handler.postDelayed(this, option.getScanSpan());
        }
    };

    public LocationClient(Context context) {
        this.context = context;
    }

    public void registerLocationListener(BDAbstractLocationListener listener) {
        listeners.add(listener);
    }

    public void setLocOption(LocationClientOption option) {
        this.option = option;
    }

    /** Reports a position to the listeners on the main thread, once or every scan span. */
    public void start() {
        if (started) return;
        started = true;
        handler.post(report);
    }

    public void stop() {
        started = false;
        handler.removeCallbacks(report);
    }

    private BDLocation locate() {
        BDLocation result = new BDLocation();
        result.coorType = option.getCoorType();
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        Location found = null;
        if (option.isOpenGps()) {
            found = lastKnown(manager, LocationManager.GPS_PROVIDER);
            result.locType = 61;
        }
        if (found == null) {
            found = lastKnown(manager, LocationManager.NETWORK_PROVIDER);
            result.locType = 161;
        }
        if (found == null) {
            // The SDK's values for "no position".
            result.locType = 62;
            result.latitude = Double.MIN_VALUE;
            result.longitude = Double.MIN_VALUE;
            return result;
        }
        result.latitude = found.getLatitude();
        result.longitude = found.getLongitude();
        result.radius = found.getAccuracy();
        return result;
    }

    private static Location lastKnown(LocationManager manager, String provider) {
        try {
            return manager == null ? null : manager.getLastKnownLocation(provider);
        } catch (SecurityException | IllegalArgumentException e) {
            return null;
        }
    }
}
