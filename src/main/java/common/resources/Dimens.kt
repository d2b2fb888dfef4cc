/*
 * Exposes one string resource id for callers to resolve.
 */
package common.resources

/**
 * Shared texts of the subscription info overlays.
 */
object Dimens {
    val subscriptionInfoDescription: Int = R.string.membership_subscription_info_description
}
