/*
 * Serializable plain right; only allowed is required, while the reasons and the mitigation default
 * to null when absent.
 */
package de.bravivan.communication.rights.data.model

import de.bravivan.communication.contract.rights.data.remote.model.CommunicationRightResponse
import kotlinx.serialization.Serializable

@Serializable
data class CommunicationRightResponseImpl(
    override val allowed: Boolean,
    override val notAllowedReasonCode: String? = null,
    override val notAllowedReasonText: String? = null,
    override val mitigation: MitigationResponseImpl? = null,
) : CommunicationRightResponse
