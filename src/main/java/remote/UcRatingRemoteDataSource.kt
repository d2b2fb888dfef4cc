/*
 * Wraps the rating layer's three calls and turns each ApiResult into the shared Result, with a
 * failure becoming the throwable built by toThrowable. Both posts convert the screen origin
 * through toRequest first and share toUnitResult.
 */
package remote

import de.bravivan.core.models.Result
import de.bravivan.dorderia.contract.domain.model.DordeRiaLayerOrigin
import de.bravivan.dorderia.data.remote.api.DordeRiaApi
import de.bravivan.dorderia.data.remote.model.DordeRiaAnswerRequest
import de.bravivan.dorderia.data.remote.model.DordeRiaCancelRequest
import de.bravivan.dorderia.data.remote.model.DordeRiaLayerOriginRequest
import de.bravivan.dorderia.data.remote.model.DordeRiaLayerResponse
import network.result.ApiResult

/**
 * Calls of the rating layer, with the domain origin mapped onto the request's names.
 */
class UcRatingRemoteDataSource(
    private val dordeRiaApi: DordeRiaApi
) {
    suspend fun getShowDordeRiaLayer(): Result<DordeRiaLayerResponse> =
        when (val result = dordeRiaApi.getShowLayer()) {
            is ApiResult.Success -> Result.Success(result.entity)
            is ApiResult.ApiFailure -> Result.Error(result.toThrowable())
        }

    suspend fun postDordeRiaAnswer(layerOrigin: DordeRiaLayerOrigin, rating: Int): Result<Unit> =
        dordeRiaApi.postRatingAnswer(DordeRiaAnswerRequest(layerOrigin.toRequest(), rating)).toUnitResult()

    suspend fun postDordeRiaCancellation(layerOrigin: DordeRiaLayerOrigin): Result<Unit> =
        dordeRiaApi.postRatingCancellation(DordeRiaCancelRequest(layerOrigin.toRequest())).toUnitResult()

    /**
     * The error type is star-projected, so any API error type fits; the success payload is
     * discarded and replaced by Unit.
     */
    private fun ApiResult<Unit, *>.toUnitResult(): Result<Unit> = when (this) {
        is ApiResult.Success -> Result.Success(Unit)
        is ApiResult.ApiFailure -> Result.Error(toThrowable())
    }

    /**
     * Has no else branch, so adding an origin breaks the build until it is mapped. Three names
     * carry straight over; the matches list goes out as PARTNER_SUGGESTIONS and the matching
     * screen as PARTNER_AND_ME, so a rating cancelled on the matching screen sends PARTNER_AND_ME.
     */
    private fun DordeRiaLayerOrigin.toRequest(): DordeRiaLayerOriginRequest = when (this) {
        DordeRiaLayerOrigin.FAVORITES_SCREEN -> DordeRiaLayerOriginRequest.FAVORITES
        DordeRiaLayerOrigin.VISITORS_SCREEN -> DordeRiaLayerOriginRequest.VISITORS
        DordeRiaLayerOrigin.MESSENGER_SCREEN -> DordeRiaLayerOriginRequest.MESSENGER
        DordeRiaLayerOrigin.MATCHES_LIST_SCREEN -> DordeRiaLayerOriginRequest.PARTNER_SUGGESTIONS
        DordeRiaLayerOrigin.MATCHING_SCREEN -> DordeRiaLayerOriginRequest.PARTNER_AND_ME
    }
}
