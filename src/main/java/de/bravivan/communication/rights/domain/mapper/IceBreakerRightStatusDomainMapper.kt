/*
 * Translates an ice breaker status from the data layer into the domain status with the same name,
 * so none, incoming and outgoing pass through unchanged.
 */
package de.bravivan.communication.rights.domain.mapper

import de.bravivan.communication.contract.rights.domain.model.IceBreakerRightStatus
import de.bravivan.communication.rights.data.model.IceBreakerRightStatusResponse

import mapping.DomainMapper

class IceBreakerRightStatusDomainMapper : DomainMapper<IceBreakerRightStatusResponse, IceBreakerRightStatus> {
    /**
     * The when has no else branch, so a new response constant fails compilation until a matching
     * branch is added here.
     */
    override fun map(from: IceBreakerRightStatusResponse) = when (from) {
        IceBreakerRightStatusResponse.NONE_ACTIVE -> IceBreakerRightStatus.NONE_ACTIVE
        IceBreakerRightStatusResponse.INCOMING -> IceBreakerRightStatus.INCOMING
        IceBreakerRightStatusResponse.OUTGOING -> IceBreakerRightStatus.OUTGOING
    }
}
