/*
 * Callback for fetching a notification message, with one method for success and one for failure.
 */
package com.melvarel.sdk;

public interface OnSMNotificationMessageRetrieved {
    void onSuccess(SMNotificationMessage notificationMessage);

    void onError(Exception exception);
}
