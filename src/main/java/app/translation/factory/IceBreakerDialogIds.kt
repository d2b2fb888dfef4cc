/*
 * Each case fixes all four resource ids of one dialog, so a caller picks a case instead of
 * assembling ids; both cases share the title and the positive button, and differ in the message
 * and the second button.
 */
package app.translation.factory

/**
 * The texts of one icebreaker error dialog; a null negative button means the dialog has none.
 */
sealed class IceBreakerDialogIds(
    val titleResId: Int,
    val messageResId: Int,
    val positiveButtonResId: Int,
    val negativeButtonResId: Int?
) {
    /**
     * Has no negative button, so only the positive listener is used when this case is shown.
     */
    data object FillIceBreakerBefore : IceBreakerDialogIds(
        titleResId = R.string.icebreaker_error_title,
        messageResId = R.string.icebreaker_error_fill_before_message,
        positiveButtonResId = R.string.icebreaker_error_positive_button,
        negativeButtonResId = null
    )

    /** Sending the picks failed: retry, or leave the game. */
    data object FillIceBreakerAfter : IceBreakerDialogIds(
        titleResId = R.string.icebreaker_error_title,
        messageResId = R.string.icebreaker_error_fill_after_message,
        positiveButtonResId = R.string.icebreaker_error_positive_button,
        negativeButtonResId = R.string.icebreaker_error_retry_button
    )
}
