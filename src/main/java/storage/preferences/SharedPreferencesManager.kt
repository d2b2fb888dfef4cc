/*
 * Caches preference values in a map held in the companion, so the cache is shared by every
 * instance. Each read and write locks on that map. get-or-load checks the cache, then parses the
 * stored string. put and remove update the preferences and the cache together.
 */
package storage.preferences

import android.content.SharedPreferences

class SharedPreferencesManager(
    private val prefs: SharedPreferences,
) {
    fun <T> getOrLoad(
        key: String,
        parser: (String) -> T,
    ): T? =
        synchronized(memoryCache) {
            // getOrPut treats a null entry as absent, so a key with no stored string is read from
            // prefs again on each call.
            memoryCache.getOrPut(key) {
                prefs.getString(key, null)?.let { parser(it) }
            } as T?
        }

    fun remove(key: String) {
        synchronized(memoryCache) {
            prefs
                .edit()
                .remove(key)
                .apply()
            memoryCache.remove(key)
        }
    }

    fun <T: Any> put(
        key: String,
        data: T?,
        serializer: (T) -> String,
    ) = synchronized(memoryCache) {
        prefs
            .edit()
            .run {
                // Null data removes the key, and otherwise the serialized string is written.
                data?.run { putString(key, serializer(data)) } ?: remove(key)
                apply()
            }
        // The cache holds the object itself, not its string, so later reads return it without
        // parsing.
        memoryCache[key] = data
    }

    companion object {
        /**
         * The cache is keyed only by the key string, so managers built on different
         * SharedPreferences share entries.
         */
        private val memoryCache = HashMap<String, Any?>()
    }
}
