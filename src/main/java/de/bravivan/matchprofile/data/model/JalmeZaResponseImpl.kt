package de.bravivan.matchprofile.data.model

import kotlinx.serialization.Serializable

/**
 * The communication rights sent with a partner profile; a right left out of the payload is null.
 */
@Serializable
data class JalmeZaResponseImpl(
    val smile: CommunicationRightResponse? = null,
    val freetext: CommunicationRightResponse? = null,
    val pictureRelease: CommunicationRightPictureReleaseResponse? = null,
    val like: CommunicationRightResponse? = null,
    val videoCall: CommunicationRightResponse? = null,
    val iceBreaker: CommunicationRightIceBreakerResponse? = null,
    val favorite: CommunicationRightFavoriteResponse? = null,
)
