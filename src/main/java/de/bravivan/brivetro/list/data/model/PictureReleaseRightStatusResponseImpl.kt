/*
 * Serializable enum of two picture release states implementing PictureReleaseRightStatusResponse;
 * each status string equals its constant's name.
 */
package de.bravivan.brivetro.list.data.model

import de.bravivan.communication.contract.rights.data.remote.model.PictureReleaseRightStatusResponse
import kotlinx.serialization.Serializable

@Serializable
enum class PictureReleaseRightStatusResponseImpl(override val status: String): PictureReleaseRightStatusResponse {
    RELEASED("RELEASED"),
    NOT_RELEASED("NOT_RELEASED")
}
