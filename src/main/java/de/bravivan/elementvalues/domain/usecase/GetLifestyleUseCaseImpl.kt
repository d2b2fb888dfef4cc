/*
 * Finds a lifestyle by flattening the lifestyles of all categories and taking the first one with a
 * matching id.
 */
package de.bravivan.elementvalues.domain.usecase

import de.bravivan.elementvalues.contract.domain.model.Lifestyle
import de.bravivan.elementvalues.contract.domain.usecase.GetLifestyleUseCase
import de.bravivan.elementvalues.domain.ProfileElementValuesRepository

/**
 * The Int id is widened to Long before the comparison, so no value is lost. If an id appears in
 * two categories, the entry from the earlier category wins.
 */
class GetLifestyleUseCaseImpl(
    private val profileElementValuesRepository: ProfileElementValuesRepository,
) : GetLifestyleUseCase {
    /**
     * Searches every category, including those with an unknown key, for the lifestyle with the id.
     */
    override fun invoke(identifier: Long): Lifestyle? =
        profileElementValuesRepository.getLifestyleCategories()
            .flatMap { it.lifestyles }
            .firstOrNull { it.identifier.toLong() == identifier }
}
