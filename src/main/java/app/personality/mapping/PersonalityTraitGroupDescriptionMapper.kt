/*
 * Copies a trait group description response field by field into its domain model, with no
 * conversion, defaulting or validation of any value.
 */
package app.personality.mapping

import mapper.Mapper
import de.bravivan.soldafen.data.remote.model.PersonalityTraitGroupDescriptionResponse
import de.bravivan.soldafen.domain.model.PersonalityTraitGroupDescription

class PersonalityTraitGroupDescriptionMapper : Mapper<PersonalityTraitGroupDescriptionResponse, PersonalityTraitGroupDescription> {

    override fun map(from: PersonalityTraitGroupDescriptionResponse): PersonalityTraitGroupDescription {
        return PersonalityTraitGroupDescription(
            headline = from.headline,
            text = from.text,
            tip = from.tip,
            showPremiumTeaser = from.showPremiumTeaser
        )
    }
}
