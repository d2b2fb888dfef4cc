/*
 * Contract for a suspending computation of the registration-by-phone study entity, which can be
 * invoked like a function.
 */
package de.bravivan.expstudy.study.regbyphone.domain.usecase

import de.bravivan.expstudy.study.regbyphone.domain.model.RegistrationByPhoneExpStudyEntity

interface GetRegistrationByPhoneExpStudyEntityUseCase {
    suspend operator fun invoke(): RegistrationByPhoneExpStudyEntity
}
