/*
 * Resolves the consent service endpoints. Settings, banner, consent and TCF URLs come from the
 * injected UsercentricsDomains when it reports custom domains, and otherwise from UrlConstants for
 * the current NetworkMode. The log URL follows NetworkMode alone. Nothing is cached: each getter
 * re-evaluates its choice on every read.
 */
package app.urls

import app.network.NetworkMode
import app.endpoints.UrlConstants
import com.usercentrics.sdk.UsercentricsDomains

class DomainUrlProvider(
    private val networkMode: NetworkMode,
    private val domains: UsercentricsDomains,
) : UrlProvider {
    /**
     * Computed on every access rather than stored, so each URL getter asks domains again.
     */
    private val hasCustomDomains: Boolean
        get() = domains.h()

    override val settingsUrl: String
        get() {
            return if (hasCustomDomains) {
                domains.g()
            } else {
                when (networkMode) {
                    NetworkMode.WORLD -> UrlConstants.settingsUrlWorld()
                    NetworkMode.EU -> UrlConstants.settingsUrlEu()
                }
            }
        }

    override val bannerUrl: String
        get() {
            return if (hasCustomDomains) {
                domains.f()
            } else {
                when (networkMode) {
                    NetworkMode.WORLD -> UrlConstants.bannerUrlWorld()
                    NetworkMode.EU -> UrlConstants.bannerUrlEu()
                }
            }
        }

    override val consentUrl: String
        get() {
            return if (hasCustomDomains) {
                domains.d()
            } else {
                when (networkMode) {
                    NetworkMode.WORLD -> UrlConstants.consentUrlWorld()
                    NetworkMode.EU -> UrlConstants.consentUrlEu()
                }
            }
        }

    /**
     * Unlike the other URLs, the log URL ignores custom domains and depends on NetworkMode alone.
     */
    override val logUrl: String
        get() {
            return when (networkMode) {
                NetworkMode.WORLD -> UrlConstants.logUrlWorld()
                NetworkMode.EU -> UrlConstants.logUrlEu()
            }
        }

    override val tcfUrl: String
        get() {
            return if (hasCustomDomains) {
                domains.e()
            } else {
                when (networkMode) {
                    NetworkMode.WORLD -> UrlConstants.tcfUrlWorld()
                    NetworkMode.EU -> UrlConstants.tcfUrlEu()
                }
            }
        }
}
