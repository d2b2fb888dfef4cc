package resources

/**
 * Resource ids of the own-profile screens and the lifestyle picker.
 */
object ResourceIds {
    val completenessVeryLow: Int = R.string.tk_completeness_progress_low
    val completenessLow: Int = R.string.tk_completeness_progress_medium
    val completenessMedium: Int = R.string.tk_completeness_progress_high
    val completenessHigh: Int = R.string.tk_completeness_progress_complete
    val continueButtonText: Int = R.string.lifestyle_picker_continue
    val doneButtonText: Int = R.string.lifestyle_picker_done
}
