/*
 * Translates a favorite status from the data layer into the domain status with the same name, one
 * constant to one constant, without any other state or input.
 */
package de.bravivan.communication.rights.domain.mapper

import de.bravivan.communication.contract.rights.domain.model.FavoriteRightStatus
import de.bravivan.communication.rights.data.model.FavoriteRightStatusResponse

import mapping.DomainMapper

class FavoriteRightStatusDomainMapper : DomainMapper<FavoriteRightStatusResponse, FavoriteRightStatus> {
    /**
     * The when has no else branch, so every response constant must be covered here.
     */
    override fun map(from: FavoriteRightStatusResponse) = when (from) {
        FavoriteRightStatusResponse.ADD_FAVORITE -> FavoriteRightStatus.ADD_FAVORITE
        FavoriteRightStatusResponse.REMOVE_FAVORITE -> FavoriteRightStatus.REMOVE_FAVORITE
    }
}
