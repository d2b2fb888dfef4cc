/*
 * Reports whether the profile has photos and keeps the Result wrapper, so a failure stays distinct
 * from having no photos.
 */
package de.bravivan.user.domain

import de.bravivan.contract.user.domain.GetUserHasPhotosUseCase
import de.bravivan.core.models.Result
import de.bravivan.user.domain.repository.ProfileInformationRepository

class GetUserHasPhotosUseCaseImpl(private val profileInformationRepository: ProfileInformationRepository) :
    GetUserHasPhotosUseCase {
    override suspend fun invoke(): Result<Boolean> {
        // A photoCount of 0 gives Success(false) and 3 gives Success(true), while an error maps to
        // a new Result.Error built without arguments.
        return when (val userResult = profileInformationRepository.getProfileInformation()) {
            is Result.Success -> Result.Success(userResult.data.photoCount > 0)
            is Result.Error -> Result.Error()
        }
    }
}
