/*
 * Returns the current study group from a no-argument invoke; the implementation decides where it
 * comes from.
 */
package de.bravivan.expstudy.core.domain.usecase

import de.bravivan.expstudy.core.domain.model.ExpStudyGroup

interface GetExpStudyGroupUseCase {
  operator fun invoke(): ExpStudyGroup
}
