/*
 * Maps a picture-release status string to PictureReleaseRightStatus, treating anything other than
 * RELEASED as NOT_RELEASED.
 */
package communication.rights

import mapper.Mapper
import de.bravivan.communication.contract.rights.data.remote.model.PictureReleaseRightStatusResponse
import de.bravivan.communication.contract.rights.domain.model.PictureReleaseRightStatus

class PictureReleaseRightStatusMapper : Mapper<PictureReleaseRightStatusResponse, PictureReleaseRightStatus> {
    /**
     * The NOT_RELEASED branch and the fallback give the same result; only the exact string
     * RELEASED produces RELEASED.
     */
    override fun map(from: PictureReleaseRightStatusResponse) = when (from.status) {
        "RELEASED" -> PictureReleaseRightStatus.RELEASED
        "NOT_RELEASED" -> PictureReleaseRightStatus.NOT_RELEASED
        else -> PictureReleaseRightStatus.NOT_RELEASED
    }
}
