/*
 * Adapts results from the remote data source into domain results. Fetching and reordering map each
 * photo response through the injected mapper. Deleting discards the response payload and returns
 * Unit. Errors from the data source are passed through unchanged.
 */
package usergallery.data

import de.bravivan.contract.usergallery.domain.model.UserPhoto
import de.bravivan.core.models.Result
import de.bravivan.core.mapper.Mapper
import de.bravivan.photoupload.data.remote.model.PhotoResponse
import de.bravivan.usergallery.domain.UserGalleryRepository

internal class UserGalleryRepositoryImpl(
    private val remoteDataSource: UserGalleryRemoteDataSource,
    private val photoMapper: Mapper<PhotoResponse, UserPhoto>
) : UserGalleryRepository {

    override suspend fun getUserPhotos(): Result<List<UserPhoto>> {
        return when (val getUserPhotosResult = remoteDataSource.getUserPhotos()) {
            is Result.Success -> {
                // A null photos list becomes an empty list, so a successful response without
                // photos still yields Success, not Error.
                Result.Success(getUserPhotosResult.data.photos?.map(photoMapper::map)
                    ?: emptyList())
            }
            is Result.Error -> {
                // The error is rewrapped so the result's type parameter becomes List<UserPhoto>.
                Result.Error(getUserPhotosResult.error)
            }
        }
    }

    override suspend fun deleteUserPhoto(photoId: Int): Result<Unit> {
        return when (val deleteResult = remoteDataSource.deleteUserPhoto(photoId)) {
            is Result.Success -> Result.Success(Unit)
            is Result.Error -> deleteResult
        }
    }

    /**
     * The photo list returned after reordering is mapped the same way as in getUserPhotos, with
     * null again becoming empty.
     */
    override suspend fun orderUserPhotos(photoOrder: List<Int>): Result<List<UserPhoto>> {
        return when (val photoOrderingResult = remoteDataSource.orderUserPhotos(photoOrder)) {
            is Result.Success -> {
                Result.Success(
                    photoOrderingResult.data.photos?.map(photoMapper::map) ?: emptyList()
                )
            }
            is Result.Error -> Result.Error(photoOrderingResult.error)
        }
    }
}
