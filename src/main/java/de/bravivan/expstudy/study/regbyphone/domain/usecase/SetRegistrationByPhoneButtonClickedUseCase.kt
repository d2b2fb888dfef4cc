/*
 * Takes no argument and returns nothing; the call itself is the signal.
 */
package de.bravivan.expstudy.study.regbyphone.domain.usecase

interface SetRegistrationByPhoneButtonClickedUseCase {
    operator fun invoke()
}
