/*
 * Converts a principle response into its domain model, copying the description and name and
 * resolving the identifier to an enum where possible.
 */
package app.personality.mapping

import mapper.Mapper
import de.bravivan.soldafen.data.remote.model.PrincipleResponse
import de.bravivan.soldafen.domain.model.PersonalityPrincipleIdentifier
import de.bravivan.soldafen.domain.model.Principle

class PrincipleMapper : Mapper<PrincipleResponse, Principle> {

    override fun map(from: PrincipleResponse): Principle {
        return Principle(
            description = from.description,
            identifier = from.identifier?.let {
                // Text that names no PersonalityPrincipleIdentifier constant is caught and mapped
                // to null, and a missing identifier is also mapped to null.
                try { PersonalityPrincipleIdentifier.valueOf(it) } catch (e : IllegalArgumentException) { null }
            },
            name = from.name
        )
    }
}
