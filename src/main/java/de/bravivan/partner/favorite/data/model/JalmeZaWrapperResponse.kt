/*
 * Decodes the answer to a favorite change with kotlinx.serialization. The wrapper holds the rights
 * under jalmeZaResponse, each right is one of the nested classes, and Status reads and writes a
 * bare string through StatusSerializer. Defaults make missing keys decode as absent rights rather
 * than failures, so {} yields a wrapper whose seven rights are all null.
 */
package de.bravivan.partner.favorite.data.model

import de.bravivan.communication.contract.rights.data.remote.model.CommunicationRightFavoriteResponse
import de.bravivan.communication.contract.rights.data.remote.model.CommunicationRightIceBreakerResponse
import de.bravivan.communication.contract.rights.data.remote.model.CommunicationRightPictureReleaseResponse
import de.bravivan.communication.contract.rights.data.remote.model.CommunicationRightResponse
import de.bravivan.communication.contract.rights.data.remote.model.FavoriteRightStatusResponse
import de.bravivan.communication.contract.rights.data.remote.model.IceBreakerRightStatusResponse
import de.bravivan.communication.contract.rights.data.remote.model.JalmeZaResponse
import de.bravivan.communication.contract.rights.data.remote.model.MitigationResponse
import de.bravivan.communication.contract.rights.data.remote.model.PictureReleaseRightStatusResponse
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * Answer to a favorite change: the communication rights towards the partner after the change.
 */
@Serializable
data class JalmeZaWrapperResponse(
    @SerialName("jalmeZaResponse")
    val jalmeZa: FavoriteChangeJalmeZaResponse = FavoriteChangeJalmeZaResponse()
)

/**
 * The rights as a favorite change sends them; every right may be absent.
 */
@Serializable
data class FavoriteChangeJalmeZaResponse(
    override val smile: Right? = null,
    override val freetext: Right? = null,
    override val pictureRelease: PictureReleaseRight? = null,
    override val like: Right? = null,
    override val videoCall: Right? = null,
    override val iceBreaker: IceBreakerRight? = null,
    override val favorite: FavoriteRight? = null,
) : JalmeZaResponse {

    /**
     * Plain right: only allowed is required, while reason code, reason text and mitigation default
     * to null.
     */
    @Serializable
    data class Right(
        override val allowed: Boolean,
        override val notAllowedReasonCode: String? = null,
        override val notAllowedReasonText: String? = null,
        override val mitigation: Mitigation? = null,
    ) : CommunicationRightResponse

    /**
     * Mitigation carries one optional action, which is null when the key is missing.
     */
    @Serializable
    data class Mitigation(override val action: String? = null) : MitigationResponse

    /**
     * Unlike Right, a picture release right must carry a status, so a payload without one fails to
     * decode.
     */
    @Serializable
    data class PictureReleaseRight(
        override val allowed: Boolean,
        override val notAllowedReasonCode: String? = null,
        override val notAllowedReasonText: String? = null,
        override val status: Status,
    ) : CommunicationRightPictureReleaseResponse

    /**
     * Ice breaker right: status is required, while activeIceBreakerId may be missing.
     */
    @Serializable
    data class IceBreakerRight(
        override val allowed: Boolean,
        override val notAllowedReasonCode: String? = null,
        override val notAllowedReasonText: String? = null,
        override val status: Status,
        override val activeIceBreakerId: String? = null,
    ) : CommunicationRightIceBreakerResponse

    /**
     * Favorite right: it has the same fields as PictureReleaseRight, and decoding likewise needs a
     * status.
     */
    @Serializable
    data class FavoriteRight(
        override val allowed: Boolean,
        override val notAllowedReasonCode: String? = null,
        override val notAllowedReasonText: String? = null,
        override val status: Status,
    ) : CommunicationRightFavoriteResponse

    /**
     * A right's status, sent as a plain string ("ADD_FAVORITE", "INCOMING", "RELEASED" ...).
     */
    @Serializable(with = StatusSerializer::class)
    data class Status(override val status: String) :
        FavoriteRightStatusResponse, IceBreakerRightStatusResponse, PictureReleaseRightStatusResponse

    /**
     * Maps Status to a JSON string and back, so "status": "INCOMING" decodes to Status("INCOMING")
     * rather than to an object with a status key.
     */
    object StatusSerializer : KSerializer<Status> {
        /**
         * Describes Status as a primitive string, which is what lets it appear as a bare JSON
         * value.
         */
        override val descriptor = PrimitiveSerialDescriptor("FavoriteChangeRightStatus", PrimitiveKind.STRING)
        override fun deserialize(decoder: Decoder): Status = Status(decoder.decodeString())
        /**
         * Writes only the wrapped string, so encoding and then decoding returns an equal Status.
         */
        override fun serialize(encoder: Encoder, value: Status) = encoder.encodeString(value.status)
    }
}
