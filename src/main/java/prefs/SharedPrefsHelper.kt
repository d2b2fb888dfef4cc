/*
 * Wraps one private preferences file; every write goes through apply, which updates the in-memory
 * values at once and saves to disk in the background.
 */
package prefs

import android.content.Context

/**
 * The developer settings' switches, read and written at once in the app's preferences.
 */
class SharedPrefsHelper(context: Context) {
    private val preferences = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)

    fun getBoolean(key: String, default: Boolean): Boolean = preferences.getBoolean(key, default)

    fun putBoolean(key: String, value: Boolean) {
        preferences.edit().putBoolean(key, value).apply()
    }

    /**
     * Enums are stored by name, so a missing key, or a name that no constant has any more, returns
     * default; after a constant is renamed, its old stored value falls back to default.
     */
    fun <T : Enum<T>> getEnum(key: String, clazz: Class<T>, default: T): T =
        preferences.getString(key, null)?.let { name -> clazz.enumConstants?.firstOrNull { it.name == name } } ?: default

    /**
     * A key written here must not be read with getBoolean, because SharedPreferences throws
     * ClassCastException when the stored type differs.
     */
    fun putEnum(key: String, value: Enum<*>) {
        preferences.edit().putString(key, value.name).apply()
    }

    fun remove(key: String) {
        preferences.edit().remove(key).apply()
    }

    private companion object {
        const val PREFERENCES_NAME = "debug_settings"
    }
}
