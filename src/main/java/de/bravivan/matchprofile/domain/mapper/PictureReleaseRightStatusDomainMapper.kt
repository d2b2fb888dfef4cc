/*
 * Translates the response's picture release status into the contract enum, mapping each entry to
 * the entry of the same name.
 */
package de.bravivan.matchprofile.domain.mapper

import de.bravivan.communication.contract.rights.domain.model.PictureReleaseRightStatus
import de.bravivan.matchprofile.data.model.PictureReleaseRightStatusResponse
import mapper.DomainMapper

class PictureReleaseRightStatusDomainMapper : DomainMapper<PictureReleaseRightStatusResponse, PictureReleaseRightStatus> {
    override fun map(from: PictureReleaseRightStatusResponse): PictureReleaseRightStatus {
        // The when is exhaustive over both entries, so adding a response entry breaks compilation
        // until it is mapped.
        return when (from) {
            PictureReleaseRightStatusResponse.RELEASED -> PictureReleaseRightStatus.RELEASED
            PictureReleaseRightStatusResponse.NOT_RELEASED -> PictureReleaseRightStatus.NOT_RELEASED
        }
    }
}
