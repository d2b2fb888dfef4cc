/*
 * Builds the positive and negative sides of a personality motivation by running one injected
 * description mapper over each side of the response.
 */
package app.personality.mapping

import mapper.Mapper
import de.bravivan.soldafen.data.remote.model.MotivationDescriptionResponse
import de.bravivan.soldafen.data.remote.model.PersonalityMotivationResponse
import de.bravivan.soldafen.domain.model.MotivationDescription
import de.bravivan.soldafen.domain.model.PersonalityMotivation

class PersonalityMotivationMapper(
    private val motivationDescriptionResponseToMotivationDescriptionMapper: Mapper<MotivationDescriptionResponse, MotivationDescription>
) : Mapper<PersonalityMotivationResponse, PersonalityMotivation> {

    override fun map(from: PersonalityMotivationResponse): PersonalityMotivation {
        // Both sides go through the same mapper instance, so any change to description mapping
        // affects negative and positive alike. The negative side is mapped first.
        return PersonalityMotivation(
            negative = motivationDescriptionResponseToMotivationDescriptionMapper.map(from.negative),
            positive = motivationDescriptionResponseToMotivationDescriptionMapper.map(from.positive)
        )
    }
}
