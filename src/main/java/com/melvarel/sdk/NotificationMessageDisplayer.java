/*
 * Copies a push's id, title, body, buttons and custom data into an InternalInAppMessage and opens
 * it in the dialog from SMDialogKt, marked as a push.
 */
package com.melvarel.sdk;

import android.app.Activity;

/**
 * Shows a push's message in the app, in the SDK's dialog.
 */
class NotificationMessageDisplayer {
    void display(Activity activity, NotificationMessage message) {
        InternalInAppMessage dialogMessage = new InternalInAppMessage();
        dialogMessage.id = message.campaignId;
        dialogMessage.title = message.title;
        dialogMessage.body = message.body;
        dialogMessage.buttons = message.buttons;
        dialogMessage.data = message.customData;
        // The push type is set after prepare, because prepare resets it to inAppMessage.
        dialogMessage.prepare().logicalType = BaseMessage.LogicalType.push;
        SMDialogKt.openDialog(dialogMessage);
    }
}
