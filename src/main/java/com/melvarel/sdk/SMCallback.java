/*
 * Callback for web-service answers; WebServiceManager delivers onSuccess or onError on the main
 * thread.
 */
package com.melvarel.sdk;

/**
 * Answer of a web-service call: the response body, or the HTTP status (0 without one) and the cause.
 */
public interface SMCallback {
    void onSuccess(String object);

    void onError(int errorCode, Exception exception);
}
