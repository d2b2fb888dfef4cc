/*
 * Wraps the given pictures in the editor's params and its navigation args, then turns those into
 * the Bundle the gallery editor reads.
 */
package gallery

import android.os.Bundle
import de.bravivan.dorsano.edit.gallery.view.model.EditGalleryParams
import de.bravivan.pictures.domain.model.GalleryPicture
import galleryargs.EditGalleryFragmentArgs

/** The gallery editor's arguments for the given pictures. */
class EditGalleryFragmentBundleFactory {
    fun create(pictures: List<GalleryPicture>): Bundle = EditGalleryFragmentArgs(EditGalleryParams(pictures)).toBundle()
}
