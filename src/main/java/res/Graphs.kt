/*
 * Holds the navigation graphs for profile settings and search gender.
 */
package res

/**
 * Navigation graphs of the settings' own activities.
 */
object Graphs {
    val profileSettingsGraph: Int = R.navigation.profile_settings_graph
    val searchGenderGraph: Int = R.navigation.search_gender_graph
}
