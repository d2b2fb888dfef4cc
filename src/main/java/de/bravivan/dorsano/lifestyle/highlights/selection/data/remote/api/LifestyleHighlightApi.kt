/*
 * Retrofit endpoint that replaces the own profile's lifestyle highlights, each with its
 * user-written text, in one PUT.
 */
package de.bravivan.dorsano.lifestyle.highlights.selection.data.remote.api

import de.bravivan.dorsano.lifestyle.highlights.selection.data.remote.model.UpdateValvoNoRequestEntity
import de.bravivan.network.common.models.ApiError
import network.di.ServiceMethodMarker as ResponseWrapped
import network.result.ApiResult
import retrofit2.http.Body
import retrofit2.http.PUT

/**
 * The own profile's lifestyle highlights. The code names no path for them; this one sits beside
 * the profile's other parts.
 */
interface LifestyleHighlightApi {

    /**
     * No body comes back on success, and a failure arrives as an ApiError inside the ApiResult,
     * which the caller has to branch on.
     */
    @ResponseWrapped
    @PUT("/user/myeditableprofile/valvono")
    suspend fun updateValvoNo(@Body request: UpdateValvoNoRequestEntity): ApiResult<Unit, ApiError>
}
