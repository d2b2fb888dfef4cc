package de.bravivan.videocall.domain.model

/**
 * The member's sign-in at the signaling service, over which calls reach her.
 */
data class SignalingInformation(val userId: String, val token: String?)
