/*
 * Groups permission results by communication feature. Each one defaults to null, so a key absent
 * from the JSON leaves that feature null, and the property names serve as the keys.
 */
package de.bravivan.brivetro.data.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class JalmeZaResponse(
    val smile: CommunicationRightResponse? = null,
    val freetext: CommunicationRightResponse? = null,
    val pictureRelease: CommunicationRightPictureReleaseResponse? = null,
    val like: CommunicationRightResponse? = null,
    val videoCall: CommunicationRightResponse? = null,
    val iceBreaker: CommunicationRightIceBreakerResponse? = null,
    val favorite: CommunicationRightFavoriteResponse? = null,
)
