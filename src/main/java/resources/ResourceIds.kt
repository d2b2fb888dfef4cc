package resources

/**
 * Resource ids of the own-profile screens.
 */
object ResourceIds {
    val completenessVeryLow: Int = R.string.tk_completeness_progress_low
    val completenessLow: Int = R.string.tk_completeness_progress_medium
    val completenessMedium: Int = R.string.tk_completeness_progress_high
    val completenessHigh: Int = R.string.tk_completeness_progress_complete
}
