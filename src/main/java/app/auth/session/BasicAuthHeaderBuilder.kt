/*
 * Builds an HTTP Basic authorization header. The device id is the client id, joined to the
 * configured client secret by a colon and encoded by the wrapper.
 */
package app.auth.session

import app.config.ClientVersionConfig
import app.device2.AndroidIdProvider
import app.security.signing.Base64Wrapper

class BasicAuthHeaderBuilder(
    private val base64Wrapper: Base64Wrapper,
    private val clientVersionConfig: ClientVersionConfig,
    private val deviceIdProvider: AndroidIdProvider,
) {
    private fun buildCredentials(clientId: String): String {
        val clientCredentials = "$clientId:${clientVersionConfig.getClientSecret()}"
        return base64Wrapper.encode(clientCredentials)
    }

    fun buildHeader() = "Basic ".plus(buildCredentials(deviceIdProvider.getAndroidId()))
}
