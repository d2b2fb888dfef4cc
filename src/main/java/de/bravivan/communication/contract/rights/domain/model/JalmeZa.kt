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
)
