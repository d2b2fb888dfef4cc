/*
 * A single navigation case: open the paywall, carrying the origin to report.
 */
package app.ui.ids

import de.bravivan.core.android.model.PaywallOrigin

/** Where a tap on the offering teaser leads. */
sealed class OfferingTeaserNavigation {
    data class OpenPaywall(val origin: PaywallOrigin) : OfferingTeaserNavigation()
}
