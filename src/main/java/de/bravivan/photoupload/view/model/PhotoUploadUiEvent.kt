/*
 * Defines the closed set of screen events as a sealed class, so a `when` over it can be exhaustive
 * without an else branch. Cases without data are singleton objects, and cases with data are data
 * classes.
 */
package de.bravivan.photoupload.view.model

import android.graphics.Bitmap
import android.net.Uri
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.IntSize
import java.io.File

sealed class PhotoUploadUiEvent {
    object OnProgressBarComplete : PhotoUploadUiEvent()
    /**
     * Bundles the bitmap with the scale, offset and mask size applied to it, so one event delivers
     * them together. Events with equal fields compare equal.
     */
    data class OnImageIsReadyForUpload(
        val scale: Float,
        val offset: Offset,
        val maskSize: IntSize,
        val image: Bitmap
    ) : PhotoUploadUiEvent()

    /**
     * A Uri arrives here and a File in the case below, so handlers see the two photo sources as
     * different types.
     */
    data class OnPhotoSelected(val uri: Uri) : PhotoUploadUiEvent()
    data class OnPhotoCaptured(val file: File) : PhotoUploadUiEvent()
    object OnCreateImageFileError : PhotoUploadUiEvent()
    object OnPhotoCheckConfirmClicked : PhotoUploadUiEvent()
    object OnDismissPhotoUploadCheckDialogClicked : PhotoUploadUiEvent()
    object OnDeletePhotoClicked : PhotoUploadUiEvent()
    object OnUndoDeletePhotoClicked : PhotoUploadUiEvent()
    object OnDeletePhotoSnackbarDismissed : PhotoUploadUiEvent()
    object OnSkipClicked : PhotoUploadUiEvent()
    object OnNextClicked : PhotoUploadUiEvent()
    object OnSkipConfirmClicked : PhotoUploadUiEvent()
    object OnSkipDismissClicked : PhotoUploadUiEvent()
    object OnDismissDialogClicked : PhotoUploadUiEvent()
    object OnSelectPhotoFromGalleryClick : PhotoUploadUiEvent()
    object OnImageCropError : PhotoUploadUiEvent()
    object OnCapturePhotoFromCameraClick : PhotoUploadUiEvent()
}
