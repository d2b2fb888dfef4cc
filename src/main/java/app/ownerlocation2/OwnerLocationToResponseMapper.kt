/*
 * Copies the country, language and state code of a domain OwnerLocation into an
 * OwnerLocationResponse, keeping the same field order.
 */
package app.ownerlocation2

import mapper.Mapper
import de.bravivan.contract.ownerlocation.domain.model.OwnerLocation
import de.bravivan.ownerlocation.data.model.OwnerLocationResponse

class OwnerLocationToResponseMapper : Mapper<OwnerLocation, OwnerLocationResponse> {
    override fun map(from: OwnerLocation): OwnerLocationResponse {
        return OwnerLocationResponse(from.country, from.language, from.stateCode)
    }
}
