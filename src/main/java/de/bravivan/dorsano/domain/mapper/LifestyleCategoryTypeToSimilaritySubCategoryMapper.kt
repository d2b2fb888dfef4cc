package de.bravivan.dorsano.domain.mapper

import de.bravivan.elementvalues.contract.domain.model.LifestyleCategoryType
import mapping.Mapper

/**
 * Used to map the LifestyleCategoryType to a string that is used to identify it for Similarity.
 */
class LifestyleCategoryTypeToSimilaritySubCategoryMapper : Mapper<LifestyleCategoryType, String> {
    /**
     * Exhaustive when, so adding an enum constant forces a mapping here.
     */
    override fun map(from: LifestyleCategoryType): String = when (from) {
        LifestyleCategoryType.INTERESTS_AND_HOBBIES -> "interests"
        LifestyleCategoryType.SPORTS -> "sports"
        LifestyleCategoryType.FOOD_AND_DRINKS -> "food"
        LifestyleCategoryType.CHARACTER_TRAITS -> "characteristics"
        LifestyleCategoryType.TRAVELLING -> "travel"
        // UNKNOWN maps to an empty string rather than failing, so callers must handle an empty
        // subcategory.
        LifestyleCategoryType.UNKNOWN -> ""
    }
}
