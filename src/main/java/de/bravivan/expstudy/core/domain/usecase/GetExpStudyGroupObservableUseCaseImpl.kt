/*
 * Returns the repository's Flow unchanged. With the preferences implementation it emits the
 * current group first, then each newly set one.
 */
package de.bravivan.expstudy.core.domain.usecase

import de.bravivan.expstudy.core.domain.model.ExpStudyGroup
import de.bravivan.expstudy.core.domain.repository.ExpStudyGroupRepository
import kotlinx.coroutines.flow.Flow

class GetExpStudyGroupObservableUseCaseImpl(
    private val expStudyGroupRepository: ExpStudyGroupRepository
) : GetExpStudyGroupObservableUseCase {
    override operator fun invoke(): Flow<ExpStudyGroup?> = expStudyGroupRepository.observeExpStudyGroup()
}
