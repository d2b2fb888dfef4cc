/*
 * Converts a JalmeZaResponse of per-feature communication rights into the JalmeZa domain model.
 * The public map checks each of the seven nullable rights, sends each present one to a private
 * helper chosen by its response type, and leaves absent ones null. All four helpers share the
 * reason-code mapping, while status and mitigation strings go to the injected sub-mappers.
 * Changing how a status string is read therefore means changing that sub-mapper, not this class.
 */
package communication.rights

import app.jalmeza.JalmeZaMapper
import app.jalmeza.FreeTextMitigationMapper
import mapper.Mapper
import de.bravivan.communication.contract.rights.data.remote.model.CommunicationRightFavoriteResponse
import de.bravivan.communication.contract.rights.data.remote.model.CommunicationRightIceBreakerResponse
import de.bravivan.communication.contract.rights.data.remote.model.CommunicationRightPictureReleaseResponse
import de.bravivan.communication.contract.rights.data.remote.model.CommunicationRightResponse
import de.bravivan.communication.contract.rights.data.remote.model.JalmeZaResponse
import de.bravivan.communication.contract.rights.data.remote.model.FavoriteRightStatusResponse
import de.bravivan.communication.contract.rights.data.remote.model.IceBreakerRightStatusResponse
import de.bravivan.communication.contract.rights.data.remote.model.PictureReleaseRightStatusResponse
import de.bravivan.communication.contract.rights.domain.mapper.NotAllowedReasonCodeDomainMapper
import de.bravivan.communication.contract.rights.domain.model.CommonCommunicationRight
import de.bravivan.communication.contract.rights.domain.model.JalmeZa
import de.bravivan.communication.contract.rights.domain.model.FavoriteRight
import de.bravivan.communication.contract.rights.domain.model.FavoriteRightStatus
import de.bravivan.communication.contract.rights.domain.model.IceBreakerRight
import de.bravivan.communication.contract.rights.domain.model.IceBreakerRightStatus
import de.bravivan.communication.contract.rights.domain.model.PictureReleaseRight
import de.bravivan.communication.contract.rights.domain.model.PictureReleaseRightStatus

/**
 * Status mappers are typed by the generic Mapper interface, so any implementation, such as
 * FavoriteRightStatusMapper, fits here; the internal constructor limits creation to this module.
 */
class JalmeZaDomainMapper internal constructor(
    private val freeTextMitigationMapper: FreeTextMitigationMapper,
    private val notAllowedReasonCodeMapper: NotAllowedReasonCodeDomainMapper,
    private val favoriteRightStatusMapper: Mapper<FavoriteRightStatusResponse, FavoriteRightStatus>,
    private val iceBreakerRightStatusMapper: Mapper<IceBreakerRightStatusResponse, IceBreakerRightStatus>,
    private val pictureReleaseRightStatusMapper: Mapper<PictureReleaseRightStatusResponse, PictureReleaseRightStatus>
) : JalmeZaMapper {

    /**
     * Used for smile, freetext, like and videoCall, and only these rights get a
     * freeTextMitigation; with FreeTextMitigationMapperImpl, a missing mitigation or action gives
     * NONE.
     */
    private fun mapCommonRight(right: CommunicationRightResponse) = CommonCommunicationRight(
        allowed = right.allowed,
        notAllowedReasonCode = notAllowedReasonCodeMapper.map(right.notAllowedReasonCode),
        notAllowedReasonText = right.notAllowedReasonText,
        freeTextMitigation = freeTextMitigationMapper.map(right.mitigation?.action)
    )

    /**
     * Only this helper carries an id; a null activeIceBreakerId becomes an empty string, so this
     * mapper never puts null there.
     */
    private fun mapIceBreakerRight(right: CommunicationRightIceBreakerResponse) = IceBreakerRight(
        allowed = right.allowed,
        notAllowedReasonCode = notAllowedReasonCodeMapper.map(right.notAllowedReasonCode),
        notAllowedReasonText = right.notAllowedReasonText,
        status = iceBreakerRightStatusMapper.map(right.status),
        activeIceBreakerId = right.activeIceBreakerId ?: ""
    )

    /**
     * Has the same fields as the favorite helper; only the status type and its mapper differ, and
     * no mitigation is mapped.
     */
    private fun mapPictureReleaseRight(right: CommunicationRightPictureReleaseResponse) = PictureReleaseRight(
        allowed = right.allowed,
        notAllowedReasonCode = notAllowedReasonCodeMapper.map(right.notAllowedReasonCode),
        notAllowedReasonText = right.notAllowedReasonText,
        status = pictureReleaseRightStatusMapper.map(right.status)
    )

    /**
     * Unlike mapCommonRight, maps no mitigation; the status object goes to
     * favoriteRightStatusMapper.
     */
    private fun mapFavoriteRight(right: CommunicationRightFavoriteResponse) = FavoriteRight(
        allowed = right.allowed,
        notAllowedReasonCode = notAllowedReasonCodeMapper.map(right.notAllowedReasonCode),
        notAllowedReasonText = right.notAllowedReasonText,
        status = favoriteRightStatusMapper.map(right.status)
    )

    /**
     * Example: a response with only like and favorite set yields a JalmeZa whose other five fields
     * are null.
     */
    override fun map(from: JalmeZaResponse) = JalmeZa(
        smile = from.smile?.let { mapCommonRight(it) },
        freetext = from.freetext?.let { mapCommonRight(it) },
        pictureRelease = from.pictureRelease?.let { mapPictureReleaseRight(it) },
        like = from.like?.let { mapCommonRight(it) },
        videoCall = from.videoCall?.let { mapCommonRight(it) },
        iceBreaker = from.iceBreaker?.let { mapIceBreakerRight(it) },
        favorite = from.favorite?.let { mapFavoriteRight(it) }
    )
}
