/*
 * Groups seven optional rights results, one per communication action, and each defaults to null.
 * The adapter in JalmeZaResponseJsonAdapter builds it from JSON and falls back to these defaults
 * for absent keys.
 */
package de.bravivan.communication.rights.data.model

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
