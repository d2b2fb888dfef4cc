/*
 * Declares a suspending upload of a user photo read from a stream, with its source, an optional
 * description and a file extension, returning an UploadPhotoResult.
 */
package de.bravivan.photoupload.domain.usecase

import de.bravivan.photoupload.domain.model.PhotoUploadSource
import de.bravivan.photoupload.domain.model.UploadPhotoResult
import java.io.InputStream

interface UploadUserPhotoUseCase {
    suspend operator fun invoke(
        type: PhotoUploadSource,
        description: String?,
        fileExt: String,
        inputStream: InputStream
    ): UploadPhotoResult
}
