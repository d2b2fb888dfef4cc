/*
 * Read-only contract for the ice breaker right as received, with a status object and an optional
 * id of the running ice breaker.
 */
package de.bravivan.communication.contract.rights.data.remote.model

interface CommunicationRightIceBreakerResponse {
    val allowed: Boolean
    val notAllowedReasonCode: String?
    val notAllowedReasonText: String?
    val status: IceBreakerRightStatusResponse
    val activeIceBreakerId: String?
}
