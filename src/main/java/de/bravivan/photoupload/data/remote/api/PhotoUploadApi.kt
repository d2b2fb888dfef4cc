/*
 * Declares the Retrofit endpoints for fetching the alriria data and posting a user photo. Both
 * suspend and return an ApiResult that holds either the decoded body or an ApiError.
 */
package de.bravivan.photoupload.data.remote.api

import de.bravivan.contract.photoupload.domain.model.PhotoUploadSource
import de.bravivan.network.common.models.ApiError
import de.bravivan.photoupload.data.model.UserPersonalDataResponse
import network.di.ServiceMethodMarker
import network.result.ApiResult
import okhttp3.MultipartBody
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query

interface PhotoUploadApi {
    @ServiceMethodMarker
    @GET("user/photos/alriria")
    suspend fun getAlriRia(): ApiResult<UserPersonalDataResponse, ApiError>

    /**
     * The image is sent as the single multipart part and the other values as query parameters. A
     * null creationDate is left out by Retrofit. The leading slash resolves the path from the host
     * root, unlike getAlriRia's relative path.
     */
    @ServiceMethodMarker
    @Multipart
    @POST("/user/photos")
    suspend fun uploadPhoto(
        @Query("photoUploadSource") photoUploadSource: PhotoUploadSource,
        @Query("caption") caption: String,
        @Query("creationDate") creationDate: String?,
        @Part image: MultipartBody.Part
    ): ApiResult<Unit, ApiError>
}
