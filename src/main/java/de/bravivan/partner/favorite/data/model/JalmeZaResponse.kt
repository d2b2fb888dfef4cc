/*
 * Groups the communication rights for each action, each one optional and defaulting to null. Keys
 * missing from the JSON therefore decode as null instead of causing a failure.
 */
package de.bravivan.partner.favorite.data.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class JalmeZaResponse(
    val smile: CommunicationRightResponse? = null,
    val freetext: CommunicationRightResponse? = null,
    val pictureRelease: CommunicationRightPictureReleaseResponse? = null,
    val like: CommunicationRightResponse? = null,
    val videoCall: CommunicationRightResponse? = null,
    val iceBreaker: CommunicationRightIceBreakerResponse? = null,
    val favorite: CommunicationRightFavoriteResponse? = null
)
