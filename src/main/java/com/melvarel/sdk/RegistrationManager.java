/*
 * registerToken stores a new push token and sends a SetInfo event; a null token, or one equal to
 * the stored token, changes nothing.
 */
package com.melvarel.sdk;

import android.content.Context;

/**
 * Keeps the push token and reports it to the marketing server when it changed.
 */
class RegistrationManager {
    void registerToken(Context context, String token) {
        StorageManager storage = SMManager.getInstance().getStorageManager();
        if (token == null || token.equals(storage.getStringPreference(context, "RegistrationID"))) {
            return;
        }
        storage.savePreference(context, "RegistrationID", token);
        // Also set on SMManager.registrationId before the event is sent.
        SMManager.registrationId = token;
        SMManager.getInstance().getWebServiceManager().sendEvent(context, new SMEventSetInfo());
    }
}
