package soldafen.callbacks

import de.bravivan.soldafen.domain.model.PersonalityCategoryIdentifier
import de.bravivan.soldafen.domain.model.PersonalityTraitGroupIdentifier

/**
 * Callbacks for trait interactions; titles, info texts and trait ids arrive as plain strings,
 * groups as identifiers.
 */
interface PersonalityTraitListener {
    fun onTraitGroupClicked(traitGroupIdentifier: PersonalityTraitGroupIdentifier)
    fun onTraitGroupSelected(traitTitle: String, traitInfo: String, traitGroupIdentifier: PersonalityTraitGroupIdentifier)
    fun onTraitSelected(traitTitle: String, traitInfo: String, traitIdentifier: String)
    fun onTraitGroupCategorySelected(traitGroupIdentifier: PersonalityTraitGroupIdentifier, categoryIdentifier: PersonalityCategoryIdentifier)
}
