/*
 * Checks runtime permissions for an activity. It reports success at once, or asks the system for
 * the missing permissions. The object from getInstance keeps no state of its own. The answer to a
 * request reaches the activity's onRequestPermissionsResult under REQUEST_CODE, not the
 * IPermissionsResult that was passed in.
 */
package com.WelneRex.JLManager.utils;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * Checks permissions and reports through IPermissionsResult.
 */
public class PermissionsUtils {

    public static final String WRITE_EXTERNAL_STORAGE = Manifest.permission.WRITE_EXTERNAL_STORAGE;

    /**
     * The activity must match this code in onRequestPermissionsResult to recognize the answer.
     */
    private static final int REQUEST_CODE = 100;

    private static PermissionsUtils permissionsUtils;

    public static PermissionsUtils getInstance() {
        if (permissionsUtils == null) {
            permissionsUtils = new PermissionsUtils();
        }
        return permissionsUtils;
    }

    /**
     * passPermissons runs at once when all are granted; otherwise the missing ones are requested
     * and the answer goes to the activity's onRequestPermissionsResult.
     */
    public void chekPermissions(Activity context, String[] permissions, IPermissionsResult permissionsResult) {
        List<String> missing = new ArrayList<>();
        // Only ungranted permissions are requested. Asking for storage and camera while storage is
        // held requests camera alone. An empty array goes straight to passPermissons.
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            permissionsResult.passPermissons();
        } else {
            ActivityCompat.requestPermissions(context, missing.toArray(new String[0]), REQUEST_CODE);
        }
    }
}
