/*
 * Holds four string ids: the options button, the next button, and a delete message paired with its
 * undo action.
 */
package strings

/**
 * String resources of the photo upload screen.
 */
object PhotoUploadStrings {
    val photoOptionsButtonText = R.string.photo_upload_options_button
    val nextButtonLabel = R.string.photo_upload_next
    val deletePhotoMessage = R.string.photo_upload_delete_message
    val undoDeletePhotoAction = R.string.photo_upload_undo_delete
}
