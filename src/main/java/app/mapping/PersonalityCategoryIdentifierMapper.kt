/*
 * Picks the icon resource id for a category identifier, so that null or any identifier not listed
 * still gets the shared fallbackCategory icon.
 */
package app.mapping

import mapper.Mapper
import de.bravivan.soldafen.domain.model.PersonalityCategoryIdentifier
import resources.CategoryResIds

class PersonalityCategoryIdentifierMapper : Mapper<PersonalityCategoryIdentifier?, Int> {
    override fun map(identifier: PersonalityCategoryIdentifier?): Int {
        // The parameter is nullable, so a null identifier reaches the else branch instead of
        // failing.
        return when (identifier) {
            PersonalityCategoryIdentifier.PERSONALITY_STRUCTURE -> CategoryResIds.personalityStructureIcon
            PersonalityCategoryIdentifier.TENDENCY_OF_PERSONALITY -> CategoryResIds.tendencyOfPersonalityIcon
            PersonalityCategoryIdentifier.EVERYDAY_BEHAVIOUR -> CategoryResIds.everydayBehaviourIcon
            PersonalityCategoryIdentifier.COMMUNICATION_STYLE -> CategoryResIds.communicationStyleIcon
            else -> fallbackCategory
        }
    }
}
