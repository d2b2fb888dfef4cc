/*
 * SMSettings starts with Automatic for RemoteMessageDisplayType.
 */
package com.melvarel.sdk;

/**
 * Whether a push's message is shown by the SDK, given to the app, or not shown.
 */
public enum SMRemoteMessageDisplayType {
    Automatic,
    Notification,
    None
}
