/*
 * Read-only contract for the favorite right as received, with its status object.
 */
package de.bravivan.communication.contract.rights.data.remote.model

interface CommunicationRightFavoriteResponse {
    val allowed: Boolean
    val notAllowedReasonCode: String?
    val notAllowedReasonText: String?
    val status: FavoriteRightStatusResponse
}
