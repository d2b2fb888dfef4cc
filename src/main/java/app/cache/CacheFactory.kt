package app.cache

import android.content.Context

/**
 * A factory for generating [Cache]s.
 *
 * Currently, the application only uses disk-based caches.
 */
class CacheFactory {

    /**
     * Creates a disk-based [DiskCache].
     *
     * @param context The [Context] where [Cache] disk space is created.
     */
    fun createCache(context: Context): Cache = DiskCache(context.cacheDir)
}
