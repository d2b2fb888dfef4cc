/*
 * Gson maps each field from a lowercase or capitalized JSON key and writes the lowercase one. The
 * no-argument constructor runs the initializers, so missing keys keep the defaults: empty strings,
 * the simple action and null data.
 */
package com.melvarel.sdk;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Hashtable;

/**
 * A button of a message: its label, and the action with its value (a url, a number, an event
 * name ...) run when it is pressed.
 */
public class SMNotificationButton implements Serializable {
    @SerializedName(value = "id", alternate = "Id")
    public String id = "";
    @SerializedName(value = "label", alternate = "Label")
    public String label = "";
    @SerializedName(value = "action", alternate = "Action")
    public SMLinkAction action = SMLinkAction.simple;
    @SerializedName(value = "value", alternate = "Value")
    public String value = "";
    @SerializedName(value = "data", alternate = "Data")
    public Hashtable<String, String> data = null;
}
