/*
 * Success carries nothing; Error holds the HTTP status and a nullable throwable for the cause.
 */
package de.bravivan.contract.photoupload.domain.model

sealed class UploadPhotoResult {
    data object Success : UploadPhotoResult()

    /**
     * statusCode 0 means the request got no HTTP response (no connection).
     */
    data class Error(val statusCode: Int, val errorEntity: Throwable?) : UploadPhotoResult()
}
