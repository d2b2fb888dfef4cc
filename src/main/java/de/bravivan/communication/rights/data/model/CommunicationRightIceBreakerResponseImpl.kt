/*
 * Serializable ice breaker right; only allowed and status are required, and activeIceBreakerId
 * defaults to null when the field is missing.
 */
package de.bravivan.communication.rights.data.model

import de.bravivan.communication.contract.rights.data.remote.model.CommunicationRightIceBreakerResponse
import kotlinx.serialization.Serializable

@Serializable
data class CommunicationRightIceBreakerResponseImpl(
    override val allowed: Boolean,
    override val notAllowedReasonCode: String? = null,
    override val notAllowedReasonText: String? = null,
    override val status: IceBreakerRightStatusResponseImpl,
    override val activeIceBreakerId: String? = null,
) : CommunicationRightIceBreakerResponse
