/*
 * Resolves the study entity in two stages. A suspending call to IsRegistrationByPhoneEnabled comes
 * first, then a synchronous mapping of the study group and the button-clicked flag.
 */
package de.bravivan.expstudy.study.regbyphone.domain.usecase

import de.bravivan.expstudy.core.domain.model.ExpStudyGroup
import de.bravivan.expstudy.core.domain.repository.ExpStudyGroupRepository
import de.bravivan.expstudy.study.regbyphone.domain.model.RegistrationByPhoneExpStudyEntity
import phoneenabled.IsRegistrationByPhoneEnabled

class GetRegistrationByPhoneExpStudyEntityUseCaseImpl(
    private val getRegistrationByPhoneButtonClickedBeforeUseCase: GetRegistrationByPhoneButtonClickedBeforeUseCase,
    private val isRegistrationByPhoneEnabled: IsRegistrationByPhoneEnabled,
    private val expStudyGroupRepository: ExpStudyGroupRepository
) : GetRegistrationByPhoneExpStudyEntityUseCase {

    override suspend fun invoke(): RegistrationByPhoneExpStudyEntity {
        val isEnabled = isRegistrationByPhoneEnabled()
        // Returning early skips reading both the group and the click flag, so a disabled feature
        // gives Disabled for every group.
        if (!isEnabled)
            return RegistrationByPhoneExpStudyEntity.Disabled

        return generateRegistrationByPhoneExpStudyEntity()
    }

    /**
     * Maps A to control, B to conservative and C to neutral, and passes the click flag to the last
     * two; for example, group B with a prior click gives RegByPhoneConservative(true).
     */
    private fun generateRegistrationByPhoneExpStudyEntity(): RegistrationByPhoneExpStudyEntity {
        val hasUsedRegistrationByPhone = getRegistrationByPhoneButtonClickedBeforeUseCase.invoke()

        return when (expStudyGroupRepository.getExpStudyGroup()) {
            // A missing group also gives Disabled, even when the feature flag is enabled.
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
