/*
 * Declares the five endpoint URLs as read-only String properties for implementations to supply.
 */
package app.urls

interface UrlProvider {
    val settingsUrl: String

    val bannerUrl: String

    val consentUrl: String

    val logUrl: String

    val tcfUrl: String
}
