/*
 * The property names differ from the actions: account leads to profile settings and privacy to the
 * more section.
 */
package routes

/**
 * Action ids of the settings graph that lead to its sections.
 */
object SettingsActionIds {
    val actionAccountSection: Int = R.id.action_settings_to_profile_settings
    val actionPrivacySection: Int = R.id.action_settings_to_more
    val actionNotificationSection: Int = R.id.action_settings_to_notification_settings
    val actionHelpSection: Int = R.id.action_settings_to_help
}
