/*
 * Sends an intent through the in-process LocalBroadcastManager, and logs any Exception or
 * NoClassDefFoundError instead of throwing it.
 */
package com.melvarel.sdk;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import android.content.Context;
import android.content.Intent;

class SMLocalBroadcastManager {

    void sendLocalBroadcast(Context context, Intent intent) {
        try {
            LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
        } catch (Exception | NoClassDefFoundError e) {
            SMLog.e("SM_SDK", "Error while trying to send a local broadcast", e);
        }
    }
}
