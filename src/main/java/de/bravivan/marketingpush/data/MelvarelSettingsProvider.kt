/*
 * Builds the marketing SDK's settings from system properties, falling back to the backend base
 * name for the server URL.
 */
package de.bravivan.marketingpush.data

import app.network.BaseUrlProvider
import com.melvarel.sdk.SMInAppRefreshType
import com.melvarel.sdk.SMSettings

/**
 * The marketing SDK's set-up. Its server is the backend's "melvarel" path (system property
 * [URL_PROPERTY] to point elsewhere); the app's account there comes from the system properties
 * [CLIENT_ID_PROPERTY] and [PRIVATE_KEY_PROPERTY] - without them the SDK does not start. In-app
 * messages are on and fetched again once a day.
 */
class MelvarelSettingsProvider {
    /**
     * Creates a fresh SMSettings on each call. For example, with melvarel.url unset, the URL is
     * the base name with melvarel appended directly, with no separator added. A missing client id
     * or key becomes an empty string.
     */
    fun settings(): SMSettings = SMSettings().apply {
        WebServiceUrl = System.getProperty(URL_PROPERTY) ?: (BaseUrlProvider().getName() + "melvarel")
        ClientId = System.getProperty(CLIENT_ID_PROPERTY).orEmpty()
        PrivateKey = System.getProperty(PRIVATE_KEY_PROPERTY).orEmpty()
        InAppMessageRefreshType = SMInAppRefreshType.Daily
    }

    companion object {
        const val URL_PROPERTY = "melvarel.url"
        const val CLIENT_ID_PROPERTY = "melvarel.clientId"
        const val PRIVATE_KEY_PROPERTY = "melvarel.privateKey"
    }
}
