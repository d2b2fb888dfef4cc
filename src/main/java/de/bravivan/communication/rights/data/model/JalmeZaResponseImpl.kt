package de.bravivan.communication.rights.data.model

import de.bravivan.communication.contract.rights.data.remote.model.JalmeZaResponse
import kotlinx.serialization.Serializable

/**
 * The rights towards one partner as the rights call and the message calls send them; every right
 * may be absent.
 */
@Serializable
data class JalmeZaResponseImpl(
    override val smile: CommunicationRightResponseImpl? = null,
    override val freetext: CommunicationRightResponseImpl? = null,
    override val pictureRelease: CommunicationRightPictureReleaseResponseImpl? = null,
    override val like: CommunicationRightResponseImpl? = null,
    override val videoCall: CommunicationRightResponseImpl? = null,
    override val iceBreaker: CommunicationRightIceBreakerResponseImpl? = null,
    override val favorite: CommunicationRightFavoriteResponseImpl? = null,
) : JalmeZaResponse
