/*
 * Builds a domain OwnerLocation from an OwnerLocationResponse by passing its country, language and
 * state code through unchanged.
 */
package app.ownerlocation2

import mapper.Mapper
import de.bravivan.contract.ownerlocation.domain.model.OwnerLocation
import de.bravivan.ownerlocation.data.model.OwnerLocationResponse

class ResponseToOwnerLocationMapper : Mapper<OwnerLocationResponse, OwnerLocation> {
    override fun map(from: OwnerLocationResponse): OwnerLocation {
        return OwnerLocation(from.country, from.language, from.stateCode)
    }
}
