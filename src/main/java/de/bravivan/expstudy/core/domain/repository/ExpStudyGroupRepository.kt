/*
 * Synchronous get and set, plus a Flow that reflects later sets.
 */
package de.bravivan.expstudy.core.domain.repository

import de.bravivan.expstudy.core.domain.model.ExpStudyGroup
import kotlinx.coroutines.flow.Flow

/**
 * The exp-study group this installation belongs to; null until a group is assigned.
 */
interface ExpStudyGroupRepository {
    fun getExpStudyGroup(): ExpStudyGroup?
    fun setExpStudyGroup(group: ExpStudyGroup)
    fun observeExpStudyGroup(): Flow<ExpStudyGroup?>
}
