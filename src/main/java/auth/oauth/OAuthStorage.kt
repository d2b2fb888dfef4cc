package auth.oauth

import app.extensions.orDefault
import time.TimeProvider
import de.bravivan.auth.data.model.OAuthResponse
import storage.preferences.JsonPreferencesStore

/**
 * Persists OAuth data into shared preferences.
 *
 * @param sharedPreferences helper for reading and writing objects into shared preferences
 * @constructor Constructs an OAuthStorage from some SharedPrefsHelper.
 */
class OAuthStorage(
    private val sharedPreferences: JsonPreferencesStore,
    private val timeProvider: TimeProvider
) {

    /**
     * The key keeps its old value; renaming it would orphan tokens already saved under it.
     */
    companion object {
        internal const val KEY_OAUTH = "de.apploft.oauth.OAuthAuthenticator"
    }

    /**
     * Stamps the absolute expiry onto the response itself before it is stored; null stays null.
     */
    private fun OAuthResponse?.withExpiration() = this?.also {
        it.expirationDateTimestamp = it.computeExpirationTimestamp()
    }

    /**
     * Absolute expiry is now plus expiresIn, with a missing expiresIn taken as 0, e.g. now 1000
     * and expiresIn 3600 give 4600. A null response yields 0.
     */
    private fun OAuthResponse?.computeExpirationTimestamp() = this?.let {
        val now = timeProvider.now()
        val expiresIn = orDefault(it.expiresIn, 0L)
        return@let now + expiresIn
    } ?: 0L

    /**
     * Loads an OAuthResponse from the storage.
     *
     * @return an OAuthResponse instance
     */
    @Synchronized
    fun load() = sharedPreferences.get(KEY_OAUTH, OAuthResponse::class.java)

    /**
     * Saves an OAuthResponse to the storage.
     *
     * @param oAuthResponse an OAuthResponse instance
     */
    @Synchronized
    fun save(oAuthResponse: OAuthResponse?) {
        // The expiry is recomputed from the current time on every save, so saving a loaded
        // response again moves its expiry forward.
        sharedPreferences.put(KEY_OAUTH, oAuthResponse.withExpiration())
    }
}
