/*
 * One string resource id for the more-settings info text.
 */
package designsystem

/**
 * Texts of the design system's screens.
 */
object DlsStrings {
    val moreSettingsInfo: Int = R.string.more_settings_info
}
