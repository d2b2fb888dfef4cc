/*
 * A single suspending lookup keyed by the callee's user id, so callers must run it in a coroutine.
 */
package callrepository

import de.bravivan.videocall.domain.model.RtcChannelInformation

/**
 * The channel of a call to the member [calleeUserId]; null when the server gives none.
 */
interface RtcChannelInformationRepository {
    suspend fun getChannelInformation(calleeUserId: String): RtcChannelInformation?
}
