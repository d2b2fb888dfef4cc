/*
 * Converts user photos one to one into gallery pictures, keeping their order.
 */
package mapper

import de.bravivan.contract.usergallery.domain.model.UserPhoto
import de.bravivan.pictures.domain.model.GalleryPicture

/** The own photos as the gallery editor's pictures. */
class PhotosToGalleryPhotosMapper {
    /**
     * A missing description becomes an empty string, so every picture carries text.
     */
    fun map(photos: List<UserPhoto>): List<GalleryPicture> =
        photos.map { GalleryPicture(it.id, it.url, it.description.orEmpty()) }
}
