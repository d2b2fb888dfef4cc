/*
 * The ordinal names stand for imprint, privacy, community guidelines and subscription
 * cancellation, in that order.
 */
package app.toolbar.resources

/**
 * Ids of the legal document items in the toolbar menu.
 */
object ToolbarMenuIds {
    val firstItem = R.id.menuImprint
    val secondItem = R.id.menuPrivacy
    val thirdItem = R.id.menuCommunityGuidelines
    val fourthItem = R.id.menuSubscriptionCancellation
}
