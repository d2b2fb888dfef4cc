/*
 * Titles explaining subscriptions bought on iOS or on the web, given as string resource ids.
 */
package membership.resources

/**
 * String resources of the membership screen.
 */
object MembershipStrings {
    val iosSubscriptionInfoTitle: Int = R.string.membership_ios_subscription_info_title
    val webSubscriptionInfoTitle: Int = R.string.membership_web_subscription_info_title
}
