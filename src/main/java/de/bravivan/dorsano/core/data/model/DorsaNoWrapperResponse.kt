/*
 * Top-level own-profile response: a missing profile falls back to an empty one, while info must be
 * present.
 */
package de.bravivan.dorsano.core.data.model

import de.bravivan.user.data.remote.model.ProfileInformationResponse
import kotlinx.serialization.Serializable

@Serializable
data class DorsaNoWrapperResponse(
    val profile: DorsaNoResponse = DorsaNoResponse(),
    val info: ProfileInformationResponse,
)
