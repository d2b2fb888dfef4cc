/*
 * kotlinx.serialization models for the communication rights of a suggestion. The top class holds
 * one optional right per kind. Every right class carries allowed plus an optional reason code and
 * reason text, and some add fields of their own. GetBriveTroUseCaseImpl hands these rights, per
 * chiffre, to StoreJalmeZaUseCase.
 */
package de.bravivan.brivetro.list.data.model

import kotlinx.serialization.Serializable

/**
 * The communication rights sent with a suggestion. Every right may be absent.
 */
@Serializable
data class JalmeZaResponseImpl(
    val smile: CommunicationRightResponseImpl? = null,
    val freetext: CommunicationRightResponseImpl? = null,
    val pictureRelease: CommunicationRightPictureReleaseResponseImpl? = null,
    val like: CommunicationRightResponseImpl? = null,
    val videoCall: CommunicationRightResponseImpl? = null,
    val iceBreaker: CommunicationRightIceBreakerResponseImpl? = null,
    val favorite: CommunicationRightFavoriteResponseImpl? = null
)

/**
 * This one shape serves smile, freetext, like and videoCall. Only allowed is required; the
 * mitigation may be absent.
 */
@Serializable
data class CommunicationRightResponseImpl(
    val allowed: Boolean,
    val notAllowedReasonCode: String? = null,
    val notAllowedReasonText: String? = null,
    val mitigation: MitigationResponseImpl? = null
)

/**
 * Holds only an optional action string, whose values are not checked here.
 */
@Serializable
data class MitigationResponseImpl(val action: String? = null)

/**
 * status is required and typed, so a picture release right without a status fails to decode with
 * kotlinx.serialization.
 */
@Serializable
data class CommunicationRightPictureReleaseResponseImpl(
    val allowed: Boolean,
    val notAllowedReasonCode: String? = null,
    val notAllowedReasonText: String? = null,
    val status: PictureReleaseRightStatusResponseImpl
)

/**
 * status is a required plain string, and activeIceBreakerId may be absent.
 */
@Serializable
data class CommunicationRightIceBreakerResponseImpl(
    val allowed: Boolean,
    val notAllowedReasonCode: String? = null,
    val notAllowedReasonText: String? = null,
    val status: String,
    val activeIceBreakerId: String? = null
)

/**
 * Like the ice breaker right, status is a required string, but there is no extra id.
 */
@Serializable
data class CommunicationRightFavoriteResponseImpl(
    val allowed: Boolean,
    val notAllowedReasonCode: String? = null,
    val notAllowedReasonText: String? = null,
    val status: String
)
