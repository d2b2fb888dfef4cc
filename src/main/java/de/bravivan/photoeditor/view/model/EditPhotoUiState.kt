/*
 * Four states with no data, so the editor screen chooses what to render by the object alone.
 */
package de.bravivan.photoeditor.view.model

/** The photo editor's state: before and after the photo loads, while and after it uploads. */
sealed interface EditPhotoUiState {
    data object Initial : EditPhotoUiState
    data object Content : EditPhotoUiState
    data object UploadingImage : EditPhotoUiState
    data object UploadedImageSuccessfully : EditPhotoUiState
}
