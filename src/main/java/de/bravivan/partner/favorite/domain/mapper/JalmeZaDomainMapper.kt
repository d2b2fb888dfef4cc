/*
 * Builds the domain JalmeZa from a decoded JalmeZaResponse, one right at a time. map sends each
 * non-null field to a helper that copies allowed and the reason text and translates the reason
 * code through notAllowedReasonCodeDomainMapper. Three of the helpers also translate a status
 * through an injected enum mapper. A null field in the response stays null in the result, so no
 * helper ever receives null.
 */
package de.bravivan.partner.favorite.domain.mapper

import de.bravivan.communication.contract.rights.domain.mapper.NotAllowedReasonCodeDomainMapper
import de.bravivan.communication.contract.rights.domain.model.CommonCommunicationRight
import de.bravivan.communication.contract.rights.domain.model.JalmeZa
import de.bravivan.communication.contract.rights.domain.model.FavoriteRight
import de.bravivan.communication.contract.rights.domain.model.FavoriteRightStatus
import de.bravivan.communication.contract.rights.domain.model.IceBreakerRight
import de.bravivan.communication.contract.rights.domain.model.IceBreakerRightStatus
import de.bravivan.communication.contract.rights.domain.model.PictureReleaseRight
import de.bravivan.communication.contract.rights.domain.model.PictureReleaseRightStatus
import de.bravivan.partner.favorite.data.model.CommunicationRightFavoriteResponse
import de.bravivan.partner.favorite.data.model.CommunicationRightIceBreakerResponse
import de.bravivan.partner.favorite.data.model.CommunicationRightPictureReleaseResponse
import de.bravivan.partner.favorite.data.model.CommunicationRightResponse
import de.bravivan.partner.favorite.data.model.JalmeZaResponse
import de.bravivan.partner.favorite.data.model.FavoriteRightStatusResponse
import de.bravivan.partner.favorite.data.model.IceBreakerRightStatusResponse
import de.bravivan.partner.favorite.data.model.PictureReleaseRightStatusResponse

import mapping.DomainMapper

/**
 * The three status mappers are typed by the DomainMapper interface, so any implementation with
 * matching types can be injected; the reason code mapper is the concrete class.
 */
class JalmeZaDomainMapper(
        private val notAllowedReasonCodeDomainMapper: NotAllowedReasonCodeDomainMapper,
        private val favoriteRightStatusDomainMapper: DomainMapper<FavoriteRightStatusResponse, FavoriteRightStatus>,
        private val iceBreakerRightStatusDomainMapper: DomainMapper<IceBreakerRightStatusResponse, IceBreakerRightStatus>,
        private val pictureReleaseRightStatusDomainMapper: DomainMapper<PictureReleaseRightStatusResponse, PictureReleaseRightStatus>
) : DomainMapper<JalmeZaResponse, JalmeZa> {

    /**
     * Used for the four rights that share CommunicationRightResponse; it yields only the three
     * common fields and carries no status.
     */
    private fun mapCommon(communicationRightResponse: CommunicationRightResponse): CommonCommunicationRight =
            CommonCommunicationRight(
                    allowed = communicationRightResponse.allowed,
                    notAllowedReasonCode = notAllowedReasonCodeDomainMapper.map(communicationRightResponse.notAllowedReasonCode),
                    notAllowedReasonText = communicationRightResponse.notAllowedReasonText
            )

    /**
     * Besides the common fields, this maps status to state and turns a null activeIceBreakerId
     * into an empty one via orEmpty, so the domain object never holds null there.
     */
    private fun mapIceBreaker(iceBreakerResponse: CommunicationRightIceBreakerResponse): IceBreakerRight =
            IceBreakerRight(
                    allowed = iceBreakerResponse.allowed,
                    notAllowedReasonCode = notAllowedReasonCodeDomainMapper.map(iceBreakerResponse.notAllowedReasonCode),
                    notAllowedReasonText = iceBreakerResponse.notAllowedReasonText,
                    state = iceBreakerRightStatusDomainMapper.map(iceBreakerResponse.status),
                    activeIceBreakerId = iceBreakerResponse.activeIceBreakerId.orEmpty()
            )

    /**
     * Works like mapCommon plus state, which is taken from status through
     * pictureReleaseRightStatusDomainMapper.
     */
    private fun mapPictureRelease(pictureReleaseResponse: CommunicationRightPictureReleaseResponse): PictureReleaseRight =
            PictureReleaseRight(
                    allowed = pictureReleaseResponse.allowed,
                    notAllowedReasonCode = notAllowedReasonCodeDomainMapper.map(pictureReleaseResponse.notAllowedReasonCode),
                    notAllowedReasonText = pictureReleaseResponse.notAllowedReasonText,
                    state = pictureReleaseRightStatusDomainMapper.map(pictureReleaseResponse.status)
            )

    /**
     * Has the same shape as mapPictureRelease, with the favorite status mapper supplying state.
     */
    private fun mapToFavorite(favoriteResponse: CommunicationRightFavoriteResponse): FavoriteRight =
            FavoriteRight(
                    allowed = favoriteResponse.allowed,
                    notAllowedReasonCode = notAllowedReasonCodeDomainMapper.map(favoriteResponse.notAllowedReasonCode),
                    notAllowedReasonText = favoriteResponse.notAllowedReasonText,
                    state = favoriteRightStatusDomainMapper.map(favoriteResponse.status)
            )

    /**
     * Field names do not all line up: the response's like becomes photoRequest, and videoCall
     * becomes videocall. Example: a response with only smile set yields a JalmeZa whose other six
     * rights are null.
     */
    override fun map(from: JalmeZaResponse) =
            JalmeZa(
                    smile = from.smile?.let { mapCommon(it) },
                    freetext = from.freetext?.let { mapCommon(it) },
                    pictureRelease = from.pictureRelease?.let { mapPictureRelease(it) },
                    photoRequest = from.like?.let { mapCommon(it) },
                    videocall = from.videoCall?.let { mapCommon(it) },
                    iceBreaker = from.iceBreaker?.let { mapIceBreaker(it) },
                    favorite = from.favorite?.let { mapToFavorite(it) }
            )
}
