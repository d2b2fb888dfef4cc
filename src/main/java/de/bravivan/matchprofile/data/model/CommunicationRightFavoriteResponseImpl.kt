/*
 * kotlinx.serialization models for the favourite communication right, with nullable refusal
 * reasons and an enum status naming the add or remove action, plus a one-field mitigation.
 */
package de.bravivan.matchprofile.data.model

import kotlinx.serialization.Serializable

@Serializable
data class CommunicationRightFavoriteResponseImpl(
    val allowed: Boolean,
    val notAllowedReasonCode: String?,
    val notAllowedReasonText: String?,
    val status: FavoriteRightStatusResponseImpl,
)

@Serializable
enum class FavoriteRightStatusResponseImpl {
    ADD_FAVORITE,
    REMOVE_FAVORITE,
}

@Serializable
data class MitigationResponseImpl(val action: String)
