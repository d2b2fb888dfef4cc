package paywall.hybrid.webview

import de.bravivan.contract.tracking.adjust.domain.AdjustEventIdProvider
import de.bravivan.contract.tracking.core.domain.TrackEventUseCase
import de.bravivan.paywall.hybrid.domain.model.PaymentAddressDataTrackingEvent
import de.bravivan.paywall.hybrid.view.model.HybridPaywallWebViewClientEvent
import net.oblafen.UriHelper

/**
 * URL-Handler für `.../payment/addressdata`: trackt das Event und signalisiert einen Wechsel
 * zur Adresseingabe. Nicht-terminal, damit der WebView die Seite danach regulär lädt.
 *
 * URL-Parsing erfolgt über [UriHelper].
 */
class AddressDataUrlHandler(
    private val adjustEventIdProvider: AdjustEventIdProvider,
    private val trackEvent: TrackEventUseCase,
    private val uriParseWrapper: UriHelper,
) : UrlHandler {

    override fun handle(url: String): HybridPaywallWebViewClientEvent {
        // Only the parsed path is compared, so query strings or fragments on the address-data URL
        // still match, while a longer or trailing-slash path does not.
        return if (uriParseWrapper.parseUri(url).path == "/payment/addressdata") {
            trackEvent(PaymentAddressDataTrackingEvent(adjustEventIdProvider.orderEventId))
            HybridPaywallWebViewClientEvent.SwitchedToAddressData
        } else {
            HybridPaywallWebViewClientEvent.NoOp
        }
    }

    /**
     * Non-terminal: after the event is published the WebView still loads the address-data page
     * itself.
     */
    override val isTerminal = false
}
