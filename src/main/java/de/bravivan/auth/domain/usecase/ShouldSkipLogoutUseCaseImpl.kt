/*
 * Returns the repository's flag on every call; nothing is cached here.
 */
package de.bravivan.auth.domain.usecase

import de.bravivan.auth.domain.repository.SkipLogoutFlagRepository

class ShouldSkipLogoutUseCaseImpl(
    private val skipLogoutFlagRepository: SkipLogoutFlagRepository,
) : ShouldSkipLogoutUseCase {
    override fun invoke(): Boolean = skipLogoutFlagRepository.getSkipLogoutFlat()
}
