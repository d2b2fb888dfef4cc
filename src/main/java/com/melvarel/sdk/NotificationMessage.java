/*
 * Parses a push's data Bundle into the message fields; WorkManager Data is first turned into a
 * Bundle by bundleFromData. The JSON parts are read with org.json through parse, which turns a
 * missing, empty or unreadable part into an empty object, so each optString falls back to its
 * default. Buttons and the main action are read with Gson instead. The campaign id also serves as
 * messageId, and the title as messageName.
 */
package com.melvarel.sdk;

import android.os.Bundle;

import androidx.work.Data;

import com.google.gson.Gson;

import org.json.JSONObject;

import java.util.Hashtable;
import java.util.Iterator;
import java.util.Map;

/**
 * A marketing push as it arrives in the push's data: "sm" (campaign id and custom data), "aps"
 * (title, text, badge), "btn" (buttons), "mainAction" (the tap's action), "pushMedia" (media url
 * and type) and "pushType" (how its message is shown), each a JSON text.
 */
class NotificationMessage extends BaseMessage {
    enum DisplayType {
        ShowNotification,
        ShowInApp
    }

    String title = "";
    String body = "";
    String badge = "";
    SMNotificationButton[] buttons = null;
    SMNotificationButton mainAction = null;
    SMNotificationButton mainButton = null;
    /**
     * Null when the push has no pushType; otherwise one of the two values.
     */
    DisplayType displayType = null;
    String mediaUrl = "";
    String mediaType = "";
    /**
     * Read from the encrypted flag inside the sm part; false when that flag is absent.
     */
    boolean isEncrypted = false;

    NotificationMessage(Bundle bundle) {
        Gson gson = new Gson();
        JSONObject sm = parse(bundle.getString("sm"));
        campaignId = sm.optString("id", "");
        messageId = campaignId;
        isEncrypted = sm.optBoolean("encrypted", false);
        JSONObject custom = sm.optJSONObject("custom");
        if (custom != null) {
            customData = new Hashtable<>();
            for (Iterator<String> keys = custom.keys(); keys.hasNext(); ) {
                String key = keys.next();
                // Each custom value is kept as text, since optString renders a number or nested
                // object as its string. customData stays null when sm has no custom object.
                customData.put(key, custom.optString(key));
            }
        }
        JSONObject aps = parse(bundle.getString("aps"));
        title = aps.optString("title", "");
        body = aps.optString("body", "");
        badge = aps.optString("badge", "");
        messageName = title;
        String btn = bundle.getString("btn");
        if (btn != null && !btn.isEmpty()) {
            buttons = gson.fromJson(btn, SMNotificationButton[].class);
        }
        String main = bundle.getString("mainAction");
        if (main != null && !main.isEmpty()) {
            mainAction = gson.fromJson(main, SMNotificationButton.class);
            mainButton = mainAction;
        }
        JSONObject media = parse(bundle.getString("pushMedia"));
        mediaUrl = media.optString("url", "");
        mediaType = media.optString("type", "");
        String pushType = bundle.getString("pushType");
        if (pushType != null && !pushType.isEmpty()) {
            // A case-insensitive inapp or the exact text 1 means in-app. Any other non-empty
            // value, for example 0 or notification, means a notification.
            displayType = "inapp".equalsIgnoreCase(pushType) || "1".equals(pushType) ? DisplayType.ShowInApp : DisplayType.ShowNotification;
        }
    }

    NotificationMessage(Data data) {
        this(bundleFromData(data));
    }

    static Bundle bundleFromData(Data data) {
        Bundle bundle = new Bundle();
        for (Map.Entry<String, Object> entry : data.getKeyValueMap().entrySet()) {
            if (entry.getValue() != null) {
                // Null values are dropped, and every other value is stored as its toString, so an
                // int 3 becomes "3".
                bundle.putString(entry.getKey(), entry.getValue().toString());
            }
        }
        return bundle;
    }

    private static JSONObject parse(String json) {
        try {
            return json == null || json.isEmpty() ? new JSONObject() : new JSONObject(json);
        }
        catch (Exception e) {
            SMLog.e("SM_SDK", "A part of the push could not be read", e);
            return new JSONObject();
        }
    }
}
