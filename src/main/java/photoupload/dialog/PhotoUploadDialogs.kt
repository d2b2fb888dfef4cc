/*
 * Shows the photo upload flow's modal dialogs, each built with dialogWindowWithText from localized
 * strings. Every button press or cancel becomes a PhotoUploadUiEvent passed to the caller's
 * handler, so these composables hold no state and the handler decides what is shown next. The
 * check and skip dialogs offer two choices, while the four error dialogs share a private
 * one-button helper and differ only in their texts.
 */
package photoupload.dialog

import androidx.compose.runtime.Composable
import de.bravivan.photoupload.view.model.PhotoUploadUiEvent
import dialogs.dialogWindowWithText
import resources.localizedString
import strings.StringIds

@Composable
fun PhotoUploadCheckDialog(handlePhotoUploadUiEvent: (event: PhotoUploadUiEvent) -> Unit) {
    // Declining with the neutral button and cancelling the dialog send the same
    // OnDismissPhotoUploadCheckDialogClicked event, so the handler cannot tell them apart; only
    // the positive button sends OnPhotoCheckConfirmClicked.
    dialogWindowWithText(
            textHeader = localizedString(StringIds.photo_upload_check_title),
            textRemark = localizedString(StringIds.photo_upload_check_body),
            positiveButtonText = localizedString(StringIds.photo_upload_check_yes),
            positiveClickListener = { handlePhotoUploadUiEvent(PhotoUploadUiEvent.OnPhotoCheckConfirmClicked) },
            neutralButtonText = localizedString(StringIds.photo_upload_check_no),
            neutralClickListener = { handlePhotoUploadUiEvent(PhotoUploadUiEvent.OnDismissPhotoUploadCheckDialogClicked) },
            onCancelClickListener = { handlePhotoUploadUiEvent(PhotoUploadUiEvent.OnDismissPhotoUploadCheckDialogClicked) },
    )
}

@Composable
fun PhotoUploadUnknownErrorDialog(handlePhotoUploadUiEvent: (event: PhotoUploadUiEvent) -> Unit) {
    // Generic fallback error. Like every error dialog here, it sends OnDismissDialogClicked
    // whether the button is pressed or the dialog is cancelled, so the event does not say which
    // error was shown.
    PhotoUploadConfirmOnlyNeutralDialog(
            title = localizedString(StringIds.generic_error_title),
            content = localizedString(StringIds.generic_error_something_wrong),
            confirmText = localizedString(StringIds.generic_error_got_it),
            handlePhotoUploadUiEvent = handlePhotoUploadUiEvent
    )
}

@Composable
fun PhotoUploadSmallImageErrorDialog(handlePhotoUploadUiEvent: (event: PhotoUploadUiEvent) -> Unit) {
    // Same one-button shape as the unknown-error dialog, with only the too-small texts changed.
    PhotoUploadConfirmOnlyNeutralDialog(
            title = localizedString(StringIds.photo_too_small_error_title),
            content = localizedString(StringIds.photo_too_small_error_body),
            confirmText = localizedString(StringIds.photo_too_small_error_got_it),
            handlePhotoUploadUiEvent = handlePhotoUploadUiEvent
    )
}

@Composable
fun PhotoUploadLargeImageErrorDialog(handlePhotoUploadUiEvent: (event: PhotoUploadUiEvent) -> Unit) {
    // Shown for the too-large case; closing it sends the same event as every other error dialog.
    PhotoUploadConfirmOnlyNeutralDialog(
            title = localizedString(StringIds.photo_too_large_error_title),
            content = localizedString(StringIds.photo_too_large_error_body),
            confirmText = localizedString(StringIds.photo_too_large_error_got_it),
            handlePhotoUploadUiEvent = handlePhotoUploadUiEvent
    )
}

@Composable
fun PhotoUploadNoInternetErrorDialog(handlePhotoUploadUiEvent: (event: PhotoUploadUiEvent) -> Unit) {
    // No-internet texts on the shared one-button dialog; the handler receives
    // OnDismissDialogClicked here too.
    PhotoUploadConfirmOnlyNeutralDialog(
            title = localizedString(StringIds.no_internet_connection_title),
            content = localizedString(StringIds.no_internet_connection_body),
            confirmText = localizedString(StringIds.no_internet_connection_got_it),
            handlePhotoUploadUiEvent = handlePhotoUploadUiEvent
    )
}

@Composable
fun PhotoUploadSkipDialog(handlePhotoUploadUiEvent: (event: PhotoUploadUiEvent) -> Unit) {
    // The positive button and cancelling both send OnSkipDismissClicked, and only the neutral
    // button sends OnSkipConfirmClicked. Any change to which button carries which text must keep
    // this mapping in step with the handler.
    dialogWindowWithText(
            textHeader = localizedString(StringIds.photo_upload_skip_dialog_title),
            textRemark = localizedString(StringIds.photo_upload_skip_dialog_content),
            positiveButtonText = localizedString(StringIds.photo_upload_skip_dialog_confirm_text),
            positiveClickListener = { handlePhotoUploadUiEvent(PhotoUploadUiEvent.OnSkipDismissClicked) },
            neutralButtonText = localizedString(StringIds.photo_upload_skip_dialog_cancel_text),
            neutralClickListener = { handlePhotoUploadUiEvent(PhotoUploadUiEvent.OnSkipConfirmClicked) },
            onCancelClickListener = { handlePhotoUploadUiEvent(PhotoUploadUiEvent.OnSkipDismissClicked) }
    )
}

// Dialog with a single button; both the button and dismissing send OnDismissDialogClicked.
@Composable
private fun PhotoUploadConfirmOnlyNeutralDialog(
        title: String,
        content: String,
        confirmText: String,
        handlePhotoUploadUiEvent: (event: PhotoUploadUiEvent) -> Unit,
) =
        dialogWindowWithText(
                textHeader = title,
                textRemark = content,
                positiveButtonText = confirmText,
                positiveClickListener = { handlePhotoUploadUiEvent(PhotoUploadUiEvent.OnDismissDialogClicked) },
                onCancelClickListener = { handlePhotoUploadUiEvent(PhotoUploadUiEvent.OnDismissDialogClicked) },
        )
