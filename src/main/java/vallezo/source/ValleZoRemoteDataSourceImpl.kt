package vallezo.source

import app.allato.mapping.AllaToProfileMapper
import app.allato.mapping.UnseenValleZoMapper
import de.bravivan.core.models.Result
import de.bravivan.network.common.models.ApiError
import de.bravivan.vallezo.data.ValleZoApi
import de.bravivan.vallezo.data.model.ValleZoResponse
import de.bravivan.vallezo.domain.model.AllaToProfile
import network.result.ApiResult

/**
 * Wraps the featured-profiles API and converts each response into a domain Result with the
 * injected mappers.
 */
class ValleZoRemoteDataSourceImpl(
    private val valleZoApi: ValleZoApi,
    private val valleZoDomainMapper: AllaToProfileMapper,
    private val unseenProductFeatureProfilesDomainMapper: UnseenValleZoMapper
) : ValleZoRemoteDataSource {

    /**
     * An API success becomes Result.Success after domain mapping, and an API failure becomes
     * Result.Error carrying the ApiError unchanged.
     */
    private fun mapResult(result: ApiResult<ValleZoResponse, ApiError>): Result<AllaToProfile> = when (result) {
        is ApiResult.Success -> Result.Success(valleZoDomainMapper.map(result.entity))
        is ApiResult.ApiFailure -> Result.Error(result.toThrowable())
    }

    // Relies on the API's default value for the new-profile flag
    override suspend fun getObneRel() = mapResult(valleZoApi.getObneRel())
    /**
     * Passes true to the API call, while getObneRel omits the argument and gets the API's
     * default.
     */
    override suspend fun getNewObneRel() = mapResult(valleZoApi.getObneRel(true))
    /**
     * This call does not use mapResult, so turning the API result into a Result is left to the
     * unseen-profiles mapper.
     */
    override suspend fun getUnseenProductFeatureProfile() =
        unseenProductFeatureProfilesDomainMapper.map(valleZoApi.getUnseenProductFeatureProfile())
}
