/*
 * Holds seven string resource ids: two for the chat list snackbar, and five for the opt-in
 * dialog's title, subtitle, description and two buttons.
 */
package strings

/**
 * Translation keys of the chat list's error snackbar and of the first-name opt-in dialog.
 */
object Dimens {
    val snackbarErrorMessage = R.string.chat_list_snackbar_error_message
    val snackbarRetryAction = R.string.chat_list_snackbar_retry_action
    val optInTitle = R.string.opt_in_dialog_title
    val optInSubtitle = R.string.opt_in_dialog_subtitle
    val optInDescription = R.string.opt_in_dialog_description
    val optInAcceptButton = R.string.opt_in_dialog_accept
    val optInNotNowButton = R.string.opt_in_dialog_not_now
}
