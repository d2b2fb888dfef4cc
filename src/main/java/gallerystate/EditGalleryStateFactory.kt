/*
 * Functional interface that turns the editor's opening photos into its view model; @JvmWildcard
 * shows the list to Java as List<? extends UserPhoto>.
 */
package gallerystate

import de.bravivan.contract.usergallery.domain.model.UserPhoto
import de.bravivan.dorsano.edit.gallery.view.EditGalleryViewModel

/**
 * Creates the gallery editor's view model for the photos it opens with.
 */
fun interface EditGalleryStateFactory {
    fun createViewModel(userPhotos: List<@JvmWildcard UserPhoto>): EditGalleryViewModel
}
