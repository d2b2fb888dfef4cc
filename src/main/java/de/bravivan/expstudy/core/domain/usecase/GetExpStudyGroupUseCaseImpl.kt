/*
 * Reads the group and assigns one on first use.
 */
package de.bravivan.expstudy.core.domain.usecase

import de.bravivan.expstudy.core.domain.model.ExpStudyGroup
import de.bravivan.expstudy.core.domain.repository.ExpStudyGroupRepository

/**
 * Returns the assigned group; an installation without one is assigned a group at random, with
 * equal chances, and keeps it from then on.
 */
class GetExpStudyGroupUseCaseImpl(
    private val expStudyGroupRepository: ExpStudyGroupRepository
) : GetExpStudyGroupUseCase {
    /**
     * Once a group is stored, later calls return it from the first branch and never reach random
     * again. The assignment also goes through setExpStudyGroup, so observers see it.
     */
    override operator fun invoke(): ExpStudyGroup =
        expStudyGroupRepository.getExpStudyGroup()
            ?: ExpStudyGroup.entries.random().also { expStudyGroupRepository.setExpStudyGroup(it) }
}
