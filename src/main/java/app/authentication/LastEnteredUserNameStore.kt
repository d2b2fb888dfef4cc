/*
 * Stores the last entered user name in the preferences store. The key is fetched from the provider
 * on each save, and a null value is passed on as it is.
 */
package app.authentication

import datastore.PreferencesStore

class LastEnteredUserNameStore (
    private val localStorage: PreferencesStore,
    private val lastEnteredUserNameKeyProvider: LastEnteredUserNameKeyProvider
) {
    suspend fun saveLastEnteredUserName(kayValue: String?) {
        val key = lastEnteredUserNameKeyProvider.getKey()
        localStorage.setString(key, kayValue)
    }
}
