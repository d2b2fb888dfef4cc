/*
 * Reading suspends and may return null, while refresh is a plain call that needs no coroutine.
 */
package callrepository

import de.bravivan.videocall.domain.model.SignalingInformation

/**
 * The member's sign-in at the signaling service: loaded once, [refresh] drops it so the next read loads
 * it anew.
 */
interface SignalingInformationRepository {
    suspend fun getSignalingInformation(): SignalingInformation?
    fun refresh()
}
