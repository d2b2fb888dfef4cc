package translations

/**
 * Keys of translated texts (login, profile editors), read through the Translator.
 */
object Dimens {
    val genericError: Int = R.string.tk_generic_error_message
    val vk_connect_error_ums: Int = R.string.login_google_error
    val noConnectionErrorMessage: Int = R.string.registration_no_connection
    val valueCompensationDialogTitle: Int = R.string.value_compensation_title
    val valueCompensationDialogMessage: Int = R.string.value_compensation_message
    val valueCompensationDialogOkButton: Int = R.string.value_compensation_ok
    val valueCompensationDialogCancelButton: Int = R.string.value_compensation_cancel
    val valueCompensationToastMessage: Int = R.string.value_compensation_declined
}
