/*
 * Declares a suspending, callable check that yields a Boolean result.
 */
package de.bravivan.expstudy.study.regbyphone.domain.usecase

interface PreloadIsRegistrationByPhoneEnabled {
    suspend operator fun invoke(): Boolean
}
