/*
 * Implemented by the host; DeleteUserPhotoDialog calls only onPhotoSelected, when the deletion is
 * confirmed.
 */
package photos

import de.bravivan.photoupload.domain.model.Photo

/** What a photo dialog reports back: the chosen photo or an error. */
interface PhotoSelectionCallbacks {
    fun onPhotoSelected(photo: Photo)
    fun onErrorMessage(errorMessage: String, errorCode: Int)
}
