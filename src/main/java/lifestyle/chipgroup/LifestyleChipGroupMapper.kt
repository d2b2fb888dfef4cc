/*
 * Contract for turning a profile's lifestyle answers into one chip group per supported category.
 */
package lifestyle.chipgroup

import de.bravivan.dorsano.domain.model.ProfileLifestyleCategory
import de.bravivan.dorsano.view.model.LifestyleChipGroupElement

interface LifestyleChipGroupMapper {
    fun toChipGroupElements(lifestyleCategories: List<ProfileLifestyleCategory>): List<LifestyleChipGroupElement>
}
