/*
 * Converts a trait group response into its domain model by composing three injected mappers: one
 * for the optional personal description, one applied to each trait, and one for the optional
 * principle. Optional parts stay null when absent, and scale1 and scale2 pass through unchanged.
 */
package app.personality.mapping

import mapper.Mapper
import de.bravivan.soldafen.data.remote.model.PersonalityTraitGroupDescriptionResponse
import de.bravivan.soldafen.data.remote.model.PersonalityTraitGroupResponse
import de.bravivan.soldafen.data.remote.model.PersonalityTraitResponse
import de.bravivan.soldafen.data.remote.model.PrincipleResponse
import de.bravivan.soldafen.domain.model.PersonalityTrait
import de.bravivan.soldafen.domain.model.PersonalityTraitGroup
import de.bravivan.soldafen.domain.model.PersonalityTraitGroupDescription
import de.bravivan.soldafen.domain.model.PersonalityTraitGroupIdentifier
import de.bravivan.soldafen.domain.model.Principle

class PersonalityTraitGroupMapper(
    private val personalityTraitGroupDescriptionMapper: Mapper<PersonalityTraitGroupDescriptionResponse, PersonalityTraitGroupDescription>,
    private val personalityTraitMapper: Mapper<PersonalityTraitResponse, PersonalityTrait>,
    private val principleResponseMapper: Mapper<PrincipleResponse, Principle>
) : Mapper<PersonalityTraitGroupResponse, PersonalityTraitGroup> {

    override fun map(from: PersonalityTraitGroupResponse): PersonalityTraitGroup {
        return PersonalityTraitGroup(
            identifier = from.identifier?.let {
                // valueOf throws IllegalArgumentException for text that names no
                // PersonalityTraitGroupIdentifier constant. Catching it yields a null identifier,
                // so an unrecognized group still maps instead of failing the whole personality.
                try { PersonalityTraitGroupIdentifier.valueOf(it) } catch (e : IllegalArgumentException) { null }
            },
            name = from.name,
            description = from.description,
            personalDescription = from.personalDescription?.let {
                // The description mapper runs only when personalDescription is present. An absent
                // one gives null, not an empty description.
                personalityTraitGroupDescriptionMapper.map(it)
            },
            personalityTraits = from.personalityTraits.map { response ->
                personalityTraitMapper.map(response)
            },
            principle = from.principle?.let { principleResponseMapper.map(it) },
            scale1 = from.scale1,
            scale2 = from.scale2
        )
    }
}
