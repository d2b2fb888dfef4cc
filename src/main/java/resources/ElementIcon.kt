/*
 * Uses the same logo and Google drawables as CommonResources.LOGO and GOOGLE_ICON.
 */
package resources

/**
 * Drawables of the sign-up method choice: the logo, the Google mark and the info button.
 */
object ElementIcon {
    val logo: Int = R.drawable.logo
    val google: Int = R.drawable.ic_google
    val info: Int = R.drawable.ic_outline_info
}
