/*
 * Contract for a stream of the group, which is null while no group is assigned.
 */
package de.bravivan.expstudy.core.domain.usecase

import de.bravivan.expstudy.core.domain.model.ExpStudyGroup
import kotlinx.coroutines.flow.Flow

interface GetExpStudyGroupObservableUseCase {
    operator fun invoke(): Flow<ExpStudyGroup?>
}
