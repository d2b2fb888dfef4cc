package de.bravivan.user.domain

import de.bravivan.contract.user.domain.GetUserHasPhotosUseCase
import de.bravivan.core.models.Result
import de.bravivan.user.domain.repository.ProfileInformationRepository

/** Whether the user's profile holds at least one photo, from the server's profile information. */
class GetUserHasPhotosUseCaseImpl(
    private val profileInformationRepository: ProfileInformationRepository,
) : GetUserHasPhotosUseCase {

    override suspend fun invoke(): Result<Boolean> =
        when (val result = profileInformationRepository.getProfileInformation()) {
            is Result.Success -> Result.Success(result.data.photoCount > 0)
            is Result.Error -> result
        }
}
