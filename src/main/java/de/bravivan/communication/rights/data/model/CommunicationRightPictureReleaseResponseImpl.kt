/*
 * Serializable picture release right with required allowed and status fields; the reason fields
 * default to null.
 */
package de.bravivan.communication.rights.data.model

import de.bravivan.communication.contract.rights.data.remote.model.CommunicationRightPictureReleaseResponse
import kotlinx.serialization.Serializable

@Serializable
data class CommunicationRightPictureReleaseResponseImpl(
    override val allowed: Boolean,
    override val notAllowedReasonCode: String? = null,
    override val notAllowedReasonText: String? = null,
    override val status: PictureReleaseRightStatusResponseImpl,
) : CommunicationRightPictureReleaseResponse
