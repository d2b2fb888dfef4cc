/*
 * Tracks which activity is in front and whether any activity of the app is started, by counting
 * onActivityStarted against onActivityStopped. On each activity creation and resume it asks Google
 * Play Services to resolve availability problems. On start it shows a pending Play Services error
 * dialog. When the started count leaves zero, it tells the in-app content and in-app message
 * managers that the app came to the foreground, and it may start a server sync. The managers are
 * created on first use and reused for the handler's lifetime.
 */
package com.melvarel.sdk;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import com.google.android.gms.common.GoogleApiAvailability;

class ApplicationStateHandler implements Application.ActivityLifecycleCallbacks {
    /**
     * Incremented in onActivityStarted and decremented in onActivityStopped, so zero means no
     * activity of the app is started.
     */
    int startedActivityCount;
    /**
     * Last started activity, or null once that activity stops.
     */
    Activity currentActivity;
    private InAppContentManager inAppContentManager = null;
    private InAppMessageManager inAppMessageManager = null;
    private StorageManager storageManager = null;
    private WebServiceManager webServiceManager = null;

    void checkGoogleServices(final Activity activity) {
        // Skipped when Huawei push is in use. When MAIN_ACTIVITY is set, only activities of that
        // class trigger the check; otherwise every activity does.
        if (!SMManager.useHuaweiPush && (SMManager.MAIN_ACTIVITY == null || SMManager.MAIN_ACTIVITY.isInstance(activity))) {
            final GoogleApiAvailability googlePlayServicesInstance = this.getGoogleApiAvailability();

            if (googlePlayServicesInstance != null) {
                // The returned task's cancel and failure listeners only log, so the outcome
                // changes no state here.
                googlePlayServicesInstance.makeGooglePlayServicesAvailable(activity)
                                          .addOnCanceledListener(() -> SMLog.d("SM_SDK", "Google Play Services problem resolution dialog was cancelled"))
                                          .addOnFailureListener(e -> SMLog.d("SM_SDK", "Google Play Services problem resolution failed"));
            }
        }
    }

    Activity getCurrentActivity() {
        return currentActivity;
    }

    GoogleApiAvailability getGoogleApiAvailability() {
        GoogleApiAvailability googlePlayServicesInstance = null;

        // Returns null when the Play Services classes are absent at runtime, so every caller
        // checks for null.
        try {
            googlePlayServicesInstance = GoogleApiAvailability.getInstance();
        }
        catch (NoClassDefFoundError e) {
            SMLog.e("SM_SDK", "Firebase dependecies missing", e);
        }

        return googlePlayServicesInstance;
    }

    InAppContentManager getInAppContentManager() {
        if (inAppContentManager == null) {
            inAppContentManager = new InAppContentManager();
        }

        return inAppContentManager;
    }

    InAppMessageManager getInAppMessageManager() {
        if (inAppMessageManager == null) {
            inAppMessageManager = new InAppMessageManager();
        }

        return inAppMessageManager;
    }

    WebServiceManager getWebServiceManager() {
        if (webServiceManager == null) {
            webServiceManager = new WebServiceManager();
        }

        return webServiceManager;
    }

    boolean isNoActivityStarted() {
        return startedActivityCount == 0;
    }

    /**
     * A notification tap builds the app's back stack when none of its activities is started.
     */
    boolean shouldUseTaskStack() {
        return isNoActivityStarted();
    }

    @Override
    public void onActivityCreated(final Activity activity, final Bundle bundle) {
        this.checkGoogleServices(activity);
    }

    @Override
    public void onActivityDestroyed(final Activity activity) {}

    @Override
    public void onActivityPaused(final Activity activity) {}

    @Override
    public void onActivityResumed(final Activity activity) {
        this.checkGoogleServices(activity);
    }

    @Override
    public void onActivitySaveInstanceState(final Activity activity, final Bundle bundle) {}

    @Override
    public void onActivityStarted(final Activity activity) {
        final Context context = activity.getApplicationContext();
        this.currentActivity = activity;

        // A nonzero SMManager.retryCount is passed as the error code to getErrorDialog. It is
        // reset only after a GoogleApiAvailability instance was obtained, so it stays pending
        // while the Play Services classes are missing.
        if (SMManager.retryCount != 0 && (SMManager.MAIN_ACTIVITY == null || SMManager.MAIN_ACTIVITY.isInstance(activity))) {
            final GoogleApiAvailability googlePlayServicesInstance = this.getGoogleApiAvailability();

            if (googlePlayServicesInstance != null) {
                // getErrorDialog may return null, in which case nothing is shown but the code is
                // still reset.
                final Dialog dialog = googlePlayServicesInstance.getErrorDialog(activity, SMManager.retryCount, 0);

                if (dialog != null) {
                    dialog.show();
                }

                SMManager.retryCount = 0;
            }
        }

        // The foreground work runs before the increment, so it happens only on the first start
        // after all activities stopped.
        if (this.startedActivityCount == 0) {
            this.getInAppContentManager().onAppForeground(activity);
            this.getInAppMessageManager().onAppForeground(activity);

            // Syncs only when SMManager.usesApiKey and SMManager.debugLogging are set and more
            // than 120000 ms (two minutes) have passed since SMManager.lastSyncTime. Clearing
            // debugLogging first means later foregrounds skip the sync until it is set again.
            if (SMManager.usesApiKey && SMManager.debugLogging && System.currentTimeMillis() - SMManager.lastSyncTime > 120000L) {
                SMManager.debugLogging = false;
                this.getWebServiceManager().syncOnAppForeground(context.getApplicationContext());
            }
        }

        this.startedActivityCount++;
    }

    @Override
    public void onActivityStopped(final Activity activity) {
        this.startedActivityCount--;

        // When one activity launches another, the new one is started before the old one stops, so
        // the field is cleared only if it still points at the stopping activity.
        if (this.currentActivity == activity) {
            this.currentActivity = null;
        }
    }
}
