/*
 * Turns a category identifier into a string key: four identifiers have their own key, and any
 * other value maps to "unknown".
 */
package app.mapping

import mapper.Mapper
import de.bravivan.soldafen.domain.model.PersonalityCategoryIdentifier

class PersonalityCategoryKeyMapper : Mapper<PersonalityCategoryIdentifier, String> {
    override fun map(from: PersonalityCategoryIdentifier): String {
        return when (from) {
            PersonalityCategoryIdentifier.PERSONALITY_STRUCTURE -> "personalityStructure"
            // This key's wording does not follow the identifier name.
            PersonalityCategoryIdentifier.TENDENCY_OF_PERSONALITY -> "ambitionsAndTendencies"
            PersonalityCategoryIdentifier.EVERYDAY_BEHAVIOUR -> "everydayBehaviour"
            PersonalityCategoryIdentifier.COMMUNICATION_STYLE -> "communicationStyle"
            else -> "unknown"
        }
    }
}
