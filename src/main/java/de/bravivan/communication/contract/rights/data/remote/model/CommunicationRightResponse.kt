/*
 * Shape of the smile, freetext, like and video call rights in JalmeZaResponse; of all right
 * shapes, only this one carries a mitigation.
 */
package de.bravivan.communication.contract.rights.data.remote.model

/**
 * One right: whether it is allowed, the reason code and text when not, and the action that lifts a
 * freetext block.
 */
interface CommunicationRightResponse {
    val allowed: Boolean
    val notAllowedReasonCode: String?
    val notAllowedReasonText: String?
    val mitigation: MitigationResponse?
}
