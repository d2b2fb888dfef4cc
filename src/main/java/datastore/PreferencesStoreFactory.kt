/*
 * Turns a Preferences DataStore into a PreferencesStore, and DefaultPreferencesStoreFactory
 * implements it.
 */
package datastore

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences

interface PreferencesStoreFactory {
    fun create(dataStore: DataStore<Preferences>): PreferencesStore
}
