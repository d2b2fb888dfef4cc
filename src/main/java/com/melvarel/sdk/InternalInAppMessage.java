/*
 * Gson model of a server in-app message that also serves as the dialog's message. Each field
 * accepts a lower-case JSON name or a capitalised alternate, and prepare copies the title, body,
 * id and custom data into the BaseMessage fields that the dialog reads.
 */
package com.melvarel.sdk;

import com.google.gson.annotations.SerializedName;

import java.util.Hashtable;

/**
 * An in-app message as the marketing server sends it: its title (messageId), text (messageName),
 * buttons and how long it is valid.
 */
public class InternalInAppMessage extends BaseMessage {
    @SerializedName(value = "id", alternate = "Id")
    String id = "";
    @SerializedName(value = "title", alternate = "Title")
    String title = "";
    @SerializedName(value = "body", alternate = "Body")
    String body = "";
    @SerializedName(value = "type", alternate = "Type")
    SMMessageType type = SMMessageType.Alert;
    @SerializedName(value = "buttons", alternate = "Btn")
    SMNotificationButton[] buttons = null;
    @SerializedName(value = "custom_data", alternate = "CustomData")
    Hashtable<String, String> data = null;
    @SerializedName(value = "expiration", alternate = "Expiration")
    String expiration = "";
    @SerializedName(value = "creation", alternate = "Creation")
    String creation = "";
    @SerializedName(value = "markers", alternate = "Markers")
    SMMapMarker[] markers = null;

    /**
     * Gson can use this no-argument constructor, so the field defaults above and the in-app
     * logical type hold for anything the JSON leaves out.
     */
    InternalInAppMessage() {
        logicalType = LogicalType.inAppMessage;
    }

    /**
     * Fills the fields the base message and the dialog read from those the server sent.
     */
    InternalInAppMessage prepare() {
        messageId = title;
        messageName = body;
        campaignId = id;
        customData = data;
        // The type is reset on every call, so a caller that wants another type must set it after
        // prepare, as NotificationMessageDisplayer does.
        logicalType = LogicalType.inAppMessage;
        return this;
    }
}
