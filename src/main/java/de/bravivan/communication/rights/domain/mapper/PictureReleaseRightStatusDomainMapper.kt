/*
 * Translates a picture release status from the data layer into the domain status with the same
 * name, released or not released.
 */
package de.bravivan.communication.rights.domain.mapper

import de.bravivan.communication.contract.rights.domain.model.PictureReleaseRightStatus
import de.bravivan.communication.rights.data.model.PictureReleaseRightStatusResponse

import mapping.DomainMapper

class PictureReleaseRightStatusDomainMapper : DomainMapper<PictureReleaseRightStatusResponse, PictureReleaseRightStatus> {
    /**
     * The when has no else branch, so each new response constant must get a branch here.
     */
    override fun map(from: PictureReleaseRightStatusResponse) = when (from) {
        PictureReleaseRightStatusResponse.RELEASED -> PictureReleaseRightStatus.RELEASED
        PictureReleaseRightStatusResponse.NOT_RELEASED -> PictureReleaseRightStatus.NOT_RELEASED
    }
}
