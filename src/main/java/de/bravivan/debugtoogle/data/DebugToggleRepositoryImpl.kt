/*
 * Stores debug toggle overwrites as strings under prefixed keys, with one entry per toggle and one
 * per toggle and country. Reads parse the string back and treat a missing entry as no overwrite.
 */
package de.bravivan.debugtoogle.data

import datastore.PreferencesStore
import de.bravivan.debugtoogle.domain.DebugToggleRepository

/**
 * Keeps the debug values in the preferences store as "true"/"false"; a removed entry means no
 * overwrite.
 */
class DebugToggleRepositoryImpl(
    private val preferencesStore: PreferencesStore
) : DebugToggleRepository {

    override suspend fun getToggleValue(key: String, defaultValue: Boolean): Boolean =
        getToggleOverwriteValue(key) ?: defaultValue

    /**
     * toBooleanStrictOrNull accepts only the exact text "true" or "false", so any other stored
     * text also reads as null and the default wins.
     */
    override suspend fun getToggleOverwriteValue(key: String): Boolean? =
        preferencesStore.getString(toggleKey(key))?.toBooleanStrictOrNull()

    override suspend fun setToggleValue(key: String, value: Boolean?) {
        store(toggleKey(key), value)
    }

    override suspend fun getToggleByCountry(key: String, country: String): Boolean? =
        preferencesStore.getString(countryKey(key, country))?.toBooleanStrictOrNull()

    override suspend fun setToggleByCountry(key: String, country: String, value: Boolean?) {
        store(countryKey(key, country), value)
    }

    /**
     * Shared by both setters: null deletes the entry instead of storing a value.
     */
    private suspend fun store(storeKey: String, value: Boolean?) {
        if (value == null) {
            preferencesStore.remove(storeKey)
        } else {
            preferencesStore.setString(storeKey, value.toString())
        }
    }

    private fun toggleKey(key: String) = "$KEY_PREFIX$key"

    /**
     * Example: key "diversity" with country "de-DE" gives "debugToggle_diversity_de-DE".
     */
    private fun countryKey(key: String, country: String) = "$KEY_PREFIX${key}_$country"

    private companion object {
        const val KEY_PREFIX = "debugToggle_"
    }
}
