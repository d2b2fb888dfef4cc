package de.bravivan.communication.contract.rights.domain.model

/**
 * An empty activeIceBreakerId means there is no active ice breaker.
 */
data class IceBreakerRight(
    val allowed: Boolean,
    override val notAllowedReasonCode: NotAllowedReasonCode,
    override val notAllowedReasonText: String?,
    val status: IceBreakerRightStatus,
    val activeIceBreakerId: String,
) : CommunicationRight {
    override val isAllowed: Boolean
        get() = allowed
}
