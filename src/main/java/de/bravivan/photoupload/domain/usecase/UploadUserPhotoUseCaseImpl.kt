/*
 * Implements the upload use case as a pass-through. All four arguments go unchanged to the
 * repository, and its UploadPhotoResult is returned as is.
 */
package de.bravivan.photoupload.domain.usecase

import de.bravivan.contract.photoupload.domain.model.PhotoUploadSource
import de.bravivan.contract.photoupload.domain.model.UploadPhotoResult
import de.bravivan.contract.photoupload.domain.usecase.UploadUserPhotoUseCase
import de.bravivan.photoupload.domain.PhotoUploadRepository
import java.io.InputStream

class UploadUserPhotoUseCaseImpl(
    private val photoUploadRepository: PhotoUploadRepository
) : UploadUserPhotoUseCase {
    /**
     * This method neither reads nor closes the stream; the repository's handling decides how long
     * it stays open.
     */
    override suspend fun invoke(
        source: PhotoUploadSource,
        caption: String,
        creationDate: String?,
        stream: InputStream
    ): UploadPhotoResult = photoUploadRepository.uploadPhoto(source, caption, creationDate, stream)
}
