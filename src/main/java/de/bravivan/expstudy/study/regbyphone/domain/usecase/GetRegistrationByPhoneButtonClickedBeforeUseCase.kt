/*
 * Wraps the repository's check so the use cases can ask whether the phone registration button was
 * clicked before.
 */
package de.bravivan.expstudy.study.regbyphone.domain.usecase

import registrationbyphone.RegistrationByPhoneButtonClickedRepository

class GetRegistrationByPhoneButtonClickedBeforeUseCase(
    private val registrationByPhoneButtonClickedRepository: RegistrationByPhoneButtonClickedRepository
) {
    fun invoke(): Boolean = registrationByPhoneButtonClickedRepository.wasButtonClicked()
}
