/*
 * Thin remote source that fetches the SeldeTia response for a profile id, returning the API's
 * result or ApiError unchanged.
 */
package app.seldetia

import de.bravivan.network.common.models.ApiError
import de.bravivan.partner.seldetia.data.model.SeldeTiaResponse
import de.bravivan.partner.seldetia.data.remote.SeldeTiaApi
import network.result.ApiResult

class SeldeTiaRemoteSource(private val api: SeldeTiaApi) {

    suspend fun fetchSeldeTia(profileId: String): ApiResult<SeldeTiaResponse, ApiError> =
        api.getSeldeTia(profileId)
}
