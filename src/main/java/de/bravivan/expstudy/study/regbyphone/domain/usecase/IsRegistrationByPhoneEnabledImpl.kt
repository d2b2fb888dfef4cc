/*
 * One object serves as both IsRegistrationByPhoneEnabled and PreloadIsRegistrationByPhoneEnabled,
 * and its invoke forwards each call to the repository's suspending lookup.
 */
package de.bravivan.expstudy.study.regbyphone.domain.usecase

import de.bravivan.expstudy.study.regbyphone.domain.repository.RegistrationByPhoneEnabledRepository
import phoneenabled.IsRegistrationByPhoneEnabled

class IsRegistrationByPhoneEnabledImpl(
    private val registrationByPhoneEnabledRepository: RegistrationByPhoneEnabledRepository
) : IsRegistrationByPhoneEnabled,
    PreloadIsRegistrationByPhoneEnabled {
    override suspend fun invoke(): Boolean {
        return registrationByPhoneEnabledRepository.isRegistrationByPhoneEnabled()
    }
}
