/*
 * Creates PreferencesStoreImpl instances over a supplied Preferences DataStore, handing each the
 * shared DispatcherProvider plus the injected JSON serializer and crash logger.
 */
package datastore

import dispatchers.DispatcherProvider
import json.JsonSerializer
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import app.data.CrashLogger

class DefaultPreferencesStoreFactory constructor(private val jsonSerializer: JsonSerializer, private val crashManager: CrashLogger): PreferencesStoreFactory {
    override fun create(dataStore: DataStore<Preferences>): PreferencesStore = PreferencesStoreImpl(dataStore, DispatcherProvider, jsonSerializer, crashManager)
}
