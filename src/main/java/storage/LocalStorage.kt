/*
 * A thin suspend wrapper: reads pass the caller's default on to getStringOrDefault, and writes go
 * straight to PreferencesStore.setString.
 */
package storage

import datastore.PreferencesStore

/**
 * Strings kept in the app's preference store (the login screens read the last user name there).
 */
class LocalStorage(private val preferencesStore: PreferencesStore) {
    suspend fun getString(key: String, default: String): String = preferencesStore.getStringOrDefault(key, default)

    suspend fun putString(key: String, value: String) {
        preferencesStore.setString(key, value)
    }
}
