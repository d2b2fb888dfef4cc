/*
 * Sets the study group through invoke, with no return value to confirm the change.
 */
package de.bravivan.expstudy.core.domain.usecase

import de.bravivan.expstudy.core.domain.model.ExpStudyGroup

interface SetExpStudyGroupUseCase {
  operator fun invoke(group: ExpStudyGroup)
}
