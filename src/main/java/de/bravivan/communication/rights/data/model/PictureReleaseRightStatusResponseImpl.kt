/*
 * Serializable two-value enum implementing PictureReleaseRightStatusResponse, where each
 * constant's status string matches its own name.
 */
package de.bravivan.communication.rights.data.model

import de.bravivan.communication.contract.rights.data.remote.model.PictureReleaseRightStatusResponse
import kotlinx.serialization.Serializable

@Serializable
enum class PictureReleaseRightStatusResponseImpl(override val status: String) : PictureReleaseRightStatusResponse {
    RELEASED("RELEASED"),

    NOT_RELEASED("NOT_RELEASED")
}
