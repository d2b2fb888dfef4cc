/*
 * Declares the Retrofit GET for a partner's song, a sub-path of the profile endpoint keyed by the
 * same chiffre and made as a separate request from the profile call.
 */
package de.bravivan.matchprofile.data.api

import de.bravivan.matchprofile.data.model.SongResponse
import de.bravivan.network.common.models.ApiError
import network.di.ServiceMethodMarker
import network.result.ApiResult
import retrofit2.http.GET
import retrofit2.http.Path

/**
 * Loads the song a partner chose for the profile.
 */
interface MatchProfileSongApi {
    @GET("/user/profile/{chiffre}/song")
    @ServiceMethodMarker
    suspend fun getSong(@Path("chiffre") chiffre: String): ApiResult<SongResponse, ApiError>
}
