/*
 * A missing right stays null in the domain model, and a present one is rebuilt by a private
 * extension matched to its wire type. The reason code and the per-right status go through the
 * injected mappers, while allowed and the reason text are copied over. The four status mappers are
 * passed in as interfaces, so tests can replace them.
 */
package de.bravivan.matchprofile.domain.mapper

import de.bravivan.communication.contract.rights.domain.mapper.NotAllowedReasonCodeDomainMapper
import de.bravivan.communication.contract.rights.domain.model.CommonCommunicationRight
import de.bravivan.communication.contract.rights.domain.model.JalmeZa
import de.bravivan.communication.contract.rights.domain.model.FavoriteRight
import de.bravivan.communication.contract.rights.domain.model.FavoriteRightStatus
import de.bravivan.communication.contract.rights.domain.model.IceBreakerRight
import de.bravivan.communication.contract.rights.domain.model.IceBreakerRightStatus
import de.bravivan.communication.contract.rights.domain.model.PictureReleaseRight
import de.bravivan.communication.contract.rights.domain.model.PictureReleaseRightStatus
import de.bravivan.matchprofile.data.model.CommunicationRightFavoriteResponse
import de.bravivan.matchprofile.data.model.CommunicationRightIceBreakerResponse
import de.bravivan.matchprofile.data.model.CommunicationRightPictureReleaseResponse
import de.bravivan.matchprofile.data.model.CommunicationRightResponse
import de.bravivan.matchprofile.data.model.JalmeZaResponse
import de.bravivan.matchprofile.data.model.FavoriteRightStatusResponse
import de.bravivan.matchprofile.data.model.IceBreakerRightStatusResponse
import de.bravivan.matchprofile.data.model.PictureReleaseRightStatusResponse
import mapper.DomainMapper

/**
 * Converts the wire rights model into the domain JalmeZa, using injected mappers for
 * the reason codes and the per-right statuses.
 */
class JalmeZaDomainMapper(
    private val notAllowedReasonCodeDomainMapper: NotAllowedReasonCodeDomainMapper,
    private val favoriteRightStatusDomainMapper: DomainMapper<FavoriteRightStatusResponse, FavoriteRightStatus>,
    private val iceBreakerRightStatusDomainMapper: DomainMapper<IceBreakerRightStatusResponse, IceBreakerRightStatus>,
    private val pictureReleaseRightStatusDomainMapper: DomainMapper<PictureReleaseRightStatusResponse, PictureReleaseRightStatus>,
) : DomainMapper<JalmeZaResponse, JalmeZa> {

    /**
     * Serves smile, freetext, like and videoCall, which share the plain right type and carry no
     * status.
     */
    private fun CommunicationRightResponse.mapCommon(): CommonCommunicationRight {
        return CommonCommunicationRight(
            allowed,
            notAllowedReasonCodeDomainMapper.map(notAllowedReasonCode),
            notAllowedReasonText,
        )
    }

    /**
     * A null activeIceBreakerId becomes an empty string, so the domain right never holds a null
     * id.
     */
    private fun CommunicationRightIceBreakerResponse.mapIceBreaker(): IceBreakerRight {
        return IceBreakerRight(
            allowed,
            notAllowedReasonCodeDomainMapper.map(notAllowedReasonCode),
            notAllowedReasonText,
            iceBreakerRightStatusDomainMapper.map(status),
            activeIceBreakerId ?: "",
        )
    }

    /**
     * Adds the release status to the three common fields.
     */
    private fun CommunicationRightPictureReleaseResponse.mapPictureRelease(): PictureReleaseRight {
        return PictureReleaseRight(
            allowed,
            notAllowedReasonCodeDomainMapper.map(notAllowedReasonCode),
            notAllowedReasonText,
            pictureReleaseRightStatusDomainMapper.map(status),
        )
    }

    /**
     * Adds the favorite status to the three common fields.
     */
    private fun CommunicationRightFavoriteResponse.mapToFavorite(): FavoriteRight {
        return FavoriteRight(
            allowed,
            notAllowedReasonCodeDomainMapper.map(notAllowedReasonCode),
            notAllowedReasonText,
            favoriteRightStatusDomainMapper.map(status),
        )
    }

    /**
     * The arguments are positional, so this order must match the JalmeZa constructor. The safe
     * calls leave a right null when its key was missing or null in the JSON.
     */
    override fun map(from: JalmeZaResponse): JalmeZa {
        return JalmeZa(
            from.smile?.mapCommon(),
            from.freetext?.mapCommon(),
            from.pictureRelease?.mapPictureRelease(),
            from.like?.mapCommon(),
            from.videoCall?.mapCommon(),
            from.iceBreaker?.mapIceBreaker(),
            from.favorite?.mapToFavorite(),
        )
    }
}
