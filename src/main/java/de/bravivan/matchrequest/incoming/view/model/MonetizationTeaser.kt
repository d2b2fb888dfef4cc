/*
 * Pairs a visibility switch with the kind of offer: Visible wraps a TeaserType, which is either a
 * plain premium teaser or an unlock that is bought or redeemed.
 */
package de.bravivan.matchrequest.incoming.view.model

/**
 * The paid offer a request's picture or hidden message points to, if any.
 */
sealed class MonetizationTeaser {
    data class Visible(val teaserType: TeaserType) : MonetizationTeaser()
    data object NotVisible : MonetizationTeaser()
}

sealed class TeaserType {
    data object PREMIUM : TeaserType()

    /**
     * @param purchaseRequired true when the unlock has to be bought, false when one can be redeemed.
     */
    data class UNLOCK(val purchaseRequired: Boolean = false) : TeaserType()
}
