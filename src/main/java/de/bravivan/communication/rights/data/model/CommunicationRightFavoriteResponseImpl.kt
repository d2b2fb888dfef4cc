/*
 * Serializable favorite right. allowed and status are required when decoding and both reason
 * fields default to null. A status string outside the enum's constants fails decoding.
 */
package de.bravivan.communication.rights.data.model

import de.bravivan.communication.contract.rights.data.remote.model.CommunicationRightFavoriteResponse
import kotlinx.serialization.Serializable

@Serializable
data class CommunicationRightFavoriteResponseImpl(
    override val allowed: Boolean,
    override val notAllowedReasonCode: String? = null,
    override val notAllowedReasonText: String? = null,
    override val status: FavoriteRightStatusResponseImpl,
) : CommunicationRightFavoriteResponse
