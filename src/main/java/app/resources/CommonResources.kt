package app.resources

/**
 * Drawables shared by the screens of several features.
 */
object CommonResources {
    val dismissIcon: Int = R.drawable.ic_close
}
