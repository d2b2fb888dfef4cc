/*
 * Groups string ids by use: the default notification channel name, button labels, login method
 * labels, error messages, entry-point URLs and an event name.
 */
package resources

/**
 * String resources of buttons, notification channels, login errors and login entry points.
 */
object ButtonType {
    val defaultNotificationChannelName: Int = R.string.notification_channel_default_name

    val okButton: Int = R.string.button_ok
    val confirm: Int = R.string.button_confirm
    val dismissLabel: Int = R.string.button_dismiss
    val goToWebsiteButton: Int = R.string.button_go_to_website

    /**
     * EMAIL and emailLogin, like GOOGLE and googleLogin, point to the same resources, so either
     * name gives the same text.
     */
    val EMAIL: Int = R.string.login_with_email
    val GOOGLE: Int = R.string.login_with_google
    val emailLogin: Int = R.string.login_with_email
    val googleLogin: Int = R.string.login_with_google

    val loginErrorMessage: Int = R.string.error_login
    val signUpErrorMessage: Int = R.string.error_sign_up
    val reauthenticationErrorMessage: Int = R.string.error_reauthentication
    val genericErrorMessage: Int = R.string.error_generic
    val emptyErrorMessage: Int = R.string.error_empty_message

    /**
     * These ids name string resources that hold the URLs; the URLs themselves are not in the code.
     */
    val loginEntryPointUrl: Int = R.string.config_login_entry_point_url
    val signUpEntryPointUrl: Int = R.string.config_sign_up_entry_point_url
    val defaultEntryPointUrl: Int = R.string.config_default_entry_point_url

    /** Event name counted when the first-name and unblurred-photo opt-in dialog is shown. */
    val optInDialogShown: Int = R.string.event_opt_in_dialog_shown
}
