/*
 * Passes straight through to the repository's full category list, which GetLifestyleUseCaseImpl
 * also searches. It adds no filtering and no caching of its own.
 */
package de.bravivan.elementvalues.domain.usecase

import de.bravivan.elementvalues.contract.domain.model.LifestyleCategory
import de.bravivan.elementvalues.contract.domain.usecase.GetLifestyleCategoriesUseCase
import de.bravivan.elementvalues.domain.ProfileElementValuesRepository

class GetLifestyleCategoriesUseCaseImpl(
    private val profileElementValuesRepository: ProfileElementValuesRepository,
) : GetLifestyleCategoriesUseCase {
    override fun invoke(): List<LifestyleCategory> = profileElementValuesRepository.getLifestyleCategories()
}
