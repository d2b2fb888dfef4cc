/*
 * Implements a key-value store on a Preferences DataStore: each typed getter and setter builds a
 * typed key from the name and calls the private get, set and edit helpers. Reads take the first
 * snapshot of the data flow on the IO dispatcher. Writes go through edit, which runs the DataStore
 * transaction on IO and turns any exception into false. Objects pass through the JSON serializer
 * as strings, and the flow methods re-emit whenever the stored preferences change, even if their
 * own key did not.
 */
package datastore

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import app.data.CrashLogger
import dispatchers.DispatcherProvider
import json.JsonSerializer
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext

/**
 * Preferences DataStore backed store. Objects are kept as JSON strings. A null value removes the
 * key; every write reports whether it succeeded, and a failed write is sent to the crash logger.
 */
class PreferencesStoreImpl(
    private val dataStore: DataStore<Preferences>,
    private val dispatcherProvider: DispatcherProvider,
    private val jsonSerializer: JsonSerializer,
    private val crashManager: CrashLogger,
) : PreferencesStore {

    override suspend fun setBoolean(key: String, value: Boolean?): Boolean =
        set(booleanPreferencesKey(key), value)

    override suspend fun setInt(key: String, value: Int?): Boolean = set(intPreferencesKey(key), value)

    override suspend fun setLong(key: String, value: Long?): Boolean = set(longPreferencesKey(key), value)

    override suspend fun setString(key: String, value: String?): Boolean = set(stringPreferencesKey(key), value)

    override suspend fun getInt(key: String): Int? = get(intPreferencesKey(key))

    override suspend fun getLong(key: String): Long? = get(longPreferencesKey(key))

    override suspend fun getString(key: String): String? = get(stringPreferencesKey(key))

    /**
     * Falls back to default only for an absent key; an empty stored string is returned as it is.
     */
    override suspend fun getStringOrDefault(key: String, default: String): String = getString(key) ?: default

    override suspend fun getLongOrDefault(key: String, default: Long): Long = getLong(key) ?: default

    /**
     * Reads the boolean key directly, since this class defines no plain boolean getter to delegate
     * to.
     */
    override suspend fun getBooleanOrDefault(key: String, default: Boolean): Boolean =
        get(booleanPreferencesKey(key)) ?: default

    // Keys are matched by name only, so this removes the entry whatever type it was stored with.
    override suspend fun remove(key: String): Boolean = edit { it.remove(stringPreferencesKey(key)) }

    /**
     * Takes one snapshot and returns the names of keys of every type that pass the predicate; an
     * empty store gives an empty list.
     */
    override suspend fun getKeysMatching(predicate: (String) -> Boolean): List<String> =
        withContext(dispatcherProvider.io) {
            dataStore.data.first().asMap().keys.map { it.name }.filter(predicate)
        }

    /**
     * Emits default while the key is absent. flowOn moves the DataStore read and the mapping to
     * IO, while collection stays in the caller's context.
     */
    override fun intFlow(key: String, default: Int): Flow<Int> =
        dataStore.data.map { it[intPreferencesKey(key)] ?: default }.flowOn(dispatcherProvider.io)

    /**
     * The type is nullable, but the elvis with a non-null default means this flow never emits
     * null.
     */
    override fun booleanFlow(key: String, default: Boolean): Flow<Boolean?> =
        dataStore.data.map { it[booleanPreferencesKey(key)] ?: default }.flowOn(dispatcherProvider.io)

    /**
     * A missing key and a string that fails to decode both emit defaultValue, so null is emitted
     * only when defaultValue itself is null.
     */
    override fun <T> valueFlow(key: String, clazz: Class<out T>, defaultValue: T): Flow<T?> =
        dataStore.data
            .map { preferences -> preferences[stringPreferencesKey(key)]?.let { decode(it, clazz) } ?: defaultValue }
            .flowOn(dispatcherProvider.io)

    /**
     * Stores the object's JSON text under a string key, so getString on the same key returns that
     * JSON.
     */
    override suspend fun <T> setValue(key: String, value: T?, clazz: Class<T>): Boolean =
        set(stringPreferencesKey(key), value?.let { jsonSerializer.toJson(it) })

    /**
     * Returns null both for a missing key and for a string that fails to decode, so callers cannot
     * tell the two apart.
     */
    override suspend fun <T> getValue(key: String, clazz: Class<T>): T? =
        getString(key)?.let { decode(it, clazz) }

    /**
     * A string that no longer decodes also yields default, after decode has logged the exception.
     */
    override suspend fun <T> getValueOrDefault(key: String, clazz: Class<T>, default: T): T =
        getValue(key, clazz) ?: default

    /**
     * Read and write happen in one DataStore edit transaction, so the updater sees the current
     * value and no other edit can interleave. The updater receives default when the key is absent,
     * never null, and returning null removes the key. Example: with the key absent, default 0 and
     * the updater { it!! + 1 }, the stored value becomes 1.
     */
    override suspend fun updateInt(key: String, default: Int, updater: (Int?) -> Int?): Boolean {
        val preferencesKey = intPreferencesKey(key)
        return edit { preferences ->
            preferences.putOrRemove(preferencesKey, updater(preferences[preferencesKey] ?: default))
        }
    }

    /**
     * Decodes inside the transaction, so a missing key and an undecodable string both reach the
     * updater as null. A null result removes the key; any other result is written back as JSON.
     */
    override suspend fun <T> updateValue(key: String, clazz: Class<T>, updater: (T?) -> T?): Boolean {
        val preferencesKey = stringPreferencesKey(key)
        return edit { preferences ->
            val current = preferences[preferencesKey]?.let { decode(it, clazz) }
            preferences.putOrRemove(preferencesKey, updater(current)?.let { jsonSerializer.toJson(it) })
        }
    }

    /**
     * Uses first, so the call returns a single snapshot and does not follow later changes.
     */
    private suspend fun <T> get(key: Preferences.Key<T>): T? =
        withContext(dispatcherProvider.io) { dataStore.data.first()[key] }

    /**
     * Every typed setter ends here, so all of them share edit's error handling and its boolean
     * result.
     */
    private suspend fun <T> set(key: Preferences.Key<T>, value: T?): Boolean =
        edit { it.putOrRemove(key, value) }

    /**
     * An Exception thrown inside transform, including one from an updater, is caught here as well,
     * so callers get false rather than a throw.
     */
    private suspend fun edit(transform: (MutablePreferences) -> Unit): Boolean =
        withContext(dispatcherProvider.io) {
            try {
                dataStore.edit { transform(it) }
                true
            } catch (e: Exception) {
                crashManager.logException(e)
                false
            }
        }

    /**
     * Shared by set and both update functions, so a null value always means the key is deleted.
     */
    private fun <T> MutablePreferences.putOrRemove(key: Preferences.Key<T>, value: T?) {
        if (value == null) remove(key) else set(key, value)
    }

    /**
     * A value that no longer matches its class counts as absent instead of failing the reader.
     */
    private fun <T> decode(json: String, clazz: Class<out T>): T? =
        try {
            jsonSerializer.fromJson(json, clazz)
        } catch (e: Exception) {
            // Logged but not rethrown, so a bad stored value shows up only in the crash log.
            crashManager.logException(e)
            null
        }
}
