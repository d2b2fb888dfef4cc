/*
 * Builds a PushOpened event with the custom data first, then campaignId and type, which replace
 * equal custom keys. The in-app content form also fixes the type to inAppContent and adds
 * displayMode.
 */
package com.melvarel.sdk;

import java.util.HashMap;
import java.util.Hashtable;

/**
 * A push, in-app message or in-app content was opened.
 */
class SMEventPushOpened extends SMEvent {
    SMEventPushOpened(String campaignId, BaseMessage.LogicalType logicalType, Hashtable<String, String> customData) {
        super(SMEventActionEnum.PushOpened);
        Data = new HashMap<>();
        if (customData != null) Data.putAll(customData);
        Data.put("campaignId", campaignId);
        Data.put("type", logicalType.name());
    }

    SMEventPushOpened(String campaignId, Hashtable<String, String> customData, SMInAppContent.DisplayMode mode) {
        this(campaignId, BaseMessage.LogicalType.inAppContent, customData);
        // A null mode is sent as an empty string.
        Data.put("displayMode", mode == null ? "" : mode.name());
    }
}
