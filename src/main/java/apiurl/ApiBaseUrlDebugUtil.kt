/*
 * Stores the chosen environment name in a private preferences file and reads it back, while both
 * address getters return the name provider's value.
 */
package apiurl

import android.content.Context
import app.network.NameProvider
import de.bravivan.messenger.app.settings.debugsettings.domain.model.Environments

/**
 * The developer settings' backend environment. The chosen environment's name is kept in the app's
 * preferences; the API and web addresses are the configured base URL (the stand-in backend on this
 * machine), which no environment name changes.
 */
class ApiBaseUrlDebugUtil(context: Context, private val baseUrlProvider: NameProvider) {
    private val preferences = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)

    /**
     * With nothing stored yet, the name of the mobile release environment is returned.
     */
    fun getEnvironmentName(): String =
        preferences.getString(KEY_ENVIRONMENT, null) ?: Environments.MOBILE_RELEASE.envName

    fun setEnvironment(env: String) {
        // apply() writes to disk in the background; a read right after it already sees the new
        // value in memory.
        preferences.edit().putString(KEY_ENVIRONMENT, env).apply()
    }

    fun getApiUrl(): String = baseUrlProvider.getName()

    fun getWebUrl(): String = baseUrlProvider.getName()

    private companion object {
        const val PREFERENCES_NAME = "api_base_url_debug"
        const val KEY_ENVIRONMENT = "environment"
    }
}
