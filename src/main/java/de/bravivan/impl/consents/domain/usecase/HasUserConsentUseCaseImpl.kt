/*
 * Answers whether the user has consents by handing the repository's result straight back, error
 * case included, without mapping it.
 */
package de.bravivan.impl.consents.domain.usecase

import de.bravivan.contract.consents.domain.usecase.HasUserConsentUseCase
import de.bravivan.core.models.Result
import de.bravivan.impl.consents.domain.ConsentRepository

class HasUserConsentUseCaseImpl(
    private val consentRepository: ConsentRepository,
) : HasUserConsentUseCase {
    override suspend fun invoke(): Result<Boolean> = consentRepository.hasUserConsents()
}
