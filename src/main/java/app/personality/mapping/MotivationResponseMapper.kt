/*
 * Converts a motivation response into its domain model, turning the identifier text into an enum
 * constant where possible.
 */
package app.personality.mapping

import mapper.Mapper
import de.bravivan.soldafen.data.remote.model.MotivationResponse
import de.bravivan.soldafen.domain.model.Motivation
import de.bravivan.soldafen.domain.model.MotivationIdentifier

class MotivationResponseMapper : Mapper<MotivationResponse, Motivation> {

    override fun map(from: MotivationResponse): Motivation {
        return Motivation(
            description = from.description,
            identifier = from.identifier?.let {
                // A null identifier stays null. For text that names no MotivationIdentifier
                // constant, valueOf throws, and the catch here turns that into a null identifier
                // instead of failing the whole mapping.
                try {
                    MotivationIdentifier.valueOf(it)
                } catch (e : IllegalArgumentException) {
                    null
                }
            },
            name = from.name
        )
    }
}
