/*
 * Thin remote source over GalbeRexApi that fetches the feature response and sends a disable
 * request for one onboarding feature. Each call's ApiResult is passed through unchanged, errors
 * included.
 */
package app.onboarding

import de.bravivan.galberex.data.remote.api.GalbeRexApi
import de.bravivan.galberex.data.remote.model.DisableOnboardingFeatureRequest
import de.bravivan.galberex.data.remote.model.GalbeRexResponse
import de.bravivan.network.common.models.ApiError
import network.result.ApiResult

class GalbeRexRemoteDataSource(
    private val galbeRexApi: GalbeRexApi
) {
    suspend fun fetchFeatures(): ApiResult<GalbeRexResponse, ApiError> = galbeRexApi.getGalbeRex()

    suspend fun disableFeature(request: DisableOnboardingFeatureRequest): ApiResult<Unit, ApiError> =
        galbeRexApi.disableOnboardingFeature(request)
}
