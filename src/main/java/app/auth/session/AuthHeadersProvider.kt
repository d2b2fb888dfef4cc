/*
 * Assembles the headers for authenticated requests: bearer token, language tag, client version,
 * device id and app version. Every call to buildHeaders asks each provider again, so a changed
 * token or locale shows up in the next map.
 */
package app.auth.session

import buildconfig.BuildConfigWrapper
import app.config.ClientVersionConfig
import app.device2.AndroidIdProvider

class AuthHeadersProvider(
    private val acceptedLanguageHeaderProvider: AcceptedLanguageHeaderProvider,
    private val authHeaderBuilder: AuthHeaderBuilder,
    private val buildConfigWrapper: BuildConfigWrapper,
    private val clientVersionConfig: ClientVersionConfig,
    private val deviceIdProvider: AndroidIdProvider,
) {
    companion object;

    /**
     * Dots become underscores, so version name 2.3.1 yields android_2_3_1.
     */
    private fun buildAppVersion() = "android_${buildConfigWrapper.getVersionName().replace('.', '_')}"

    /**
     * A new map is made on every call, so a caller can change it without affecting later calls.
     */
    fun buildHeaders(): HashMap<String, String> {
        return hashMapOf(
            "Authorization" to authHeaderBuilder.buildHeader(),
            "Accept-Language" to acceptedLanguageHeaderProvider.getLanguageTag(),
            "client_version" to clientVersionConfig.getClientVersion(),
            "client_id" to deviceIdProvider.getAndroidId(),
            "app_version" to buildAppVersion()
        )
    }
}
