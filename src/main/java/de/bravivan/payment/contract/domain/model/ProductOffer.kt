/*
 * The server offer in three kinds, all with a banner text. An in-app offer always has a premium
 * offer and may have a match-unlock offer. Hybrid and showroom offers carry only optional discount
 * infos of their own types.
 */
package de.bravivan.payment.contract.domain.model

import java.io.Serializable

/**
 * The offer the server chose for the user, by paywall type, with the texts of its banner.
 */
sealed class ProductOffer : Serializable {
    abstract val bannerText: String

    data class InApp(
        override val bannerText: String,
        val premiumOffer: PremiumOffer,
        val matchUnlockOffer: MatchUnlockOffer?,
    ) : ProductOffer()

    data class Hybrid(
        override val bannerText: String,
        val premiumDiscountInfo: PremiumDiscountInfo?,
        val matchUnlockDiscountInfo: MatchUnlockDiscountInfo?,
    ) : ProductOffer()

    data class ShowRoom(
        override val bannerText: String,
        val premiumDiscountInfo: DiscountInfo?,
        val matchUnlockDiscountInfo: MatchUnlockDiscountInfo?,
    ) : ProductOffer()
}
