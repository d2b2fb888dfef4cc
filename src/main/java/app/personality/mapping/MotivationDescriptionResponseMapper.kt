/*
 * Converts a motivation description response into its domain model. It copies the name and maps
 * each list entry through the injected motivation mapper.
 */
package app.personality.mapping

import mapper.Mapper
import de.bravivan.soldafen.data.remote.model.MotivationDescriptionResponse
import de.bravivan.soldafen.data.remote.model.MotivationResponse
import de.bravivan.soldafen.domain.model.Motivation
import de.bravivan.soldafen.domain.model.MotivationDescription

class MotivationDescriptionResponseMapper(
    private val motivationResponseMapper: Mapper<MotivationResponse, Motivation>
) : Mapper<MotivationDescriptionResponse, MotivationDescription> {

    /**
     * Entry order is kept, and an empty list maps to an empty list.
     */
    override fun map(from: MotivationDescriptionResponse): MotivationDescription {
        return MotivationDescription(
            name = from.name,
            list = from.list.map { response -> motivationResponseMapper.map(response) }
        )
    }
}
