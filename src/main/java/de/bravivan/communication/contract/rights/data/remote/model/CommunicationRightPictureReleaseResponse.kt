/*
 * Read-only contract for the picture release right as received, with its status object.
 */
package de.bravivan.communication.contract.rights.data.remote.model

interface CommunicationRightPictureReleaseResponse {
    val allowed: Boolean
    val notAllowedReasonCode: String?
    val notAllowedReasonText: String?
    val status: PictureReleaseRightStatusResponse
}
