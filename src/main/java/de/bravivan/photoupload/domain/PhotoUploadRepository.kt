/*
 * Domain-side contract for the alriria content and the photo upload. The upload takes a raw
 * InputStream and returns a domain UploadPhotoResult instead of an ApiResult.
 */
package de.bravivan.photoupload.domain

import de.bravivan.contract.photoupload.domain.model.PhotoUploadSource
import de.bravivan.contract.photoupload.domain.model.UploadPhotoResult
import de.bravivan.photoupload.domain.model.PhotoUploadAlriRiaContent
import java.io.InputStream

interface PhotoUploadRepository {
    suspend fun getAlriRiaContent(): PhotoUploadAlriRiaContent
    suspend fun uploadPhoto(
        source: PhotoUploadSource,
        caption: String,
        creationDate: String?,
        stream: InputStream
    ): UploadPhotoResult
}
