/*
 * Derives an image cache key from a URL. A config's custom key wins outright; otherwise the URL is
 * parsed, its query string is dropped and the optional prefix is prepended. A URL that cannot be
 * parsed is logged to the crash logger and gives a null key.
 */
package de.bravivan.imageloading.domain.processing

import de.bravivan.imageloading.domain.model.CacheKeyConfig

import java.net.URI
import java.net.URISyntaxException

import app.data.CrashLogger

class CacheKeyBuilder(private val crashManager: CrashLogger) {

    private fun createUriBasedCacheKey(url: String, prefix: String?): String? =
        url.toSafeUri()?.withoutQueryParameters()?.let { uri ->
            (prefix ?: "") + uri.toString()
        }

    private fun String.toSafeUri(): URI? =
        try {
            URI(this)
        } catch (exception: URISyntaxException) {
            crashManager.logException(exception)
            crashManager.logMessage("Cloud not parse invalid URI: $this")
            null
        }

    private fun URI.withoutQueryParameters(): URI =
        URI(scheme, authority, path, null, fragment)

    fun createCacheKey(
        url: String,
        cacheKeyConfig: CacheKeyConfig
    ): String? =
        cacheKeyConfig.customCacheKey
            ?: createUriBasedCacheKey(url, cacheKeyConfig.cachePrefix)

}
