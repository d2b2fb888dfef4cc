/*
 * Three mutually exclusive teaser states: hidden, a plain title, or a priced offer whose prices,
 * expiry and currency may each be absent while the percentage and banner text are always present.
 */
package app.ui.ids

import java.util.Date

/** The offering teaser's view data, as [PaywallOffer2] loads it. */
sealed class EssexState {
    data object Hidden : EssexState()

    data class Standard(val title: String) : EssexState()

    data class EssexStateFactory(
        val originalPrice: String?,
        val discountedPrice: String?,
        val discountPercentage: String,
        val validUntil: Date?,
        val currencyCode: String?,
        val bannerText: String,
    ) : EssexState()
}
