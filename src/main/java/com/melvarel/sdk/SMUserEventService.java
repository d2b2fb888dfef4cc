/*
 * Each start queues the pending events on the network thread and stops at once, without waiting
 * for them to be sent. START_NOT_STICKY keeps the system from restarting it, and it can't be
 * bound.
 */
package com.melvarel.sdk;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * Sends the queued events of an API-key account, then stops.
 */
public class SMUserEventService extends Service {
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        SMManager.getInstance().getWebServiceManager().sendPendingEvents(getApplicationContext());
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
