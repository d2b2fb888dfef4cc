/*
 * Wraps device queries (SDK level, locale, tablet size, notification setting, app version) and
 * launches outside apps for message buttons. Every launch goes through the private start method,
 * which adds FLAG_ACTIVITY_NEW_TASK so that any context, not only an activity, can start it. If
 * the launch fails, start logs the failure and does not throw.
 */
package com.melvarel.sdk;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Build;

import androidx.core.app.NotificationManagerCompat;

import java.util.Locale;

/**
 * What the SDK reads from the device, and the actions of message buttons that leave the app.
 */
class DeviceManager {
    int getSdkInt() {
        return Build.VERSION.SDK_INT;
    }

    int getSdkVersion() {
        return Build.VERSION.SDK_INT;
    }

    Class<?> loadClass(String name) throws ClassNotFoundException {
        return Class.forName(name);
    }

    boolean areNotificationsAllowed(Context context) {
        return NotificationManagerCompat.from(context).areNotificationsEnabled();
    }

    boolean isTablet(Context context) {
        // Masks out the size bits of screenLayout: large and xlarge count as a tablet, small and
        // normal do not.
        return (context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }

    String getLanguage(Context context) {
        return Locale.getDefault().getLanguage();
    }

    String getCountry(Context context) {
        return Locale.getDefault().getCountry();
    }

    /**
     * Returns an empty string, never null, when the package lookup fails or the version name is
     * unset.
     */
    String getAppVersion(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return info.versionName == null ? "" : info.versionName;
        }
        catch (Exception e) {
            return "";
        }
    }

    private void start(Context context, Intent intent) {
        try {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
        catch (Exception e) {
            // Catches ActivityNotFoundException when no app handles the intent, and any other
            // failure to launch.
            SMLog.e("SM_SDK", "No app can open " + intent.getData(), e);
        }
    }

    void openUrl(Context context, String url) {
        start(context, new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    void sendSms(Context context, String number) {
        // ACTION_SENDTO with an smsto: URI opens an SMS composer addressed to the number, for
        // example smsto:12345.
        start(context, new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + number)));
    }

    void callPhone(Context context, String number) {
        // ACTION_DIAL only fills in the dialler and places no call, so no call permission is
        // needed.
        start(context, new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + number)));
    }

    void sendMail(Context context, String address) {
        start(context, new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + address)));
    }

    void rateApp(Context context, String packageName) {
        start(context, new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
    }

    void openExternalApp(Context context, String packageName) {
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(packageName);
        if (intent != null) {
            start(context, intent);
        } else {
            // No launch intent means the package can't be started, so its store page opens through
            // rateApp instead.
            rateApp(context, packageName);
        }
    }

    void openPassbook(Context context, String url) {
        openUrl(context, url);
    }
}
