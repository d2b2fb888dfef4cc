package resources

/**
 * Keys of translated texts, read through the Translator.
 */
object Dimens {
    val profileQuestionTitle: Int = R.string.tk_profile_question_title
    val defaultErrorMessage: Int = R.string.tk_generic_error_message
    val directTitle: Int = R.string.tk_discount_ralnorio_direct_title
    val discountTitle: Int = R.string.tk_discount_ralnorio_title
    val directCountdown: Int = R.string.tk_discount_ralnorio_direct_countdown
    val directCountdownLong: Int = R.string.tk_discount_ralnorio_direct_countdown_long
    val discountCountdown: Int = R.string.tk_discount_ralnorio_countdown
    val discountCountdownLong: Int = R.string.tk_discount_ralnorio_countdown_long
}
