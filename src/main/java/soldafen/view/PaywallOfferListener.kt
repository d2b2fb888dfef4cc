/*
 * Callback for a tapped offering teaser, with the paywall's origin.
 */
package soldafen.view

import de.bravivan.core.android.model.PaywallOrigin

interface PaywallOfferListener {
    fun onOfferingTeaserClicked(paywallOrigin: PaywallOrigin)
}
