package resources

/**
 * Colour resources shared by several screens.
 */
object CategoryResIds {
    val notificationColor: Int = R.color.notification_accent
}
