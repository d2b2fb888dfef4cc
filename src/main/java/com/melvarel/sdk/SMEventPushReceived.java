/*
 * Same layout as the opened event but with action PushReceived: custom data first, then campaignId
 * and type overriding equal keys.
 */
package com.melvarel.sdk;

import java.util.HashMap;
import java.util.Hashtable;

class SMEventPushReceived extends SMEvent {
    SMEventPushReceived(String campaignId, BaseMessage.LogicalType logicalType, Hashtable<String, String> customData) {
        super(SMEventActionEnum.PushReceived);
        Data = new HashMap<>();
        if (customData != null) Data.putAll(customData);
        Data.put("campaignId", campaignId);
        Data.put("type", logicalType.name());
    }
}
