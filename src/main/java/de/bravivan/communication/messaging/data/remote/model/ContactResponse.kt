package de.bravivan.communication.messaging.data.remote.model

import kotlinx.serialization.Serializable

/**
 * The partner a legacy message response names. Not in the first commit; written from its moshi
 * adapter (`ContactResponseJsonAdapter`: five required values, the preview picture with a default).
 */
@Serializable
data class ContactResponse(
    val age: Int,
    val chiffre: String,
    val contactStatus: String,
    val displayName: String,
    val gender: String,
    val previewPictureURL: String = "",
)
