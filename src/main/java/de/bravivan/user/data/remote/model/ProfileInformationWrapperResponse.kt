package de.bravivan.user.data.remote.model

import com.squareup.moshi.JsonClass
import kotlinx.serialization.Serializable

/**
 * The server nests the information under a "profileInformation" key.
 */
@Serializable
@JsonClass(generateAdapter = true)
data class ProfileInformationWrapperResponse(
    val profileInformation: ProfileInformationResponse
)
