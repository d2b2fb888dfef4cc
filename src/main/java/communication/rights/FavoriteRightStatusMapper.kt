/*
 * Maps the server's favorite-right status string to the FavoriteRightStatus enum, turning any
 * unrecognized value into REMOVE_FAVORITE.
 */
package communication.rights

import mapper.Mapper
import de.bravivan.communication.contract.rights.data.remote.model.FavoriteRightStatusResponse
import de.bravivan.communication.contract.rights.domain.model.FavoriteRightStatus

class FavoriteRightStatusMapper : Mapper<FavoriteRightStatusResponse, FavoriteRightStatus> {
    /**
     * Any other status string, for example "PENDING", also yields REMOVE_FAVORITE and is not
     * logged.
     */
    override fun map(from: FavoriteRightStatusResponse) = when (from.status) {
        "ADD_FAVORITE" -> FavoriteRightStatus.ADD_FAVORITE
        "REMOVE_FAVORITE" -> FavoriteRightStatus.REMOVE_FAVORITE
        else -> FavoriteRightStatus.REMOVE_FAVORITE
    }
}
