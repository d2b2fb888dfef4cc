/*
 * A plain holder of public mutable fields with defaults: empty strings for the server, account and
 * notification channel, Auto cache clearing, Automatic display of pushes, notifications enabled
 * and the other flags off. Both refresh types and the navigation override start as null rather
 * than as an enum value.
 */
package com.melvarel.sdk;

/**
 * The SDK's set-up: the marketing server, the app's account on it, and what the SDK does.
 */
public class SMSettings {
    public String WebServiceUrl = "";
    public String ClientId = "";
    public String apiKey = "";
    public String PrivateKey = "";
    public SMClearCache ClearCacheIntervalValue = SMClearCache.Auto;
    public SMRemoteMessageDisplayType RemoteMessageDisplayType = SMRemoteMessageDisplayType.Automatic;
    public SMInAppRefreshType InAppMessageRefreshType = null;
    public SMInAppRefreshType InAppContentRefreshType = null;
    public boolean LoadCacheAsynchronously = false;
    public boolean DoNotFetchTheToken = false;
    public boolean DoNotListenToThePush = false;
    public boolean EnableNotifications = true;
    public boolean AddInAppMessageFromPushToInAppMessageList = false;
    public SMWebViewNavigationOverride WebViewNavigationOverride = null;
    public String NotificationChannelId = "";
    public String NotificationChannelName = "";
    public String NotificationChannelDescription = "";
    public SMFrameworkType FrameworkType = SMFrameworkType.none;
}
