/*
 * Frequencies running from None through Minutely and Hourly to Daily.
 */
package com.melvarel.sdk;

/**
 * How often in-app messages or contents are fetched again when the app comes to the foreground.
 */
public enum SMInAppRefreshType {
    None,
    Minutely,
    Hourly,
    Daily
}
