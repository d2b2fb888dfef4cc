/*
 * Repository over the remote photo-upload source. Loading the focus content never fails outward:
 * an error becomes a record of blank strings. Uploads pass straight through and return the data
 * source's own result.
 */
package photoupload.data

import de.bravivan.contract.photoupload.domain.model.PhotoUploadSource
import de.bravivan.contract.photoupload.domain.model.UploadPhotoResult
import de.bravivan.core.models.Result
import de.bravivan.photoupload.domain.PhotoUploadRepository
import de.bravivan.photoupload.domain.model.PhotoUploadAlriRiaContent
import photoupload.PhotoUploadRemoteDataSource
import java.io.InputStream

class PhotoUploadRepositoryImpl(
    private val photoUploadRemoteDataSource: PhotoUploadRemoteDataSource,
) : PhotoUploadRepository {
    // Returned when the focus card content cannot be loaded
    private val emptyContent = PhotoUploadAlriRiaContent(
        displayName = "",
        age = "",
        occupation = "",
    )

    override suspend fun getAlriRiaContent(): PhotoUploadAlriRiaContent {
        // Any Result.Error maps to emptyContent, so callers cannot tell a failure from real data
        // and must treat blank fields as missing.
        return when (val result = photoUploadRemoteDataSource.getAlriRiaContent()) {
            is Result.Error -> emptyContent
            is Result.Success -> result.data
        }
    }

    override suspend fun uploadPhoto(
        source: PhotoUploadSource,
        fileName: String,
        mimeType: String?,
        stream: InputStream,
    ): UploadPhotoResult {
        // No mapping or error handling is added here, and the stream is handed on without being
        // closed in this method.
        return photoUploadRemoteDataSource.uploadPhoto(
            photoUploadSource = source,
            fileName = fileName,
            mimeType = mimeType,
            stream = stream,
        )
    }
}
