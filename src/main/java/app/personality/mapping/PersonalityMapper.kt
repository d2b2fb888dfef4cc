/*
 * Assembles the top-level personality model from a response by delegating to two injected mappers.
 * One mapper is applied to each category, and the other is applied once to the motivations block.
 */
package app.personality.mapping

import mapper.Mapper
import de.bravivan.soldafen.data.remote.model.PersonalityCategoryResponse
import de.bravivan.soldafen.data.remote.model.PersonalityMotivationResponse
import de.bravivan.soldafen.data.remote.model.PersonalityResponse
import de.bravivan.soldafen.domain.model.Personality
import de.bravivan.soldafen.domain.model.PersonalityCategory
import de.bravivan.soldafen.domain.model.PersonalityMotivation

class PersonalityMapper(
    private val personalityCategoriesMapper: Mapper<PersonalityCategoryResponse, PersonalityCategory>,
    private val personalityMotivationResponseToPersonalityMotivationMapper: Mapper<PersonalityMotivationResponse, PersonalityMotivation>
) : Mapper<PersonalityResponse, Personality> {

    override fun map(from: PersonalityResponse): Personality {
        // Categories keep their response order. The category mapper runs once per category, while
        // the motivation mapper runs exactly once per call, because motivations map to a single
        // value.
        return Personality(
            categories = from.categories.map { response -> personalityCategoriesMapper.map(response) },
            motivation = personalityMotivationResponseToPersonalityMotivationMapper.map(from.motivations)
        )
    }
}
