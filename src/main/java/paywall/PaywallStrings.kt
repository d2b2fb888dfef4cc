/*
 * Holds string resource ids for the paywall teaser, one per subscription-age bucket, and for the
 * bullet point lists of the product slots; every value is an Int resource id read from R.string.
 */
package paywall

import res.R

/** The teaser's texts by how old the member's subscription is (written from SubscriptionAgeCalculator). */
object PaywallStrings {
    /**
     * All four age buckets point to the same resource, so the bucket that is picked does not
     * change the teaser text.
     */
    val ageBucketUpToTwo: Int = R.string.paywall_teaser_offer_valid
    val ageBucketTwoToNine: Int = R.string.paywall_teaser_offer_valid
    val ageBucketNineAndMore: Int = R.string.paywall_teaser_offer_valid
    val ageBucketFallback: Int = R.string.paywall_teaser_offer_valid

    // Bullet points of the product slots (written from app.paywall.iap.TranslatedBulletpointsProvider).
    val middleSpecialBulletpoint: Int = R.string.paywall_bulletpoints_middle_special
    val subscribedBulletpoints: Int = R.string.paywall_bulletpoints_subscribed
    val middleBulletpoints: Int = R.string.paywall_bulletpoints_middle
    val rightBulletpoints: Int = R.string.paywall_bulletpoints_right
    val leftBulletpoints: Int = R.string.paywall_bulletpoints_left
}
