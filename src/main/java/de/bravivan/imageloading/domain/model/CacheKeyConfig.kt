package de.bravivan.imageloading.domain.model

/**
 * How a request is cached: whether at all, under a custom key, or under the URL with a prefix.
 */
data class CacheKeyConfig(
    val shouldCache: Boolean = true,
    val customCacheKey: String? = null,
    val cachePrefix: String? = null,
)
