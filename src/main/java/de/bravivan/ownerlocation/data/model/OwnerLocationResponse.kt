package de.bravivan.ownerlocation.data.model

import kotlinx.serialization.Serializable

/**
 * The member's owner location as the server sends it: country, language and state code.
 */
@Serializable
data class OwnerLocationResponse(
    val country: String,
    val language: String,
    val stateCode: String,
)
