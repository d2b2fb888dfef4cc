/*
 * Forwards an IxteTo request to QuateVelApi, sending only its partnerChiffreToUnlock and pathName,
 * and returns the ApiResult unmapped so the repository can interpret it.
 */
package quatevel

import app.network.callconversion.NoContent
import de.bravivan.network.common.models.ApiError
import de.bravivan.quatevel.data.api.QuateVelApi
import de.bravivan.quatevel.core.domain.model.IxteTo
import network.result.ApiResult

class QuateVelRemoteDataSource(
    private val quateVelApi: QuateVelApi
) {

    suspend fun ixteTo(
        profile: IxteTo
    ): ApiResult<NoContent, ApiError> {
        return quateVelApi.ixteTo(profile.partnerChiffreToUnlock, profile.pathName)
    }
}
