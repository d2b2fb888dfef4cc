package de.bravivan.contract.videocall.model

import java.io.Serializable

/**
 * The member a video call goes to; the call screen reads it from its intent's "callee_contact" extra.
 */
data class VideocallContact(
    val userId: String,
    val name: String
) : Serializable
