/*
 * Holds the host layouts for profile settings and search gender.
 */
package res

/**
 * Layouts of the settings' own activities.
 */
object SettingsBR {
    val profileSettingsLayout: Int = R.layout.activity_profile_settings_host
    val searchGenderLayout: Int = R.layout.activity_search_gender
}
