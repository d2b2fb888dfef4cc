/*
 * Domain aggregate of a partner's rights: seven nullable fields, plus non-null getters that put a
 * not-allowed right in place of a null field for smile, freetext, like, ice breaker and favorite.
 * pictureRelease and videoCall have no such getter, so callers must handle their null themselves.
 */
package de.bravivan.communication.contract.rights.domain.model

/**
 * The communication rights towards one partner. A right the server did not send stays null.
 */
data class JalmeZa(
    val smile: CommonCommunicationRight? = null,
    val freetext: CommonCommunicationRight? = null,
    val pictureRelease: PictureReleaseRight? = null,
    val like: CommonCommunicationRight? = null,
    val videoCall: CommonCommunicationRight? = null,
    val iceBreaker: IceBreakerRight? = null,
    val favorite: FavoriteRight? = null,
) {
    // A right the server did not send reads as not allowed, without a reason.
    val smileRight: CommonCommunicationRight get() = smile ?: notSent()
    val freetextRight: CommonCommunicationRight get() = freetext ?: notSent()
    val likeRight: CommonCommunicationRight get() = like ?: notSent()

    /**
     * An absent like gives false through the likeRight fallback; isSmileAllowed below works the
     * same way.
     */
    fun isLikeAllowed(): Boolean = likeRight.allowed
    fun isSmileAllowed(): Boolean = smileRight.allowed
    /**
     * The fallback has allowed false, so isIceBreakerRequestAllowed is false even though its
     * status is NONE_ACTIVE.
     */
    val iceBreakerRight: IceBreakerRight
        get() = iceBreaker ?: IceBreakerRight(false, NotAllowedReasonCode.NONE, null, IceBreakerRightStatus.NONE_ACTIVE, "")
    /**
     * The fallback status ADD_FAVORITE makes isFavorite false for a partner whose favorite right
     * was not sent.
     */
    val favoriteRight: FavoriteRight
        get() = favorite ?: FavoriteRight(false, NotAllowedReasonCode.NONE, null, FavoriteRightStatus.ADD_FAVORITE)

    /**
     * Builds a new instance on every call; as a data class, each one still equals the others.
     */
    private fun notSent() = CommonCommunicationRight(false, NotAllowedReasonCode.NONE, null)
}
