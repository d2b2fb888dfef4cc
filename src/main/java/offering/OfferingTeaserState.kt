package offering

import de.bravivan.core.android.model.PaywallOrigin

/**
 * What the offering teaser asks of the screen that hosts it.
 */
sealed class OfferingTeaserState {
    /** The user chose the offer: the paywall opens for this origin. */
    data class OpenPaywall(val origin: PaywallOrigin) : OfferingTeaserState()
}
