/*
 * Declares the Retrofit endpoints for the user's photo gallery: list the photos, send a new order,
 * and delete one photo. Each suspend call returns an ApiResult holding either a typed body or an
 * ApiError.
 */
package de.bravivan.usergallery.data.remote

import app.network.callconversion.NoContent
import de.bravivan.network.common.models.ApiError
import de.bravivan.photoupload.data.remote.model.PhotoOrderRequest
import de.bravivan.photoupload.data.remote.model.UserPhotosResponse
import network.di.ServiceMethodMarker
import network.result.ApiResult
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface UserGalleryApi {
    @ServiceMethodMarker
    @GET("/user/photos")
    suspend fun getUserPhotos(): ApiResult<UserPhotosResponse, ApiError>

    /**
     * Sends the order in the request body and gets back a UserPhotosResponse, the same type the
     * GET returns.
     */
    @ServiceMethodMarker
    @POST("/user/photos/order")
    suspend fun orderUserPhotos(@Body photoOrderRequest: PhotoOrderRequest): ApiResult<UserPhotosResponse, ApiError>

    /**
     * The id fills the {photoId} path segment, and success carries NoContent.
     */
    @ServiceMethodMarker
    @DELETE("/user/photos/{photoId}")
    suspend fun deleteUserPhoto(@Path("photoId") photoId: Int): ApiResult<NoContent, ApiError>
}
