/*
 * SDK actions use the package-private constructor, and app code gets UserCustomEvent through the
 * public ones. Data may stay null, which WebServiceManager.post sends as an empty data object.
 */
package com.melvarel.sdk;

import java.io.Serializable;
import java.util.HashMap;

/**
 * An event reported to the marketing server: its action and data, and the callback told of the
 * answer (not kept with a cached event).
 */
public class SMEvent implements Serializable {
    SMEventActionEnum action = SMEventActionEnum.UserCustomEvent;
    public HashMap<String, String> Data = null;
    transient SMCallback callback;

    public SMEvent() {
    }

    public SMEvent(HashMap<String, String> data) {
        Data = data;
    }

    SMEvent(SMEventActionEnum action) {
        this.action = action;
    }
}
