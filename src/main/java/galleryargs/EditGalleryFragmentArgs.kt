/*
 * Carries the gallery editor's params through a navigation Bundle under the key "args": toBundle
 * writes them and fromBundle reads them back as a Parcelable.
 */
package galleryargs

import android.os.Bundle
import androidx.core.os.BundleCompat
import androidx.core.os.bundleOf
import androidx.navigation.NavArgs
import de.bravivan.dorsano.edit.gallery.view.model.EditGalleryParams

/**
 * The gallery editor's argument: the photos it opens with, under "args".
 */
data class EditGalleryFragmentArgs(val params: EditGalleryParams) : NavArgs {

    fun toBundle(): Bundle = bundleOf("args" to params)

    companion object {
        // A missing entry makes requireNotNull throw IllegalArgumentException with the message
        // below.
        @JvmStatic
        fun fromBundle(bundle: Bundle): EditGalleryFragmentArgs = EditGalleryFragmentArgs(
            requireNotNull(BundleCompat.getParcelable(bundle, "args", EditGalleryParams::class.java)) {
                "Required argument \"args\" is missing"
            },
        )
    }
}
