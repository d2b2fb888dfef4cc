/*
 * handlePush reads the intent's extras into an SMNotificationMessage. processMessage then stores
 * the raw bundle and sends a push-received event, and when the flag allows it adds the push to the
 * in-app cache. The notification is posted last, and only when the flags of SMManager allow it.
 */
package com.melvarel.sdk;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

/**
 * A marketing push as it arrives: it is reported as received, kept as the last one, and shown
 * as a notification unless the app shows pushes itself.
 */
class PushManager {
    void handlePush(Intent intent, Context context) {
        Bundle bundle = intent.getExtras();
        // With no extras, or with push listening switched off, nothing is stored, reported or
        // shown.
        if (bundle == null || SMManager.doNotListenToPush) {
            return;
        }
        SMNotificationMessage message = new SMNotificationMessage(bundle);
        processMessage(context, message, bundle);
        if (SMManager.notificationsEnabled && SMManager.remoteMessageDisplayType != SMRemoteMessageDisplayType.None) {
            SMManager.getInstance().createNotificationManager().displayNotificationNow(context, message, bundle);
        }
    }

    void processMessage(Context context, SMNotificationMessage message, Bundle bundle) {
        SMManager manager = SMManager.getInstance();
        manager.getCacheManager().saveNotificationBundle(context, bundle);
        manager.getWebServiceManager().sendEvent(context, new SMEventPushReceived(message.campaignId, message.logicalType, message.customData));
        // Requires both the SDK flag and a push whose pushType chose in-app display.
        if (SMManager.addInAppMessageFromPush && message.displayType == NotificationMessage.DisplayType.ShowInApp) {
            manager.getCacheManager().addInAppMessage(context, new SMInAppMessage(message));
        }
    }
}
