package app.cache

/**
 * An extremely simple cache.
 *
 * On Android, caches are implemented using a [DiskCache] via a factory [CacheFactory].
 */
interface Cache {

    /**
     * Gets an object from the cache given a [key].
     *
     * @param key The key for the object to find.
     * @return The object associated with the key.
     */
    operator fun get(key: String): String?

    /** Clears the cache. */
    fun clear()

    /**
     * Adds or overwrites a value from the cache.
     *
     * @param key The key where the value is stored.
     * @param value The value to store.
     */
    operator fun set(key: String, value: String)

    /**
     * Removes a value from the cache.
     *
     * @param key The key for the value to remove.
     */
    fun remove(key: String)

    /**
     * Evicts an object from the cache.
     *
     * @param key The key of the object to evict.
     */
    fun evict(key: String)

    /**
     * Marks an object in the cache as used.
     *
     * @param key The key of the object used.
     */
    fun markUsed(key: String)

    /** Replaces a value in the cache. */
    infix fun String.replace(value: String)

    /**
     * Returns the list of strings stored for the given [key].
     */
    fun getAll(key: String): List<String>

    /**
     * Empty companion object lets callers attach extension members to Cache itself, such as
     * factory helpers, without changing this interface.
     */
    companion object
}
