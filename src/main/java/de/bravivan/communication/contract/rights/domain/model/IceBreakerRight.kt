/*
 * Domain ice breaker right. isAllowed mirrors allowed, while isIceBreakerRequestAllowed also needs
 * status NONE_ACTIVE. For example, allowed true with status INCOMING gives isAllowed true but no
 * new request.
 */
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

    /**
     * A new ice breaker may be requested only while none is running in either direction.
     */
    val isIceBreakerRequestAllowed: Boolean
        get() = allowed && status == IceBreakerRightStatus.NONE_ACTIVE
}
