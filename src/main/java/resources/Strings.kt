/*
 * Aliases the string ids the search settings code shows: one title per filter dialog, the texts of
 * a load-error and a save-error dialog, and the labels for an unrestricted selection.
 */
package resources

/**
 * Not in the tree; written from its callers (the search settings' dialogs and selection labels):
 * the string resources they show.
 */
object Strings {
    val incomeTitle: Int = R.string.search_settings_title_income
    val educationTitle: Int = R.string.search_settings_title_education
    val childDesireTitle: Int = R.string.search_settings_title_child_desire
    val religionTitle: Int = R.string.search_settings_title_religion
    val ethnicityTitle: Int = R.string.search_settings_title_ethnicity
    val smokerTitle: Int = R.string.search_settings_title_smoking
    val childrenTitle: Int = R.string.search_settings_title_children
    /**
     * The message dialog's texts are the load-error ones; the confirm dialog's are the save-error
     * ones, with a back label as its negative button.
     */
    val messageDialogTitle: Int = R.string.search_settings_load_error_title
    val messageDialogMessage: Int = R.string.search_settings_load_error_message
    val confirmDialogTitle: Int = R.string.search_settings_save_error_title
    val confirmDialogMessage: Int = R.string.search_settings_save_error_message
    val confirmDialogNegativeLabel: Int = R.string.search_settings_save_error_back
    /**
     * Only ethnicity and religion get a dedicated all-label here; defaultAllLabel is the generic
     * one.
     */
    val ethnicityAllLabel: Int = R.string.tk_searchsettings_ethnicity_any
    val religionAllLabel: Int = R.string.tk_searchsettings_religion_any
    val defaultAllLabel: Int = R.string.search_settings_all
}
