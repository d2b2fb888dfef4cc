package paywall

import res.R

/** The teaser's texts by how old the member's subscription is (written from SubscriptionAgeCalculator). */
object PaywallStrings {
    val ageBucketUpToTwo: Int = R.string.paywall_teaser_offer_valid
    val ageBucketTwoToNine: Int = R.string.paywall_teaser_offer_valid
    val ageBucketNineAndMore: Int = R.string.paywall_teaser_offer_valid
    val ageBucketFallback: Int = R.string.paywall_teaser_offer_valid
}
