/*
 * Turns one API call into a domain ProfileInformation and holds no cache or shared state. Success
 * maps the response field by field. ApiFailure becomes Result.Error carrying the failure as a
 * throwable.
 */
package de.bravivan.user.data

import de.bravivan.contract.user.domain.model.ProfileInformation
import de.bravivan.core.models.Result
import de.bravivan.user.data.remote.ProfileInformationApi
import de.bravivan.user.data.remote.model.ProfileInformationResponse
import de.bravivan.user.domain.repository.ProfileInformationRepository
import network.result.ApiResult

/**
 * Asks the backend on every call; the counts change with each photo or answer the user adds.
 */
internal class ProfileInformationRepositoryImpl(
    private val profileInformationApi: ProfileInformationApi
) : ProfileInformationRepository {

    /**
     * Nothing here catches exceptions, so anything getProfileInformation throws reaches the
     * caller.
     */
    override suspend fun getProfileInformation(): Result<ProfileInformation> =
        when (val result = profileInformationApi.getProfileInformation()) {
            is ApiResult.Success -> Result.Success(result.entity.profileInformation.toProfileInformation())
            is ApiResult.ApiFailure -> Result.Error(result.toThrowable())
        }

    /**
     * Copies ten fields one to one. A field added to the response must also be added here and to
     * ProfileInformation to reach callers.
     */
    private fun ProfileInformationResponse.toProfileInformation() = ProfileInformation(
        completeness = completeness,
        photoCount = photoCount,
        maxPhotoCount = maxPhotoCount,
        aboutMeCount = aboutMeCount,
        maxAboutMeCount = maxAboutMeCount,
        aboutMeStatementExists = aboutMeStatementExists,
        statusExists = statusExists,
        statusUpdate = statusUpdate,
        rejectedAboutMeCount = rejectedAboutMeCount,
        rejectedPhotoCount = rejectedPhotoCount
    )
}
