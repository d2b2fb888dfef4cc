/*
 * Fetches one category by id from the repository.
 */
package de.bravivan.elementvalues.domain.usecase

import de.bravivan.elementvalues.contract.domain.model.LifestyleCategory
import de.bravivan.elementvalues.contract.domain.usecase.GetLifestyleCategoryUseCase
import de.bravivan.elementvalues.domain.ProfileElementValuesRepository

class GetLifestyleCategoryUseCaseImpl(
    private val profileElementValuesRepository: ProfileElementValuesRepository,
) : GetLifestyleCategoryUseCase {
    /**
     * toInt keeps only the low 32 bits, so a Long above Int.MAX_VALUE wraps around. Example:
     * 4294967297 becomes 1.
     */
    override fun invoke(identifier: Long): LifestyleCategory? =
        profileElementValuesRepository.getLifestyleCategoryById(identifier.toInt())
}
