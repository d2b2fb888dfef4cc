/*
 * Holds snake-case string resource ids for the photo upload's check dialog, error dialogs and skip
 * dialog, each given as a title, a body and buttons.
 */
package strings

/**
 * String resources of the photo upload's dialogs.
 */
object StringIds {
    /**
     * The check dialog has yes and no buttons, and the skip dialog further down has confirm and
     * cancel buttons.
     */
    val photo_upload_check_title = R.string.photo_upload_check_title
    val photo_upload_check_body = R.string.photo_upload_check_body
    val photo_upload_check_yes = R.string.photo_upload_check_yes
    val photo_upload_check_no = R.string.photo_upload_check_no
    val generic_error_title = R.string.photo_upload_generic_error_title
    val generic_error_something_wrong = R.string.photo_upload_generic_error_body
    /**
     * All four error dialogs' dismiss buttons map to the same photo_upload_got_it resource, so one
     * text change updates all of them.
     */
    val generic_error_got_it = R.string.photo_upload_got_it
    val photo_too_small_error_title = R.string.photo_too_small_error_title
    val photo_too_small_error_body = R.string.photo_too_small_error_body
    val photo_too_small_error_got_it = R.string.photo_upload_got_it
    val photo_too_large_error_title = R.string.photo_too_large_error_title
    val photo_too_large_error_body = R.string.photo_too_large_error_body
    val photo_too_large_error_got_it = R.string.photo_upload_got_it
    val no_internet_connection_title = R.string.no_internet_connection_title
    val no_internet_connection_body = R.string.no_internet_connection_body
    val no_internet_connection_got_it = R.string.photo_upload_got_it
    val photo_upload_skip_dialog_title = R.string.photo_upload_skip_dialog_title
    val photo_upload_skip_dialog_content = R.string.photo_upload_skip_dialog_content
    val photo_upload_skip_dialog_confirm_text = R.string.photo_upload_skip_dialog_confirm_text
    val photo_upload_skip_dialog_cancel_text = R.string.photo_upload_skip_dialog_cancel_text
}
