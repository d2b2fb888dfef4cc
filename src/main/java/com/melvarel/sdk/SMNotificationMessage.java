/*
 * Builds the public push type by handing the push's Bundle unchanged to NotificationMessage.
 */
package com.melvarel.sdk;

import android.os.Bundle;

/**
 * A marketing push as the app sees it.
 */
public class SMNotificationMessage extends NotificationMessage {
    public SMNotificationMessage(Bundle bundle) {
        super(bundle);
    }
}
