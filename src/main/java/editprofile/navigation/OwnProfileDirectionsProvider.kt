/*
 * Builds NavDirections for the own-profile, gallery-photo and photo-upload screens, and callers
 * pass the result to navigate. Of these three, DorsaNoNavigator calls only
 * getOwnProfileDirections, when it handles NavigateToOwnProfile.
 */
package editprofile.navigation

import android.net.Uri
import androidx.navigation.NavDirections
import de.bravivan.contract.photoupload.domain.model.ImageSource
import de.bravivan.contract.photoupload.domain.model.PhotoUploadSource
import de.bravivan.pictures.domain.model.GalleryPicture

interface OwnProfileDirectionsProvider {

    fun getOwnProfileDirections(): NavDirections

    fun getGalleryPhotoDirections(galleryPictures: List<GalleryPicture>, initialPosition: Int): NavDirections

    fun getPhotoUploadDirections(
        uri: Uri,
        imageSource: ImageSource,
        source: PhotoUploadSource,
        photoId: String
    ): NavDirections
}
