package de.bravivan.expstudy.study.regbyphone.domain.usecase

import de.bravivan.expstudy.study.regbyphone.domain.repository.RegistrationByPhoneEnabledRepository
import kj.a_2

/**
 * Also implements PreloadIsRegistrationByPhoneEnabled, so the same call can warm the flag ahead of
 * time.
 */
class IsRegistrationByPhoneEnabledImpl(
    private val registrationByPhoneEnabledRepository: RegistrationByPhoneEnabledRepository
) : a_2,
    PreloadIsRegistrationByPhoneEnabled {
    override suspend fun invoke(): Boolean {
        // Hands the whole decision to the repository.
        return registrationByPhoneEnabledRepository.isRegistrationByPhoneEnabled()
    }
}
