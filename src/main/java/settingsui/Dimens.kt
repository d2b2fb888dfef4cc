/*
 * Holds the string resource id of the logout label.
 */
package settingsui

/**
 * Texts of the settings overview.
 */
object Dimens {
    val logout: Int = R.string.settings_logout
}
