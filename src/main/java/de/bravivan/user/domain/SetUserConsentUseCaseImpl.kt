/*
 * Stores a consent choice through the repository and translates its core Result into the use
 * case's own Result type.
 */
package de.bravivan.user.domain

import de.bravivan.contract.user.domain.SetUserConsentUseCase
import de.bravivan.contract.user.domain.model.ConsentType
import de.bravivan.user.domain.repository.MyUserRepository

class SetUserConsentUseCaseImpl(
    private val myUserRepository: MyUserRepository
) : SetUserConsentUseCase {
    override suspend operator fun invoke(type: ConsentType): SetUserConsentUseCase.Result {
        // The full names keep the core Result apart from SetUserConsentUseCase.Result.
        return when (myUserRepository.setUserConsent(type)) {
            is de.bravivan.core.models.Result.Success -> SetUserConsentUseCase.Result.Success
            is de.bravivan.core.models.Result.Error -> SetUserConsentUseCase.Result.Error
        }
    }
}
