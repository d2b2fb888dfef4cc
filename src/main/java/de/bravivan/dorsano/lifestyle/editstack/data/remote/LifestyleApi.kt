/*
 * Retrofit endpoint that replaces the own profile's lifestyle selection with a single PUT of the
 * chosen identifiers.
 */
package de.bravivan.dorsano.lifestyle.editstack.data.remote

import de.bravivan.dorsano.lifestyle.editstack.data.remote.model.UpdateLifestylesRequest
import de.bravivan.network.common.models.ApiError
import network.di.ServiceMethodMarker as ResponseWrapped
import network.result.ApiResult
import retrofit2.http.Body
import retrofit2.http.PUT

/**
 * The own profile's lifestyles. The code names no path for them; this one sits beside the
 * profile's other parts.
 */
interface LifestyleApi {

    /**
     * No body comes back on success, and a failure arrives as an ApiError inside the ApiResult,
     * which callers have to branch on.
     */
    @ResponseWrapped
    @PUT("/user/myeditableprofile/lifestyles")
    suspend fun postLifestyles(@Body request: UpdateLifestylesRequest): ApiResult<Unit, ApiError>
}
