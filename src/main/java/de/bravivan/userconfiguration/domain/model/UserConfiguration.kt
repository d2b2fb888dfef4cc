/*
 * Holds boolean switches by key. get falls back to the caller's default, so on an empty map
 * get(key, true) returns true.
 */
package de.bravivan.userconfiguration.domain.model

/**
 * The user's configuration switches by key; a key the server did not send reads as the default.
 */
data class UserConfiguration(val values: Map<String, Boolean> = emptyMap()) {
    fun get(key: String, defaultValue: Boolean): Boolean = values[key] ?: defaultValue
}
