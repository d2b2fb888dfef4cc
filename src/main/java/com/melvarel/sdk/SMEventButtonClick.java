/*
 * Builds ButtonClicked data in layers: the message's custom fields, then the button's fields, then
 * the four fixed keys. Later puts win, so a custom field named campaignId is replaced by the real
 * campaign id.
 */
package com.melvarel.sdk;

import java.util.HashMap;
import java.util.Hashtable;

/**
 * A button of a message was pressed.
 */
class SMEventButtonClick extends SMEvent {
    SMEventButtonClick(String buttonId, String buttonLabel, String campaignId, BaseMessage.LogicalType logicalType, Hashtable<String, String> customFields, Hashtable<String, String> buttonFields) {
        super(SMEventActionEnum.ButtonClicked);
        Data = new HashMap<>();
        if (customFields != null) Data.putAll(customFields);
        if (buttonFields != null) Data.putAll(buttonFields);
        Data.put("buttonId", buttonId);
        Data.put("buttonLabel", buttonLabel);
        Data.put("campaignId", campaignId);
        Data.put("type", logicalType.name());
    }
}
