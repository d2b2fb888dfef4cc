/*
 * Exposes four resource ids of the design module's R as Int vals, read once when the object is
 * initialised.
 */
package design

/**
 * Resources of the suggestion list's discovery card: the premium teaser's tooltip, the online tag's
 * icon and the card's placeholder image with and without a profile picture.
 */
object CommonResources {
    val premiumTeaserTooltip: Int = R.string.discovery_premium_teaser_tooltip
    val onlineTagIcon: Int = R.drawable.ic_online_indicator
    val placeholderWithPicture: Int = R.drawable.img_profile_placeholder
    val placeholderWithoutPicture: Int = R.drawable.discovery_placeholder_without_picture
}
