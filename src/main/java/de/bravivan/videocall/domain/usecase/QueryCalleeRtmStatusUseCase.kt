/*
 * Delegates a presence check for one signaling id to the RtmClient.
 */
package de.bravivan.videocall.domain.usecase

import rtm.RtmClient

/**
 * Whether the callee is signed in at the signaling service, so that a call can ring at her.
 */
class QueryCalleeRtmStatusUseCase(private val rtmClient: RtmClient) {
    /**
     * Suspends until the client answers; true means the peer is online.
     */
    suspend operator fun invoke(calleeSignalingId: String): Boolean = rtmClient.isPeerOnline(calleeSignalingId)
}
