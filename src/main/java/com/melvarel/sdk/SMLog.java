/*
 * Thin wrapper over android.util.Log; d and i read SMManager.DEBUG on every call, so changing it
 * takes effect at once.
 */
package com.melvarel.sdk;

import android.util.Log;

/**
 * The SDK's log: debug and info lines only while SMManager.DEBUG is set, errors always.
 */
class SMLog {
    static void d(String tag, String message) {
        if (SMManager.DEBUG) Log.d(tag, message);
    }

    static void i(String tag, String message) {
        if (SMManager.DEBUG) Log.i(tag, message);
    }

    static void e(String tag, String message, Throwable throwable) {
        Log.e(tag, message, throwable);
    }
}
