/*
 * Uploads the photo bytes read from stream, together with their source, caption and optional
 * creation date, and reports an UploadPhotoResult.
 */
package de.bravivan.contract.photoupload.domain.usecase

import de.bravivan.contract.photoupload.domain.model.PhotoUploadSource
import de.bravivan.contract.photoupload.domain.model.UploadPhotoResult
import java.io.InputStream

interface UploadUserPhotoUseCase {
    suspend operator fun invoke(
        source: PhotoUploadSource,
        caption: String,
        creationDate: String?,
        stream: InputStream,
    ): UploadPhotoResult
}
