/*
 * isFirst lets sendEvent post it before the device has an id; the no-argument form leaves it
 * false, with no callback.
 */
package com.melvarel.sdk;

/**
 * Reports the device's information (the stored infos, token, flags); the first one gets the
 * device its id.
 */
class SMEventSetInfo extends SMEvent {
    boolean isFirst;

    SMEventSetInfo() {
        super(SMEventActionEnum.SetInfo);
    }

    SMEventSetInfo(SMCallback callback, boolean isFirst) {
        this();
        this.callback = callback;
        this.isFirst = isFirst;
    }
}
