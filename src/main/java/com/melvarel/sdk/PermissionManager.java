/*
 * Checks and requests runtime permissions with the AndroidX compat helpers.
 * checkOrRequestPermissions returns true at once when every permission is held. Otherwise it shows
 * at most one Snackbar explanation, starts a request and returns false.
 */
package com.melvarel.sdk;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.view.View;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.google.android.material.snackbar.Snackbar;

/**
 * Runtime permissions the SDK needs (notifications, location for the map message).
 */
class PermissionManager {
    boolean arePermissionsGranted(Context context, String[] permissions) {
        // Every permission must be granted; an empty array counts as granted.
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    boolean hasPermissions(Context context, String[] permissions) {
        return arePermissionsGranted(context, permissions);
    }

    boolean shouldShowRationale(Activity activity, String permission) {
        return ActivityCompat.shouldShowRequestPermissionRationale(activity, permission);
    }

    /**
     * True when all permissions are held; otherwise asks for them (the answer goes to the activity's
     * onRequestPermissionsResult), first showing the explanation on the anchor when the system
     * advises a rationale.
     */
    boolean checkOrRequestPermissions(Activity activity, View anchor, int explanation, String[] permissions, int requestCode) {
        if (arePermissionsGranted(activity, permissions)) {
            return true;
        }
        for (String permission : permissions) {
            // One permission that needs a rationale is enough, and the loop stops at the first, so
            // the Snackbar shows at most once.
            if (shouldShowRationale(activity, permission)) {
                Snackbar.make(anchor, explanation, Snackbar.LENGTH_LONG).show();
                break;
            }
        }
        // The request goes out whether or not the explanation was shown, and without waiting for
        // the Snackbar.
        requestPermissions(activity, permissions, requestCode);
        return false;
    }

    void requestPermissions(Activity activity, String[] permissions, int requestCode) {
        ActivityCompat.requestPermissions(activity, permissions, requestCode);
    }
}
