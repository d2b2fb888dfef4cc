/*
 * Fetches profile information from the repository and unwraps it, returning null when the
 * repository reports Result.Error, so callers only need a null check.
 */
package de.bravivan.user.domain

import de.bravivan.contract.user.domain.GetProfileInformationUseCase
import de.bravivan.contract.user.domain.model.ProfileInformation
import de.bravivan.core.models.Result
import de.bravivan.user.domain.repository.ProfileInformationRepository

class GetProfileInformationUseCaseImpl(private val profileInformationRepository: ProfileInformationRepository) :
    GetProfileInformationUseCase {

    /**
     * The when needs no else because Success and Error cover every Result.
     */
    override suspend fun invoke(): ProfileInformation? = profileInformationRepository.getProfileInformation().let {
        when (it) {
            is Result.Success -> it.data
            is Result.Error -> null
        }
    }
}
