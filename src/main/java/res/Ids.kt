/*
 * Holds the nav host view ids for profile settings and search gender.
 */
package res

/**
 * View ids of the settings' own activities.
 */
object Ids {
    val profileSettingsNavHost: Int = R.id.profile_settings_nav_host
    val searchGenderNavHost: Int = R.id.search_gender_nav_host
}
