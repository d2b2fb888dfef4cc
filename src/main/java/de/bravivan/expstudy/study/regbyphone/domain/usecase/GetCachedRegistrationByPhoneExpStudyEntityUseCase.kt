/*
 * Synchronous rather than suspending, and it always returns an entity, never null.
 */
package de.bravivan.expstudy.study.regbyphone.domain.usecase

import de.bravivan.expstudy.study.regbyphone.domain.model.RegistrationByPhoneExpStudyEntity

/**
 * Like [GetRegistrationByPhoneExpStudyEntityUseCase], but without asking whether the feature is
 * enabled.
 */
interface GetCachedRegistrationByPhoneExpStudyEntityUseCase {
    operator fun invoke(): RegistrationByPhoneExpStudyEntity
}
