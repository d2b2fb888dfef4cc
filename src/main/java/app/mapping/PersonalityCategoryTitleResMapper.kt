/*
 * Picks the title string resource id from CommonResources for a personality category identifier.
 */
package app.mapping

import resources.CommonResources
import mapper.Mapper
import de.bravivan.soldafen.domain.model.PersonalityCategoryIdentifier

class PersonalityCategoryTitleResMapper: Mapper<PersonalityCategoryIdentifier, Int> {
    override fun map(from: PersonalityCategoryIdentifier): Int {
        // There is no separate fallback title: COMMUNICATION_STYLE and any identifier not listed
        // here both resolve to communicationStyleTitle.
        return when (from) {
            PersonalityCategoryIdentifier.PERSONALITY_STRUCTURE -> CommonResources.personalityStructureTitle
            PersonalityCategoryIdentifier.TENDENCY_OF_PERSONALITY -> CommonResources.tendencyOfPersonalityTitle
            PersonalityCategoryIdentifier.EVERYDAY_BEHAVIOUR -> CommonResources.everydayBehaviourTitle
            else -> CommonResources.communicationStyleTitle
        }
    }

}
