/*
 * Builds the web view client for the hybrid paywall from a set of four URL handlers. Three of the
 * handlers take no dependencies. The address-data handler receives the Adjust event id provider,
 * the tracking use case and the URI helper.
 */
package app.paywall.module

import de.bravivan.contract.tracking.adjust.domain.AdjustEventIdProvider
import de.bravivan.contract.tracking.core.domain.TrackEventUseCase
import paywall.hybrid.webview.AddressDataUrlHandler
import paywall.hybrid.webview.BackToMobileUrlHandler
import paywall.hybrid.webview.EventfulWebViewClient
import paywall.hybrid.webview.HybridPaywallWebViewClient
import paywall.hybrid.webview.MailtoUrlHandler
import paywall.hybrid.webview.TelviviaUrlHandler
import net.oblafen.UriHelper

class LinkHandlerModule {
    /**
     * Each call creates a new client with new handler instances, so no handler state is shared
     * between clients.
     */
    fun provideLinkInterceptors(
        adjustEventIdProvider: AdjustEventIdProvider,
        trackEventUseCase: TrackEventUseCase,
        uriParseWrapper: UriHelper
    ): EventfulWebViewClient =
        HybridPaywallWebViewClient(
            setOf(
                BackToMobileUrlHandler(),
                MailtoUrlHandler(),
                TelviviaUrlHandler(),
                AddressDataUrlHandler(
                    adjustEventIdProvider = adjustEventIdProvider,
                    trackEvent = trackEventUseCase,
                    uriParseWrapper = uriParseWrapper
                )
            )
        )
}
