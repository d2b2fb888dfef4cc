/*
 * Passes the group to the repository, replacing any earlier one, including a group that was
 * assigned at random.
 */
package de.bravivan.expstudy.core.domain.usecase

import de.bravivan.expstudy.core.domain.model.ExpStudyGroup
import de.bravivan.expstudy.core.domain.repository.ExpStudyGroupRepository

class SetExpStudyGroupUseCaseImpl(
    private val expStudyGroupRepository: ExpStudyGroupRepository
) : SetExpStudyGroupUseCase {
    override operator fun invoke(group: ExpStudyGroup) {
        expStudyGroupRepository.setExpStudyGroup(group)
    }
}
