package resources

/**
 * Drawable resources shared by several screens.
 */
object CommonResources {
    val notificationIcon: Int = R.drawable.ic_notification_small
    val notificationIconPlaceholder: Int = R.drawable.notification_icon_placeholder
}
