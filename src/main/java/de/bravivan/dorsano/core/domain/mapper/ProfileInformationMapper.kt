/*
 * Copies each field of the profile information response into ProfileInformation one to one, with
 * no defaults, checks or conversions; the completion hint factories then read its counts and
 * maximums.
 */
package de.bravivan.dorsano.core.domain.mapper

import de.bravivan.contract.user.domain.model.ProfileInformation
import de.bravivan.user.data.remote.model.ProfileInformationResponse
import mapper.Mapper

class ProfileInformationMapper : Mapper<ProfileInformationResponse, ProfileInformation> {
    /**
     * Named arguments keep each count paired with its maximum, such as photoCount with
     * maxPhotoCount, which PhotoCompletionHintFactory compares.
     */
    override fun map(from: ProfileInformationResponse): ProfileInformation =
        ProfileInformation(
            completeness = from.completeness,
            photoCount = from.photoCount,
            maxPhotoCount = from.maxPhotoCount,
            aboutMeCount = from.aboutMeCount,
            maxAboutMeCount = from.maxAboutMeCount,
            aboutMeStatementExists = from.aboutMeStatementExists,
            statusExists = from.statusExists,
            statusUpdate = from.statusUpdate,
            rejectedAboutMeCount = from.rejectedAboutMeCount,
            rejectedPhotoCount = from.rejectedPhotoCount,
        )
}
