/*
 * Maps each similarity key to a lifestyle category with an exhaustive when expression, so a new
 * key cannot compile without its own branch. Names differ for most pairs: BEST_LIVE_SKILLS maps to
 * CHARACTER_TRAITS and HOLIDAY to TRAVELLING, while UNKNOWN stays UNKNOWN.
 */
package elementvalues.mapper

import de.bravivan.elementvalues.contract.domain.model.LifestyleCategoryType
import de.bravivan.elementvalues.contract.domain.model.SimilarityElementKey
import mapping.Mapper

/** The lifestyle category a similarity element of the value catalogue stands for. */
class SimilarityElementKeyMapper : Mapper<SimilarityElementKey, LifestyleCategoryType> {
    override fun map(from: SimilarityElementKey): LifestyleCategoryType = when (from) {
        SimilarityElementKey.INTERESTS -> LifestyleCategoryType.INTERESTS_AND_HOBBIES
        SimilarityElementKey.SPORTS -> LifestyleCategoryType.SPORTS
        SimilarityElementKey.BEST_LIVE_SKILLS -> LifestyleCategoryType.CHARACTER_TRAITS
        SimilarityElementKey.HOLIDAY -> LifestyleCategoryType.TRAVELLING
        SimilarityElementKey.FAVORITE_CUISINE -> LifestyleCategoryType.FOOD_AND_DRINKS
        SimilarityElementKey.UNKNOWN -> LifestyleCategoryType.UNKNOWN
    }
}
