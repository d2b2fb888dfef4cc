/*
 * Maps each of the three response ice breaker states to the domain state of the same name.
 */
package de.bravivan.partner.favorite.domain.mapper

import de.bravivan.communication.contract.rights.domain.model.IceBreakerRightStatus
import de.bravivan.partner.favorite.data.model.IceBreakerRightStatusResponse

import mapping.DomainMapper

class IceBreakerRightStatusDomainMapper : DomainMapper<IceBreakerRightStatusResponse, IceBreakerRightStatus> {

    /**
     * There is no else branch, so a new response state fails compilation until a matching domain
     * state is chosen.
     */
    override fun map(from: IceBreakerRightStatusResponse) =
            when (from) {
                IceBreakerRightStatusResponse.NONE_ACTIVE -> IceBreakerRightStatus.NONE_ACTIVE
                IceBreakerRightStatusResponse.INCOMING -> IceBreakerRightStatus.INCOMING
                IceBreakerRightStatusResponse.OUTGOING -> IceBreakerRightStatus.OUTGOING
            }
}
