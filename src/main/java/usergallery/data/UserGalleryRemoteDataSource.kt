/*
 * Each public call awaits the gallery API and converts its ApiResult through one private helper,
 * so all three share the same success and error mapping.
 */
package usergallery.data

import app.network.callconversion.NoContent
import de.bravivan.core.models.Result
import de.bravivan.photoupload.data.remote.model.PhotoOrderRequest
import de.bravivan.photoupload.data.remote.model.UserPhotosResponse
import de.bravivan.usergallery.data.remote.UserGalleryApi
import network.result.ApiResult

/**
 * Calls the own gallery's endpoints; a failed call becomes Result.Error with the failure.
 */
class UserGalleryRemoteDataSource(private val api: UserGalleryApi) {

    suspend fun getUserPhotos(): Result<UserPhotosResponse> = api.getUserPhotos().toResult()

    /**
     * The ids go into the request in the given list order, and the response brings back the
     * photos.
     */
    suspend fun orderUserPhotos(photoIds: List<Int>): Result<UserPhotosResponse> =
        api.orderUserPhotos(PhotoOrderRequest(photoIds)).toResult()

    suspend fun deleteUserPhoto(photoId: Int): Result<NoContent> = api.deleteUserPhoto(photoId).toResult()

    /**
     * The when covers both ApiResult subtypes; the error body type is ignored and only the
     * failure's throwable is kept.
     */
    private fun <T : Any> ApiResult<T, *>.toResult(): Result<T> = when (this) {
        is ApiResult.Success -> Result.Success(entity)
        is ApiResult.ApiFailure -> Result.Error(toThrowable())
    }
}
