/*
 * Shared domain model of the four rights that have no status. isAllowed mirrors allowed.
 * freeTextMitigation defaults to NONE, so a right built without it, such as JalmeZa's fallback for
 * a right that was not sent, carries no mitigation.
 */
package de.bravivan.communication.contract.rights.domain.model

/**
 * Right without a status of its own (smile, freetext, like, video call); a freetext right may
 * carry the action that lifts the block.
 */
data class CommonCommunicationRight(
    val allowed: Boolean,
    override val notAllowedReasonCode: NotAllowedReasonCode,
    override val notAllowedReasonText: String?,
    val freeTextMitigation: FreeTextMitigation = FreeTextMitigation.NONE,
) : CommunicationRight {
    override val isAllowed: Boolean
        get() = allowed
}
