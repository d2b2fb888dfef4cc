/*
 * Each LiveData is created once and returned as the mutable instance itself. Observers therefore
 * always stay on the same object, and any holder of the manager can also post values to it.
 */
package com.melvarel.sdk;

import androidx.lifecycle.MutableLiveData;

/**
 * What the app can observe of the SDK: the device id the server gave, the pressed buttons and the
 * events a button sends.
 */
public class SMObserverManager {
    private final MutableLiveData<String> deviceIdLiveData = new MutableLiveData<>();
    private final MutableLiveData<SMNotificationButton> clickedButtonData = new MutableLiveData<>();
    private final MutableLiveData<String> broadcastEventData = new MutableLiveData<>();

    public MutableLiveData<String> getDeviceIdLiveData() {
        return deviceIdLiveData;
    }

    public MutableLiveData<SMNotificationButton> getClickedButtonData() {
        return clickedButtonData;
    }

    public MutableLiveData<String> getBroadcastEventData() {
        return broadcastEventData;
    }
}
