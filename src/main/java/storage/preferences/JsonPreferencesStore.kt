package storage.preferences

import json.JsonSerializer

/**
 * Stores objects as JSON strings through SharedPreferencesManager, which also caches the values in
 * memory. get parses a stored string into the requested class, and put serializes non-null values.
 */
class JsonPreferencesStore(
    private val jsonSerializer: JsonSerializer,
    private val sharedPreferencesManager: SharedPreferencesManager,
) {
    operator fun <T> get(
        key: String,
        cls: Class<T>,
    ): T? = sharedPreferencesManager.getOrLoad(key) { deserialize(it, cls) }

    fun remove(key: String) = sharedPreferencesManager.remove(key)

    fun <T : Any> put(
        key: String,
        data: T?,
    ) = sharedPreferencesManager.put(key, data) { serialize(it) }

    private fun <T> deserialize(
        data: String,
        cls: Class<T>,
    ): T = jsonSerializer.fromJson(data, cls)

    private fun <T : Any> serialize(nonNullData: T): String = jsonSerializer.toJson(nonNullData)
}
