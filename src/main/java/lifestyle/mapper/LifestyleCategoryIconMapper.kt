/*
 * Picks the Int icon for a lifestyle category. Known categories read from LifestyleIconResources,
 * and UNKNOWN falls back to the shared CommonResources.ic_tag.
 */
package lifestyle.mapper

import commonicons.CommonResources
import de.bravivan.elementvalues.contract.domain.model.LifestyleCategoryType
import lifestyleicons.LifestyleIconResources
import mapping.Mapper

class LifestyleCategoryIconMapper : Mapper<LifestyleCategoryType, Int> {
    override fun map(from: LifestyleCategoryType): Int {
        // Branch order has no meaning because each category matches exactly one branch. There is
        // no else branch, so every category needs a case here.
        return when (from) {
            LifestyleCategoryType.INTERESTS_AND_HOBBIES -> LifestyleIconResources.ic_interests
            LifestyleCategoryType.SPORTS -> LifestyleIconResources.ic_sport
            LifestyleCategoryType.FOOD_AND_DRINKS -> LifestyleIconResources.ic_food
            LifestyleCategoryType.CHARACTER_TRAITS -> LifestyleIconResources.ic_character
            LifestyleCategoryType.TRAVELLING -> LifestyleIconResources.ic_travel
            LifestyleCategoryType.UNKNOWN -> CommonResources.ic_tag
        }
    }
}
