/*
 * Converts a personality category response into its domain model. It resolves the identifier to an
 * enum and maps every trait group, in list order, through the injected group mapper.
 */
package app.personality.mapping

import mapper.Mapper
import de.bravivan.soldafen.data.remote.model.PersonalityCategoryResponse
import de.bravivan.soldafen.data.remote.model.PersonalityTraitGroupResponse
import de.bravivan.soldafen.domain.model.PersonalityCategory
import de.bravivan.soldafen.domain.model.PersonalityCategoryIdentifier
import de.bravivan.soldafen.domain.model.PersonalityTraitGroup

class PersonalityCategoryMapper(
    private val personalityTraitGroupMapper: Mapper<PersonalityTraitGroupResponse, PersonalityTraitGroup>
) : Mapper<PersonalityCategoryResponse, PersonalityCategory> {

    override fun map(from: PersonalityCategoryResponse): PersonalityCategory {
        // The identifier goes through valueOf without a catch. Text matching no
        // PersonalityCategoryIdentifier constant therefore throws IllegalArgumentException out of
        // map, whereas the motivation, trait group and principle identifiers fall back to null.
        return PersonalityCategory(
            identifier = PersonalityCategoryIdentifier.valueOf(from.identifier),
            name = from.name,
            description = from.description,
            personalityTraitGroups = from.personalityTraitGroups.map { response ->
                personalityTraitGroupMapper.map(response)
            }
        )
    }
}
