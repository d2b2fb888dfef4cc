/*
 * Builds the compatibility element that pairs the viewer's own picture with the partner's,
 * together with the matching points, the partner's unlock state and the caller's verification
 * flag. Both images get the same fallback image resource.
 */
package app.di.models

import app.resources.FallbackImageResourceProvider
import de.bravivan.imageloading.domain.model.RemoteImage
import de.bravivan.imageloading.domain.model.factory.RemoteImageFactory
import de.bravivan.matchprofile.domain.model.MatchProfile
import de.bravivan.matchprofile.ui.detailslist.model.MatchProfileElement

class MatchingElementMapper(
    private val remoteImageFactory: RemoteImageFactory,
    private val fallbackImageResourceProvider: FallbackImageResourceProvider,
) {
    fun createMatchingElement(matchProfile: MatchProfile, isVerifiedUser: Boolean): MatchProfileElement.Compatibility.Matching {
        val partnerPicture = remoteImageFactory.create(
            matchProfile.profileInformation.profilePictureUrl,
            fallbackImageResourceProvider.fallbackImage(),
        )
        // A null own picture URL becomes an empty string, because this image is built directly as
        // a RemoteImage, while the partner image goes through the factory with its URL as given.
        val profilePictureUrl = matchProfile.myUser.myProfilePictureUrl ?: ""

        val myProfilePicture = RemoteImage(
            profilePictureUrl,
            fallbackImageResourceProvider.fallbackImage(),
        )
        return MatchProfileElement.Compatibility.Matching(
            myProfilePicture,
            partnerPicture,
            matchProfile.matchingInformation.matchingpoints,
            matchProfile.profileInformation.isUnlockedByMe,
            isVerifiedUser,
        )
    }
}
