package translations

/**
 * Keys of translated texts of the profile editors, read through the Translator.
 */
object Dimens {
    val genericError: Int = R.string.tk_generic_error_message
}
