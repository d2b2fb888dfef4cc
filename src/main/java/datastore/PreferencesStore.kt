/*
 * Declares a string-keyed preferences contract with suspending typed reads and writes, reads that
 * fall back to a default, flows that observe a key, class-typed values for arbitrary objects, and
 * read-modify-write updates. Instances come from PreferencesStoreFactory.
 */
package datastore

import kotlinx.coroutines.flow.Flow

interface PreferencesStore {

    suspend fun setBoolean(key: String, value: Boolean?): Boolean

    suspend fun setInt(key: String, value: Int?): Boolean

    suspend fun setLong(key: String, value: Long?): Boolean

    suspend fun getInt(key: String): Int?

    suspend fun getLong(key: String): Long?

    suspend fun getString(key: String): String?

    suspend fun getStringOrDefault(key: String, default: String): String

    suspend fun getLongOrDefault(key: String, default: Long): Long

    suspend fun getBooleanOrDefault(key: String, default: Boolean): Boolean

    suspend fun setString(key: String, value: String?) : Boolean

    suspend fun remove(key: String): Boolean

    /**
     * The predicate is applied to key names, and the names it accepts are returned as a list.
     */
    suspend fun getKeysMatching(predicate: (String) -> Boolean): List<String>

    fun intFlow(key: String, default: Int): Flow<Int>

    fun booleanFlow(key: String, default: Boolean): Flow<Boolean?>

    /**
     * The Class argument carries T at runtime, because generic type parameters are erased on the
     * JVM.
     */
    fun <T> valueFlow(key: String, clazz: Class<out T>, defaultValue: T): Flow<T?>

    suspend fun <T> setValue(key: String, value: T?, clazz: Class<T>): Boolean

    suspend fun <T> getValue(key: String, clazz: Class<T>): T?

    suspend fun <T> getValueOrDefault(key: String, clazz: Class<T>, default: T): T

    /**
     * The updater receives the current value, possibly null, and returns the new value, which may
     * also be null.
     */
    suspend fun updateInt(key: String, default: Int, updater: (Int?) -> Int?) : Boolean

    suspend fun <T> updateValue(key: String, clazz: Class<T>, updater: (T?) -> T?): Boolean
}
