/*
 * Converts the wire favorite status into the domain FavoriteRightStatus one constant to one,
 * keeping the same names.
 */
package de.bravivan.matchprofile.domain.mapper

import de.bravivan.communication.contract.rights.domain.model.FavoriteRightStatus
import de.bravivan.matchprofile.data.model.FavoriteRightStatusResponse
import mapper.DomainMapper

class FavoriteRightStatusDomainMapper : DomainMapper<FavoriteRightStatusResponse, FavoriteRightStatus> {
    override fun map(from: FavoriteRightStatusResponse): FavoriteRightStatus {
        // The when has no else branch, so adding a constant to either enum stops compilation until
        // it is mapped here.
        return when (from) {
            FavoriteRightStatusResponse.ADD_FAVORITE -> FavoriteRightStatus.ADD_FAVORITE
            FavoriteRightStatusResponse.REMOVE_FAVORITE -> FavoriteRightStatus.REMOVE_FAVORITE
        }
    }
}
