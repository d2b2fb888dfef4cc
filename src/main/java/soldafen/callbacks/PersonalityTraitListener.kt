package soldafen.callbacks

import de.bravivan.soldafen.domain.model.PersonalityCategoryIdentifier
import de.bravivan.soldafen.domain.model.PersonalityTraitGroupIdentifier

/**
 * Callbacks for trait interactions; trait ids, values and groups arrive as plain strings or
 * identifiers.
 */
interface PersonalityTraitListener {
    fun onTraitGroupClicked(traitGroupIdentifier: PersonalityTraitGroupIdentifier)
    fun onTraitGroupSelected(traitId: String, traitValue: String, traitGroupIdentifier: PersonalityTraitGroupIdentifier)
    fun onTraitSelected(traitId: String, traitValue: String, traitGroup: String)
    fun onTraitGroupCategorySelected(traitGroupIdentifier: PersonalityTraitGroupIdentifier, categoryIdentifier: PersonalityCategoryIdentifier)
}
