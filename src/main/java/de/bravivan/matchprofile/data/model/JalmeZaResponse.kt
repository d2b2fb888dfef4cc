/*
 * Groups optional communication rights by kind; each defaults to null, so a JSON object missing
 * any key still decodes, with that right left null.
 */
package de.bravivan.matchprofile.data.model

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
