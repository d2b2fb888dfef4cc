/*
 * Holds string resource ids for the editor's title, save, delete-and-restore and error-and-retry
 * texts, and for the lifestyle picker's search, empty-result and highlight-removal texts.
 */
package strings

/**
 * Strings of the lifestyle and lifestyle highlight screens.
 */
object ResourceIds {
    val topBarTitle = R.string.valvono_editor_title
    /**
     * Save, retry and close point at resources named for other screens, so changing those texts
     * changes them here too.
     */
    val saveLabel = R.string.tk_profile_element_save
    val deletedItemMessage = R.string.valvono_editor_deleted
    val restoreLabel = R.string.valvono_editor_restore
    val submissionErrorMessage = R.string.valvono_editor_submission_error
    val retryLabel = R.string.tk_own_profile_retry
    val closeLabel = R.string.profile_question_picker_close
    val searchLabel = R.string.lifestyle_picker_search
    val lifestylePickerTitle = R.string.lifestyle_picker_title
    val noResultTitle = R.string.lifestyle_picker_no_result
    val noResultSearchedInputPrefix = R.string.lifestyle_picker_no_result_prefix
    val welroRa = R.string.lifestyle_picker_suggest
    val removeHighlightRemark = R.string.lifestyle_picker_remove_remark
    val removeHighlightHeader = R.string.lifestyle_picker_remove_header
}
