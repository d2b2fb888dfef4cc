/*
 * Wraps a message for the app in one of two ways. From a server message it keeps the reference and
 * parses the creation and expiration texts into timestamps. From a push it leaves the dates at 0,
 * the type at Alert and no server message kept. toInternalMessage turns it back into the form the
 * dialog uses.
 */
package com.melvarel.sdk;

/**
 * An in-app message as the app sees it, with its state on this device (seen, read, deleted).
 */
public class SMInAppMessage extends BaseMessage {
    public String id = "";
    public String title = "";
    public String body = "";
    public SMMessageType type = SMMessageType.Alert;
    public SMNotificationButton[] buttons = null;
    public boolean hasBeenSeen = false;
    public boolean isRead = false;
    public boolean isDeleted = false;
    public long creationDate = 0;
    public long expirationDate = 0;
    long cacheTime = 0;
    InternalInAppMessage internalMessage;

    SMInAppMessage(InternalInAppMessage message) {
        internalMessage = message;
        id = message.id;
        title = message.title;
        body = message.body;
        type = message.type;
        buttons = message.buttons;
        customData = message.data;
        campaignId = id;
        messageId = title;
        messageName = body;
        logicalType = LogicalType.inAppMessage;
        creationDate = message.parseTimestamp(message.creation);
        // 0 here means the message has no expiration.
        expirationDate = message.expiration == null || message.expiration.isEmpty() ? 0 : message.parseTimestamp(message.expiration);
    }

    SMInAppMessage(NotificationMessage message) {
        id = message.campaignId;
        title = message.title;
        body = message.body;
        buttons = message.buttons;
        customData = message.customData;
        campaignId = id;
        messageId = title;
        messageName = body;
        logicalType = LogicalType.inAppMessage;
    }

    /**
     * The message in the form the SDK's dialog shows.
     */
    InternalInAppMessage toInternalMessage() {
        // Reusing the kept server message preserves the fields not copied here, and copying the
        // public fields over it lets edits the app made to them reach the dialog.
        InternalInAppMessage message = internalMessage != null ? internalMessage : new InternalInAppMessage();
        message.id = id;
        message.title = title;
        message.body = body;
        message.buttons = buttons;
        message.data = customData;
        return message.prepare();
    }
}
