package resources

/**
 * Drawable resources shared by several screens.
 */
object CommonResources {
    val notificationIcon: Int = R.drawable.ic_notification_small
    val notificationIconPlaceholder: Int = R.drawable.notification_icon_placeholder
    val favoriteIcon: Int = R.drawable.ic_favorite_filled
    val incompleteProfileButton: Int = R.drawable.empty_list_incomplete_profile
    val completeProfileButton: Int = R.drawable.empty_list_complete_profile
}
