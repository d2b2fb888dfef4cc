/*
 * Turns a domain LifestyleCategoryType into the LifestyleCategoryColors value of the same name,
 * one branch per category, and keeps no state between calls.
 */
package lifestyle.mapper

import de.bravivan.elementvalues.contract.domain.model.LifestyleCategoryType
import de.bravivan.elementvalues.ui.view.model.LifestyleCategoryColors
import mapping.Mapper

class LifestyleCategoryColorMapper : Mapper<LifestyleCategoryType, LifestyleCategoryColors> {
    override fun map(from: LifestyleCategoryType): LifestyleCategoryColors {
        // There is no else branch, so this compiles only while every category has a case, and a
        // new category must be added here as well.
        return when (from) {
            LifestyleCategoryType.INTERESTS_AND_HOBBIES -> LifestyleCategoryColors.INTERESTS_AND_HOBBIES
            LifestyleCategoryType.SPORTS -> LifestyleCategoryColors.SPORTS
            LifestyleCategoryType.FOOD_AND_DRINKS -> LifestyleCategoryColors.FOOD_AND_DRINKS
            LifestyleCategoryType.TRAVELLING -> LifestyleCategoryColors.TRAVELLING
            LifestyleCategoryType.CHARACTER_TRAITS -> LifestyleCategoryColors.CHARACTER_TRAITS
            LifestyleCategoryType.UNKNOWN -> LifestyleCategoryColors.UNKNOWN
        }
    }
}
