/*
 * Maps four category identifiers to string keys and every other identifier to "unknown"; the
 * strings match those of PersonalityCategoryKeyMapper exactly.
 */
package app.mapping

import mapper.Mapper
import de.bravivan.soldafen.domain.model.PersonalityCategoryIdentifier

class PersonalityCategoryFallbackKeyMapper : Mapper<PersonalityCategoryIdentifier, String> {
    override fun map(from: PersonalityCategoryIdentifier): String {
        return when (from) {
            PersonalityCategoryIdentifier.PERSONALITY_STRUCTURE -> "personalityStructure"
            // The key for this identifier is worded differently from the identifier's own name.
            PersonalityCategoryIdentifier.TENDENCY_OF_PERSONALITY -> "ambitionsAndTendencies"
            PersonalityCategoryIdentifier.EVERYDAY_BEHAVIOUR -> "everydayBehaviour"
            PersonalityCategoryIdentifier.COMMUNICATION_STYLE -> "communicationStyle"
            else -> "unknown"
        }
    }
}
