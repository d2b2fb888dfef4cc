/*
 * Lets the app veto each in-app message just before display.
 */
package com.melvarel.sdk;

/**
 * Asked before the SDK shows an in-app message; false keeps it from being shown.
 */
public interface SMInAppMessageDisplay {
    boolean onBeforeDisplay(SMInAppMessage inAppMessage);
}
