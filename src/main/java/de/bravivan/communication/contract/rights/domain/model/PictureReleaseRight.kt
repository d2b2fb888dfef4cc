/*
 * Domain picture release right; isAllowed mirrors allowed, and status is kept separate from it.
 */
package de.bravivan.communication.contract.rights.domain.model

data class PictureReleaseRight(
    val allowed: Boolean,
    override val notAllowedReasonCode: NotAllowedReasonCode,
    override val notAllowedReasonText: String?,
    val status: PictureReleaseRightStatus,
) : CommunicationRight {
    override val isAllowed: Boolean
        get() = allowed
}
