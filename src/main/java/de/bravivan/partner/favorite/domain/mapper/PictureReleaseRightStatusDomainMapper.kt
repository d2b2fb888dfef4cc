/*
 * Maps the released and not released response states to their domain counterparts, one to one.
 */
package de.bravivan.partner.favorite.domain.mapper

import de.bravivan.communication.contract.rights.domain.model.PictureReleaseRightStatus
import de.bravivan.partner.favorite.data.model.PictureReleaseRightStatusResponse

import mapping.DomainMapper

class PictureReleaseRightStatusDomainMapper : DomainMapper<PictureReleaseRightStatusResponse, PictureReleaseRightStatus> {

    /**
     * The when is exhaustive without else, so an added response constant stops compilation until
     * it is mapped.
     */
    override fun map(from: PictureReleaseRightStatusResponse) =
            when (from) {
                PictureReleaseRightStatusResponse.RELEASED -> PictureReleaseRightStatus.RELEASED
                PictureReleaseRightStatusResponse.NOT_RELEASED -> PictureReleaseRightStatus.NOT_RELEASED
            }
}
