package strings

/**
 * Translation keys of the chat list's error snackbar.
 */
object Dimens {
    val snackbarErrorMessage = R.string.chat_list_snackbar_error_message
    val snackbarRetryAction = R.string.chat_list_snackbar_retry_action
}
