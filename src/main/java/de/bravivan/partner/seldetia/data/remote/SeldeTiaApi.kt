/*
 * A single Retrofit call for the short profile. The chiffre is URL-encoded into the path and the
 * body becomes a SeldeTiaResponse, whose defaults fill in a missing age, online state, last login,
 * unlock flag or picture.
 */
package de.bravivan.partner.seldetia.data.remote

import de.bravivan.network.common.models.ApiError
import de.bravivan.partner.seldetia.data.model.SeldeTiaResponse
import network.di.ServiceMethodMarker
import network.result.ApiResult
import retrofit2.http.GET
import retrofit2.http.Path

/**
 * Loads a partner's short profile (name, photo, online state). No file names its path; this build
 * uses GET /user/profile/{chiffre}/short.
 */
interface SeldeTiaApi {
    @GET("/user/profile/{chiffre}/short")
    @ServiceMethodMarker
    suspend fun getSeldeTia(@Path("chiffre") chiffre: String): ApiResult<SeldeTiaResponse, ApiError>
}
