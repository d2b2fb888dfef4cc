/*
 * Builds the cache settings for an image request. Caching is always switched on, and a null custom
 * key is passed through unchanged.
 */
package de.bravivan.imageloading.domain.model.factory

import de.bravivan.imageloading.domain.model.CacheKeyConfig

/**
 * Requests are cached; a given key replaces the URL-based one.
 */
class CacheKeyConfigFactory {
    fun create(customCacheKey: String?): CacheKeyConfig =
        CacheKeyConfig(shouldCache = true, customCacheKey = customCacheKey)
}
