/*
 * Fetches settings through the API inside the base class's execute wrapper and decodes the
 * returned JSON text into UsercentricsSettings, keeping the last requested language as instance
 * state for the cache key.
 */
package app.settings3

import app.api.SettingsApi
import app.cache.EtagCacheStorage
import app.json.JsonParser
import app.json.SettingsJson
import app.logging.CmpLogger
import app.network.NetworkStrategy
import app.repository.BaseRepository
import com.usercentrics.sdk.v2.settings.data.UsercentricsSettings
import kotlinx.serialization.decodeFromString

/**
 * Repository for fetching settings. Extends BaseRepository for common ETag, caching, and network strategy.
 */
internal class SettingsRepository(
    private val api: SettingsApi,
    private val jsonParser: JsonParser,
    logger: CmpLogger,
    etagCacheStorage: EtagCacheStorage,
    networkStrategy: NetworkStrategy
) : BaseRepository(logger, etagCacheStorage, networkStrategy), SettingsFetcher {
    /**
     * Read by cacheKey(); stays "en" until fetchSettings runs.
     */
    private var language: String = "en"

    private fun parseSettings(s: String): UsercentricsSettings {
        val format = SettingsJson.format()
        // Malformed or mismatched JSON makes decodeFromString throw, which fetchSettings passes
        // on.
        return format.decodeFromString<UsercentricsSettings>(s)
    }

    override suspend fun fetchSettings(
        settingsId: String,
        settingsVersion: String,
        language: String
    ): UsercentricsSettings {
        // Stored before the request, so cacheKey() gives e.g. "settings-de" for "de" during this
        // call.
        this.language = language
        val response = execute {
            api.fetchSettings(
                settingsId = settingsId,
                version = settingsVersion,
                language = language,
                headers = headers()
            )
        }
        return parseSettings(response)
    }

    override fun cacheKey(): String = "settings-$language"

}
