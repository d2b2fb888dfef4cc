package de.bravivan.ownerlocation.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The server nests the owner location under an "ownerLocation" key.
 */
@Serializable
data class OwnerLocationWrapperResponse(
    @SerialName("ownerLocation") val ownerLocationResponse: OwnerLocationResponse
)
