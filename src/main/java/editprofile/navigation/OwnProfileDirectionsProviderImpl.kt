package editprofile.navigation

import android.net.Uri
import androidx.core.os.bundleOf
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import de.bravivan.contract.photoupload.domain.model.ImageSource
import de.bravivan.contract.photoupload.domain.model.PhotoUploadSource
import de.bravivan.gallery.view.ownprofile.model.OwnGalleryFragmentParams
import de.bravivan.pictures.domain.model.GalleryPicture
import profile.R

/**
 * The own profile's routes in the main navigation graph: the profile tab and the own gallery.
 * The photo upload screen is not in this build.
 */
class OwnProfileDirectionsProviderImpl : OwnProfileDirectionsProvider {

    override fun getOwnProfileDirections(): NavDirections = ActionOnlyNavDirections(R.id.myProfileFragment)

    override fun getGalleryPhotoDirections(galleryPictures: List<GalleryPicture>, initialPosition: Int): NavDirections =
        object : NavDirections {
            override val actionId = R.id.ownGalleryFragment
            override val arguments = bundleOf("params" to OwnGalleryFragmentParams(initialPosition, galleryPictures))
        }

    override fun getPhotoUploadDirections(uri: Uri, imageSource: ImageSource, source: PhotoUploadSource, photoId: String): NavDirections =
        throw IllegalStateException("The photo upload screen is not in this build")
}
