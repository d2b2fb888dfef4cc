/*
 * Result of checking the callee before a call. Only Online carries data: the channel to join.
 */
package de.bravivan.videocall.domain.model

/**
 * Whether a call can go to the callee: online with the call's channel, not reachable, or unknown
 * after a failure.
 */
sealed interface CalleeOnlineStatus {
    data class Online(val channel: RtcChannelInformation) : CalleeOnlineStatus
    data object NotAvailable : CalleeOnlineStatus
    data object Error : CalleeOnlineStatus
}
