/*
 * Delegates to the repository's supported categories, which the suggestion screen reads on each
 * view creation. Unlike GetLifestyleCategoriesUseCaseImpl, it does not use the full list.
 */
package de.bravivan.elementvalues.domain.usecase

import de.bravivan.elementvalues.contract.domain.model.LifestyleCategory
import de.bravivan.elementvalues.contract.domain.usecase.GetSupportedLifestyleCategoriesUseCase
import de.bravivan.elementvalues.domain.ProfileElementValuesRepository

class GetSupportedLifestyleCategoriesUseCaseImpl(
    private val profileElementValuesRepository: ProfileElementValuesRepository,
) : GetSupportedLifestyleCategoriesUseCase {
    override fun invoke(): List<LifestyleCategory> = profileElementValuesRepository.getSupportedLifestyleCategories()
}
