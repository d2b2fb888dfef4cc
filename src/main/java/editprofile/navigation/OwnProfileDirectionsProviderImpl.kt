/*
 * Builds the NavDirections that the own profile hands to the navigation controller. The profile
 * tab is an id-only direction, the gallery is an anonymous NavDirections with a params bundle, and
 * photo upload is delegated to PhotoUploadNavDirections.actionEditPhoto.
 */
package editprofile.navigation

import android.net.Uri
import androidx.core.os.bundleOf
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import app.navigation2.PhotoUploadNavDirections
import de.bravivan.contract.photoupload.domain.model.ImageSource
import de.bravivan.contract.photoupload.domain.model.PhotoUploadSource
import de.bravivan.gallery.view.ownprofile.model.OwnGalleryFragmentParams
import de.bravivan.pictures.domain.model.GalleryPicture
import profile.R

/**
 * The own profile's routes in the main navigation graph: the profile tab, the own gallery and the
 * photo editor that uploads a picked or taken photo.
 */
class OwnProfileDirectionsProviderImpl : OwnProfileDirectionsProvider {

    /**
     * ActionOnlyNavDirections has an empty argument bundle; Navigation treats the id as a
     * destination when no action with that id exists.
     */
    override fun getOwnProfileDirections(): NavDirections = ActionOnlyNavDirections(R.id.myProfileFragment)

    override fun getGalleryPhotoDirections(galleryPictures: List<GalleryPicture>, initialPosition: Int): NavDirections =
        object : NavDirections {
            override val actionId = R.id.ownGalleryFragment
            // Bundles the starting position with the whole picture list under "params"; the val is
            // initialised once per call, when the object is created.
            override val arguments = bundleOf("params" to OwnGalleryFragmentParams(initialPosition, galleryPictures))
        }

    override fun getPhotoUploadDirections(uri: Uri, imageSource: ImageSource, source: PhotoUploadSource, photoId: String): NavDirections =
        PhotoUploadNavDirections.actionEditPhoto(uri, imageSource, source, photoId)
}
