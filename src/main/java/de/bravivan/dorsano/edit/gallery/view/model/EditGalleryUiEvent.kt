/*
 * Covers both user taps and the results the camera and the photo picker return.
 */
package de.bravivan.dorsano.edit.gallery.view.model

import android.net.Uri

/**
 * What the user does on the gallery editor, and the results the screen hands back.
 */
sealed interface EditGalleryUiEvent {
    /**
     * Deleting takes two steps: a request, then a confirmation with the same id.
     */
    data class DeletePhotoRequested(val id: Int) : EditGalleryUiEvent
    data class DeletePhotoConfirmed(val id: Int) : EditGalleryUiEvent
    /**
     * Both photos are named by id, not by position.
     */
    data class SwapPhotos(val fromId: Int, val toId: Int) : EditGalleryUiEvent
    /**
     * Unlike the delete and swap events, this names a photo by its position in the list.
     */
    data class OpenPhoto(val index: Int) : EditGalleryUiEvent
    data object OnPhotoUploaded : EditGalleryUiEvent
    data object CameraSelected : EditGalleryUiEvent
    data object GallerySelected : EditGalleryUiEvent
    /**
     * uri is nullable, so a picker result without a photo is also delivered.
     */
    data class PhotoPickerResultReceived(val uri: Uri?) : EditGalleryUiEvent
    /**
     * success tells whether the camera produced a picture.
     */
    data class CameraResultReceived(val success: Boolean) : EditGalleryUiEvent
    data object UserMessageShown : EditGalleryUiEvent
    data object NavigateUpClicked : EditGalleryUiEvent
}
