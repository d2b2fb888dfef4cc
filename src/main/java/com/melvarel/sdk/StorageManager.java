/*
 * Keeps two stores: string preferences in the private SMPreferences file, and objects written with
 * Java serialization to files named by their key in the app's files directory. An unset preference
 * reads as an empty string, so callers test isEmpty, as WebServiceManager does for the device id.
 * Asynchronous cache reads run on one background thread.
 */
package com.melvarel.sdk;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * The SDK's storage on the device: string preferences, and the caches as serialized files.
 */
class StorageManager {
    private static final String PREFERENCES = "SMPreferences";
    private static final Executor IO = Executors.newSingleThreadExecutor();

    private SharedPreferences preferences(Context context) {
        return context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
    }

    /**
     * An unset preference reads as "".
     */
    String getStringPreference(Context context, String key) {
        return preferences(context).getString(key, "");
    }

    void savePreference(Context context, String key, String value) {
        // apply updates memory at once and writes to disk in the background, so a read right after
        // sees the new value.
        preferences(context).edit().putString(key, value).apply();
    }

    Bundle getPreferenceBundle(Context context, String[] keys) {
        Bundle bundle = new Bundle();
        for (String key : keys) {
            // Every key is put, unset ones as empty strings.
            bundle.putString(key, getStringPreference(context, key));
        }
        return bundle;
    }

    void savePreferencesFromBundle(Context context, Bundle bundle, String[] keys) {
        SharedPreferences.Editor editor = preferences(context).edit();
        for (String key : keys) {
            // A null bundle or a missing key stores an empty string, so this also clears keys.
            String value = bundle == null ? null : bundle.getString(key);
            editor.putString(key, value == null ? "" : value);
        }
        editor.apply();
    }

    private File file(Context context, String key) {
        return new File(context.getFilesDir(), key);
    }

    Object readFile(Context context, String key) throws Exception {
        File file = file(context, key);
        // No file gives null; a failed read throws to the caller.
        if (!file.exists()) {
            return null;
        }
        try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(file))) {
            return in.readObject();
        }
    }

    void readFileAsync(Context context, String key, GlobalCallback callback) {
        IO.execute(() -> {
            Object data = null;
            try {
                data = readFile(context, key);
            }
            catch (Exception e) {
                SMLog.e("SM_SDK", "An error occurred while reading the cache", e);
            }
            // Called on the IO thread, with null when the file is missing or reading failed.
            callback.onAfterProcess(data);
        });
    }

    void writeFile(Context context, String key, Object object) throws Exception {
        // Runs on the calling thread, not on IO; FileOutputStream replaces any earlier content of
        // the file.
        try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(file(context, key)))) {
            out.writeObject(object);
        }
    }
}
