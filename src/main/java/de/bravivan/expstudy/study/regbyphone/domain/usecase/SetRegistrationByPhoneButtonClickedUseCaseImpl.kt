/*
 * Implements the button-click use case by passing each invocation straight to the repository's
 * setButtonClicked, with no logic of its own.
 */
package de.bravivan.expstudy.study.regbyphone.domain.usecase

import registrationbyphone.RegistrationByPhoneButtonClickedRepository

class SetRegistrationByPhoneButtonClickedUseCaseImpl(
    private val registrationByPhoneButtonClickedRepository: RegistrationByPhoneButtonClickedRepository
) : SetRegistrationByPhoneButtonClickedUseCase {
    override operator fun invoke() {
        registrationByPhoneButtonClickedRepository.setButtonClicked()
    }
}
