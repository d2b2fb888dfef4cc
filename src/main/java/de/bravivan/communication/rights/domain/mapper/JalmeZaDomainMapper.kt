/*
 * Converts a rights response from the data layer into the domain JalmeZa model, field by field.
 * map calls one private extension per response type. Plain rights go through mapCommon. Ice
 * breaker, picture release and favorite rights also translate their status with the injected
 * status mappers. Every right shares the reason code translation done by
 * notAllowedReasonCodeDomainMapper.
 */
package de.bravivan.communication.rights.domain.mapper

import de.bravivan.communication.contract.rights.domain.mapper.NotAllowedReasonCodeDomainMapper
import de.bravivan.communication.contract.rights.domain.model.CommonCommunicationRight
import de.bravivan.communication.contract.rights.domain.model.JalmeZa
import de.bravivan.communication.contract.rights.domain.model.FavoriteRight
import de.bravivan.communication.contract.rights.domain.model.FavoriteRightStatus
import de.bravivan.communication.contract.rights.domain.model.IceBreakerRight
import de.bravivan.communication.contract.rights.domain.model.IceBreakerRightStatus
import de.bravivan.communication.contract.rights.domain.model.PictureReleaseRight
import de.bravivan.communication.contract.rights.domain.model.PictureReleaseRightStatus
import de.bravivan.communication.rights.data.model.CommunicationRightFavoriteResponse
import de.bravivan.communication.rights.data.model.CommunicationRightIceBreakerResponse
import de.bravivan.communication.rights.data.model.CommunicationRightPictureReleaseResponse
import de.bravivan.communication.rights.data.model.CommunicationRightResponse
import de.bravivan.communication.rights.data.model.JalmeZaResponse
import de.bravivan.communication.rights.data.model.FavoriteRightStatusResponse
import de.bravivan.communication.rights.data.model.IceBreakerRightStatusResponse
import de.bravivan.communication.rights.data.model.PictureReleaseRightStatusResponse

import mapping.DomainMapper

/**
 * The status mappers are typed as DomainMapper interfaces, so any implementation with matching
 * types can be passed in, such as the status mappers in this package.
 */
class JalmeZaDomainMapper(
    private val notAllowedReasonCodeDomainMapper: NotAllowedReasonCodeDomainMapper,
    private val favoriteRightStatusDomainMapper: DomainMapper<FavoriteRightStatusResponse, FavoriteRightStatus>,
    private val iceBreakerRightStatusDomainMapper: DomainMapper<IceBreakerRightStatusResponse, IceBreakerRightStatus>,
    private val pictureReleaseRightStatusDomainMapper: DomainMapper<PictureReleaseRightStatusResponse, PictureReleaseRightStatus>,
) : DomainMapper<JalmeZaResponse, JalmeZa> {

    /**
     * Each right is optional. Because of the safe call, a null field in the response stays null in
     * the result, and only the fields that are present get converted. Smile, freetext, like and
     * videoCall share mapCommon, since they are mapped without a status.
     */
    override fun map(from: JalmeZaResponse) = JalmeZa(
        smile = from.smile?.mapCommon(),
        freetext = from.freetext?.mapCommon(),
        pictureRelease = from.pictureRelease?.mapPictureRelease(),
        like = from.like?.mapCommon(),
        videoCall = from.videoCall?.mapCommon(),
        iceBreaker = from.iceBreaker?.mapIceBreaker(),
        favorite = from.favorite?.mapToFavorite(),
    )

    /**
     * Copies allowed and the reason text unchanged. Only the reason code goes through the injected
     * mapper, and it gets the code even when allowed is true.
     */
    private fun CommunicationRightResponse.mapCommon(): CommonCommunicationRight {
        return CommonCommunicationRight(
            allowed = allowed,
            notAllowedReasonCode = notAllowedReasonCodeDomainMapper.map(notAllowedReasonCode),
            notAllowedReasonText = notAllowedReasonText,
        )
    }

    private fun CommunicationRightIceBreakerResponse.mapIceBreaker() = IceBreakerRight(
        allowed = allowed,
        notAllowedReasonCode = notAllowedReasonCodeDomainMapper.map(notAllowedReasonCode),
        notAllowedReasonText = notAllowedReasonText,
        status = iceBreakerRightStatusDomainMapper.map(status),
        activeIceBreakerId = activeIceBreakerId ?: "",
    )

    /**
     * Uses the same three shared fields as mapCommon, plus the release status translated by
     * pictureReleaseRightStatusDomainMapper.
     */
    private fun CommunicationRightPictureReleaseResponse.mapPictureRelease() =
        PictureReleaseRight(
            allowed = allowed,
            notAllowedReasonCode = notAllowedReasonCodeDomainMapper.map(notAllowedReasonCode),
            notAllowedReasonText = notAllowedReasonText,
            status = pictureReleaseRightStatusDomainMapper.map(status),
        )

    private fun CommunicationRightFavoriteResponse.mapToFavorite() =
        FavoriteRight(
            allowed = allowed,
            notAllowedReasonCode = notAllowedReasonCodeDomainMapper.map(notAllowedReasonCode),
            notAllowedReasonText = notAllowedReasonText,
            status = favoriteRightStatusDomainMapper.map(status),
        )
}
