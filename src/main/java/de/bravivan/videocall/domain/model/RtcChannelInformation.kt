package de.bravivan.videocall.domain.model

/**
 * The channel a call to a member runs in: its name, the engine token and own uid for it, and the id the
 * callee has at the signaling service.
 */
data class RtcChannelInformation(
    val channelName: String,
    val token: String?,
    val uid: Int,
    val calleeSignalingId: String
)
