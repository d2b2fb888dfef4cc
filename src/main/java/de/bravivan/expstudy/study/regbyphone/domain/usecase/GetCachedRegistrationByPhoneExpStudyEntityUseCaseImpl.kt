/*
 * Builds the study entity from the group that the study-group repository returns, without the
 * suspending enabled check that the non-cached implementation performs. The click flag is read
 * first. A null group then maps to Disabled, A maps to control, B to conservative and C to
 * neutral, and only the last two carry the flag.
 */
package de.bravivan.expstudy.study.regbyphone.domain.usecase

import de.bravivan.expstudy.core.domain.model.ExpStudyGroup
import de.bravivan.expstudy.core.domain.repository.ExpStudyGroupRepository
import de.bravivan.expstudy.study.regbyphone.domain.model.RegistrationByPhoneExpStudyEntity

class GetCachedRegistrationByPhoneExpStudyEntityUseCaseImpl(
    private val getRegistrationByPhoneButtonClickedBeforeUseCase: GetRegistrationByPhoneButtonClickedBeforeUseCase,
    private val expStudyGroupRepository: ExpStudyGroupRepository
) : GetCachedRegistrationByPhoneExpStudyEntityUseCase {


    override fun invoke(): RegistrationByPhoneExpStudyEntity {
        // This is read on every call, even for the null and A branches, which discard it.
        val hasUsedRegistrationByPhone = getRegistrationByPhoneButtonClickedBeforeUseCase.invoke()

        // The when has no else branch, so every group value must be covered here; for example,
        // group C with no prior click gives RegByPhoneNeutral(false).
        return when (expStudyGroupRepository.getExpStudyGroup()) {
            null -> RegistrationByPhoneExpStudyEntity.Disabled
            ExpStudyGroup.STUDY_GROUP_A -> RegistrationByPhoneExpStudyEntity.RegByPhoneControl
            ExpStudyGroup.STUDY_GROUP_B -> RegistrationByPhoneExpStudyEntity.RegByPhoneConservative(
                hasUsedRegistrationByPhone
            )
            ExpStudyGroup.STUDY_GROUP_C -> RegistrationByPhoneExpStudyEntity.RegByPhoneNeutral(
                hasUsedRegistrationByPhone
            )
        }
    }
}
