/*
 * Maps an ice-breaker status string from the response to IceBreakerRightStatus; unrecognized
 * values fall back to NONE_ACTIVE rather than failing.
 */
package communication.rights

import mapper.Mapper
import de.bravivan.communication.contract.rights.data.remote.model.IceBreakerRightStatusResponse
import de.bravivan.communication.contract.rights.domain.model.IceBreakerRightStatus

class IceBreakerRightStatusMapper : Mapper<IceBreakerRightStatusResponse, IceBreakerRightStatus> {
    /**
     * Matching uses exact, case-sensitive string equality, so "outgoing" also yields NONE_ACTIVE.
     */
    override fun map(from: IceBreakerRightStatusResponse) = when (from.status) {
        "NONE_ACTIVE" -> IceBreakerRightStatus.NONE_ACTIVE
        "OUTGOING" -> IceBreakerRightStatus.OUTGOING
        "INCOMING" -> IceBreakerRightStatus.INCOMING
        else -> IceBreakerRightStatus.NONE_ACTIVE
    }
}
