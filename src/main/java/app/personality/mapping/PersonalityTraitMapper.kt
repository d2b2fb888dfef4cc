/*
 * Copies a trait response into its domain model unchanged, except that orEmpty turns a null
 * identifier into an empty string. This means the domain trait's identifier is never null.
 */
package app.personality.mapping

import mapper.Mapper
import de.bravivan.soldafen.data.remote.model.PersonalityTraitResponse
import de.bravivan.soldafen.domain.model.PersonalityTrait

class PersonalityTraitMapper : Mapper<PersonalityTraitResponse, PersonalityTrait> {

    override fun map(from: PersonalityTraitResponse): PersonalityTrait {
        return PersonalityTrait(
            description = from.description,
            idealValue = from.idealValue,
            identifier = from.identifier.orEmpty(),
            myValue = from.myValue,
            name = from.name,
            partnerValue = from.partnerValue
        )
    }
}
