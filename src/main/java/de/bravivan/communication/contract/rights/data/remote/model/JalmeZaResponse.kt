/*
 * Groups the seven rights towards one partner as nullable fields, each typed by its own right
 * contract. JalmeZaResponseImpl is the serializable form that GetMessageResponse and
 * MessageResponseWrapper embed.
 */
package de.bravivan.communication.contract.rights.data.remote.model

/**
 * The communication rights towards one partner as the server sends them; a right left out of the
 * payload is null.
 */
interface JalmeZaResponse {
    val smile: CommunicationRightResponse?
    val freetext: CommunicationRightResponse?
    val pictureRelease: CommunicationRightPictureReleaseResponse?
    val like: CommunicationRightResponse?
    val videoCall: CommunicationRightResponse?
    val iceBreaker: CommunicationRightIceBreakerResponse?
    val favorite: CommunicationRightFavoriteResponse?
}
