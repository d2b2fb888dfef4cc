/*
 * Lifetime choices for cached in-app messages, from None up to Quarter.
 */
package com.melvarel.sdk;

/**
 * How long cached in-app messages are kept; Auto lets the SDK choose.
 */
public enum SMClearCache {
    Auto,
    None,
    Day,
    Week,
    Month,
    Quarter
}
