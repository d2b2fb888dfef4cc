/*
 * Writes the flag straight through. Unlike the reading side, this class has no interface.
 */
package de.bravivan.auth.domain.usecase

import de.bravivan.auth.domain.repository.SkipLogoutFlagRepository

class SetSkipLogoutFlagUseCaseImpl(
    private val skipLogoutFlagRepository: SkipLogoutFlagRepository,
) {
    operator fun invoke(value: Boolean) {
        skipLogoutFlagRepository.setSkipLogoutFlag(value)
    }
}
