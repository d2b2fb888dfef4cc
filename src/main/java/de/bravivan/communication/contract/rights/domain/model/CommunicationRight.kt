/*
 * Common view of every right type, so that CheckJalmeZaUseCase.NotAllowed can carry any of them.
 */
package de.bravivan.communication.contract.rights.domain.model

/**
 * One communication right towards a partner: whether the action is allowed and, if not, why.
 */
interface CommunicationRight {
    val isAllowed: Boolean
    val notAllowedReasonCode: NotAllowedReasonCode
    val notAllowedReasonText: String?
}
