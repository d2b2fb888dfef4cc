/*
 * Converts the wire ice breaker status into the domain IceBreakerRightStatus one constant to one,
 * keeping the same names; JalmeZaDomainMapper receives it as an injected dependency.
 */
package de.bravivan.matchprofile.domain.mapper

import de.bravivan.communication.contract.rights.domain.model.IceBreakerRightStatus
import de.bravivan.matchprofile.data.model.IceBreakerRightStatusResponse
import mapper.DomainMapper

class IceBreakerRightStatusDomainMapper : DomainMapper<IceBreakerRightStatusResponse, IceBreakerRightStatus> {
    override fun map(from: IceBreakerRightStatusResponse): IceBreakerRightStatus {
        // The when has no else branch, so a new wire constant fails compilation until it gets a
        // mapping.
        return when (from) {
            IceBreakerRightStatusResponse.NONE_ACTIVE -> IceBreakerRightStatus.NONE_ACTIVE
            IceBreakerRightStatusResponse.INCOMING -> IceBreakerRightStatus.INCOMING
            IceBreakerRightStatusResponse.OUTGOING -> IceBreakerRightStatus.OUTGOING
        }
    }
}
