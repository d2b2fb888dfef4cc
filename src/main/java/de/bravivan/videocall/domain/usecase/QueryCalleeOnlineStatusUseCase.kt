/*
 * Combines two lookups into one status: first the channel, then the callee's presence at the
 * signaling service, checked under the channel's calleeSignalingId.
 */
package de.bravivan.videocall.domain.usecase

import de.bravivan.videocall.domain.model.CalleeOnlineStatus

/**
 * The call's channel, then whether the callee is reachable on it: without a channel the status is an
 * error, with the callee signed out she is not available.
 */
class QueryCalleeOnlineStatusUseCase(
    private val getRtcChannelInformationUseCase: GetRtcChannelInformationUseCase,
    private val queryCalleeRtmStatusUseCase: QueryCalleeRtmStatusUseCase
) {
    suspend operator fun invoke(calleeUserId: String): CalleeOnlineStatus {
        // A null channel returns Error at once, so the presence query never runs without a
        // signaling id.
        val channel = getRtcChannelInformationUseCase(calleeUserId) ?: return CalleeOnlineStatus.Error
        return if (queryCalleeRtmStatusUseCase(channel.calleeSignalingId)) {
            // Online carries the channel, so the caller can join it without looking it up again.
            CalleeOnlineStatus.Online(channel)
        } else {
            CalleeOnlineStatus.NotAvailable
        }
    }
}
