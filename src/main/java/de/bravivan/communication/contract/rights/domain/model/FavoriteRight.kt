/*
 * Domain favorite right. isAllowed mirrors allowed, and isFavorite derives from status alone,
 * whatever allowed says; for example, status REMOVE_FAVORITE with allowed false still gives
 * isFavorite true.
 */
package de.bravivan.communication.contract.rights.domain.model

/**
 * The status tells whether the next favorite action adds or removes the partner.
 */
data class FavoriteRight(
    val allowed: Boolean,
    override val notAllowedReasonCode: NotAllowedReasonCode,
    override val notAllowedReasonText: String?,
    val status: FavoriteRightStatus,
) : CommunicationRight {
    override val isAllowed: Boolean
        get() = allowed

    /**
     * The partner is a favorite when the next favorite action removes them.
     */
    val isFavorite: Boolean
        get() = status == FavoriteRightStatus.REMOVE_FAVORITE
}
