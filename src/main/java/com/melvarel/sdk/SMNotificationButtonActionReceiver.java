/*
 * Handles a tap on a simple notification button, which arrives as a broadcast. It dismisses the
 * notification, reports a push-open event, and reports a button-click event when the tapped button
 * is found in the message. The notification and web service managers are created on first use and
 * kept in fields.
 */
package com.melvarel.sdk;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.core.app.NotificationManagerCompat;

public class SMNotificationButtonActionReceiver extends BroadcastReceiver {

    private NotificationManagerCompat notificationManager;
    private WebServiceManager webServiceManager;

    /**
     * Returns the NotificationManagerCompat, created on its first use so that it is only created once.
     */
    NotificationManagerCompat getNotificationManager(Context context) {
        if (notificationManager == null) {
            notificationManager = NotificationManagerCompat.from(context);
        }

        return notificationManager;
    }

    /**
     * Returns the WebServiceManager, created on its first use so that it is only created once.
     */
    WebServiceManager getWebServiceManager() {
        if (webServiceManager == null) {
            webServiceManager = new WebServiceManager();
        }

        return webServiceManager;
    }

    @Override
    public void onReceive(Context context, Intent intent) {

        Bundle bundle = intent.getExtras();
        NotificationMessage message = new NotificationMessage(bundle);
        String notificationId = intent.getStringExtra("NotificationId");
        String buttonId = intent.getStringExtra("buttonId");

        // Cancels by the tag from the NotificationId extra with id 0, matching how
        // SMNotificationManager.showNotification posts notifications under the campaign id tag.
        getNotificationManager(context).cancel(notificationId, 0);

        // Log the push open
        getWebServiceManager().sendEvent(context,
                new SMEventPushOpened(message.campaignId, message.logicalType, message
                        .customData));

        // Log the button click
        for (SMNotificationButton button : message.buttons) {
            // Compares each button's id with the buttonId extra and stops at the first match, so
            // at most one click event is sent; none is sent when no button matches.
            if (button.id.equals(buttonId)) {
                SMEventButtonClick eventButtonClick = new SMEventButtonClick(buttonId, button
                        .label, message.campaignId, BaseMessage.LogicalType.push, message
                        .customData, button.data);
                getWebServiceManager().sendEvent(context, eventButtonClick);
                break;
            }
        }
    }
}
