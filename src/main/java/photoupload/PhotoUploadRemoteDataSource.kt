/*
 * Wraps the photo upload API and turns its ApiResult responses into domain results. One method
 * fetches content and maps it to PhotoUploadAlriRiaContent, and the other uploads an image stream
 * as form data. Each method makes one API call and maps its success and failure cases, and nothing
 * is kept between calls.
 */
package photoupload

import de.bravivan.contract.photoupload.domain.model.PhotoUploadSource
import de.bravivan.contract.photoupload.domain.model.UploadPhotoResult
import de.bravivan.core.models.Result
import de.bravivan.photoupload.data.remote.api.PhotoUploadApi
import de.bravivan.photoupload.domain.model.PhotoUploadAlriRiaContent
import app.photoupload.focus.PhotoUploadAlriRiaContentMapper
import formdata.PhotoUploadFileFormDataFactory
import java.io.InputStream
import network.result.ApiResult

class PhotoUploadRemoteDataSource(
    private val photoUploadApi: PhotoUploadApi,
    private val photoUploadFileFormDataFactory: PhotoUploadFileFormDataFactory,
    private val userPersonalDataResponseToPhotoUploadAlriRiaContentMapper: PhotoUploadAlriRiaContentMapper,
) {
    suspend fun getAlriRiaContent(): Result<PhotoUploadAlriRiaContent> {
        // On failure, no payload is read; the ApiFailure is turned into a Throwable for
        // Result.Error.
        return when (val result = photoUploadApi.getAlriRia()) {
            is ApiResult.Success -> Result.Success(userPersonalDataResponseToPhotoUploadAlriRiaContentMapper.map(result.entity))
            is ApiResult.ApiFailure -> Result.Error(result.toThrowable())
        }
    }

    suspend fun uploadPhoto(
        photoUploadSource: PhotoUploadSource,
        fileName: String,
        mimeType: String?,
        stream: InputStream
    ): UploadPhotoResult {
        // The stream is wrapped into a form-data part before the request is sent; mimeType may be
        // null and is passed on unchanged.
        val photoPart = photoUploadFileFormDataFactory.create(stream)
        // Branches are tried in order, so ApiErrorWithPayload is matched before the ApiFailure
        // branch, which reports only the status code with no error entity. The payload must be
        // null or a Throwable, or the cast throws ClassCastException.
        return when (val response = photoUploadApi.uploadPhoto(photoUploadSource, fileName, mimeType, photoPart)) {
            is ApiResult.Success -> UploadPhotoResult.Success
            is ApiResult.ApiFailure.ApiErrorWithPayload -> UploadPhotoResult.Error(
                statusCode = response.statusCode,
                errorEntity = response.errorEntity as Throwable?
            )
            is ApiResult.ApiFailure -> UploadPhotoResult.Error(
                statusCode = response.statusCode,
                errorEntity = null
            )
        }
    }
}
