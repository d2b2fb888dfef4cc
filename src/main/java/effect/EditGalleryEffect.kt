/*
 * Defines the one-shot effects the gallery editor emits, as a sealed type so a handler's when
 * covers each case. Cases that need data carry it, such as the camera target Uri, the photo id to
 * confirm, the upload source details, or the viewer's start index with its pictures.
 */
package effect

import android.net.Uri
import de.bravivan.contract.photoupload.domain.model.ImageSource
import de.bravivan.contract.photoupload.domain.model.PhotoUploadSource
import de.bravivan.pictures.domain.model.GalleryPicture

/**
 * What the gallery editor asks its screen to do: open the camera or the picker, confirm a
 * deletion, upload a chosen photo, show the photos or close.
 */
sealed interface EditGalleryEffect {
    data class PrepareCameraUpload(val uri: Uri) : EditGalleryEffect
    data object OpenGalleryPicker : EditGalleryEffect
    data class ConfirmDeletePhoto(val id: Int) : EditGalleryEffect
    /**
     * dataDate is nullable, so an upload can be started without one.
     */
    data class StartPhotoUpload(
        val uri: Uri,
        val imageSource: ImageSource,
        val photoUploadSource: PhotoUploadSource,
        val dataDate: String?,
    ) : EditGalleryEffect
    /**
     * index refers to a position in the pictures list sent alongside it.
     */
    data class OpenPhotoViewer(val index: Int, val pictures: List<GalleryPicture>) : EditGalleryEffect
    data object NavigateUp : EditGalleryEffect
}
