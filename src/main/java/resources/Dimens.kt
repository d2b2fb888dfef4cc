package resources

/**
 * Keys of translated texts, read through the Translator.
 */
object Dimens {
    val profileQuestionTitle: Int = R.string.tk_profile_question_title
    val defaultErrorMessage: Int = R.string.tk_generic_error_message
}
