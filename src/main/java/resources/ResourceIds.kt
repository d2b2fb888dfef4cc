/*
 * Groups the string ids the own-profile code reads by role: four completeness levels, the
 * lifestyle picker's two button labels, and two incomplete-profile dialogs with the same six slots
 * each.
 */
package resources

/**
 * Resource ids of the own-profile screens and the lifestyle picker.
 */
object ResourceIds {
    /**
     * Each level names the next-higher progress string: very low shows the low text, low the
     * medium text, medium the high text, and high the complete text.
     */
    val completenessVeryLow: Int = R.string.tk_completeness_progress_low
    val completenessLow: Int = R.string.tk_completeness_progress_medium
    val completenessMedium: Int = R.string.tk_completeness_progress_high
    val completenessHigh: Int = R.string.tk_completeness_progress_complete
    val continueButtonText: Int = R.string.lifestyle_picker_continue
    val doneButtonText: Int = R.string.lifestyle_picker_done
    /**
     * Active and passive dialogs carry matching title, two descriptions, positive, negative and
     * hyperlink texts, so code that builds one dialog can take either set.
     */
    val activeDialogTitle: Int = R.string.incomplete_profile_active_dialog_title
    val activeDialogDescription: Int = R.string.incomplete_profile_active_dialog_description
    val activeDialogSecondDescription: Int = R.string.incomplete_profile_active_dialog_second_description
    val activeDialogPositiveButton: Int = R.string.incomplete_profile_active_dialog_positive_button
    val activeDialogNegativeButton: Int = R.string.incomplete_profile_active_dialog_negative_button
    val activeDialogHyperlinkButton: Int = R.string.incomplete_profile_active_dialog_hyperlink_button
    val passiveDialogTitle: Int = R.string.incomplete_profile_passive_dialog_title
    val passiveDialogDescription: Int = R.string.incomplete_profile_passive_dialog_description
    val passiveDialogSecondDescription: Int = R.string.incomplete_profile_passive_dialog_second_description
    val passiveDialogPositiveButton: Int = R.string.incomplete_profile_passive_dialog_positive_button
    val passiveDialogNegativeButton: Int = R.string.incomplete_profile_passive_dialog_negative_button
    val passiveDialogHyperlinkButton: Int = R.string.incomplete_profile_passive_dialog_hyperlink_button
}
