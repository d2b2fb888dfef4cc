/*
 * Its one public field, ExternalId, starts as an empty string.
 */
package com.melvarel.sdk;

/**
 * Information the app gives about the device's user.
 */
public class SMDeviceInfos {
    public String ExternalId = "";
}
