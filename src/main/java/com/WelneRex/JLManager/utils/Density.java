/*
 * Scales density so the screen is always designWidth dp wide: setDensity stores the width,
 * rewrites the application metrics at once and registers callbacks that rewrite each new
 * activity's metrics. It must run before the first activity is created.
 */
package com.WelneRex.JLManager.utils;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.DisplayMetrics;

/**
 * Screen fit: dp is scaled so the screen is designWidth dp wide, for the app and every activity.
 */
public class Density {

    /**
     * Written once by setDensity, read by every later apply.
     */
    private static float designWidth;

    public static void setDensity(final Application application, float width) {
        designWidth = width;
        apply(application.getResources().getDisplayMetrics(), application.getResources().getDisplayMetrics());
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                // The source is the already rewritten application metrics; their width and font
                // ratio are unchanged by apply, so every activity gets the same values.
                apply(application.getResources().getDisplayMetrics(), activity.getResources().getDisplayMetrics());
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });
    }

    /**
     * Sets target's density from the width of app; text keeps its ratio to dp.
     */
    private static void apply(DisplayMetrics app, DisplayMetrics target) {
        // E.g. 1080 px wide with designWidth 360 gives density 3.0 and densityDpi 480; a font
        // ratio of 1.1 makes scaledDensity 3.3.
        float density = app.widthPixels / designWidth;
        float scaledDensity = density * (app.scaledDensity / app.density);
        target.density = density;
        target.scaledDensity = scaledDensity;
        target.densityDpi = (int) (160 * density);
    }
}
