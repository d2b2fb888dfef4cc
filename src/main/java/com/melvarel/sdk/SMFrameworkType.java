/*
 * Its only constant, none, is the default of SMSettings.FrameworkType.
 */
package com.melvarel.sdk;

/**
 * The cross-platform framework the app is written in, if any.
 */
public enum SMFrameworkType {
    none
}
