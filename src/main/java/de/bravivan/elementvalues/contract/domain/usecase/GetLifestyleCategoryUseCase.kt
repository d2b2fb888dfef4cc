/*
 * Looks up a category by id and returns null when none has it; the id is a Long here.
 */
package de.bravivan.elementvalues.contract.domain.usecase

import de.bravivan.elementvalues.contract.domain.model.LifestyleCategory

interface GetLifestyleCategoryUseCase {
    operator fun invoke(identifier: Long): LifestyleCategory?
}
