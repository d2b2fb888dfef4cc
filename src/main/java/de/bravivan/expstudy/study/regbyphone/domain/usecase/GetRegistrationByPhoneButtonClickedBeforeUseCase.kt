package de.bravivan.expstudy.study.regbyphone.domain.usecase

import fj.a_2

/**
 * Reports whether the phone registration button was clicked before.
 */
class GetRegistrationByPhoneButtonClickedBeforeUseCase(
    private val registrationByPhoneButtonClickedRepository: a_2
) {
    fun invoke(): Boolean = registrationByPhoneButtonClickedRepository.a()
}
