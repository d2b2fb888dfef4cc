package strings

/**
 * Strings of the lifestyle highlight screens.
 */
object ResourceIds {
    val topBarTitle = R.string.valvono_editor_title
    val saveLabel = R.string.tk_profile_element_save
    val deletedItemMessage = R.string.valvono_editor_deleted
    val restoreLabel = R.string.valvono_editor_restore
    val submissionErrorMessage = R.string.valvono_editor_submission_error
    val retryLabel = R.string.tk_own_profile_retry
}
