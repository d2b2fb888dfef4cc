/*
 * Maps each response favorite status to the domain constant of the same name.
 */
package de.bravivan.partner.favorite.domain.mapper

import de.bravivan.communication.contract.rights.domain.model.FavoriteRightStatus
import de.bravivan.partner.favorite.data.model.FavoriteRightStatusResponse

import mapping.DomainMapper

class FavoriteRightStatusDomainMapper : DomainMapper<FavoriteRightStatusResponse, FavoriteRightStatus> {

    /**
     * There is no else branch, so an added response constant breaks compilation until it is mapped
     * here.
     */
    override fun map(from: FavoriteRightStatusResponse) =
            when (from) {
                FavoriteRightStatusResponse.ADD_FAVORITE -> FavoriteRightStatus.ADD_FAVORITE
                FavoriteRightStatusResponse.REMOVE_FAVORITE -> FavoriteRightStatus.REMOVE_FAVORITE
            }
}
