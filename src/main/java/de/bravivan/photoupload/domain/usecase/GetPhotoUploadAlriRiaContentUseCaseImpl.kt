/*
 * Implements the contract by delegating straight to the repository, with no caching, mapping or
 * error handling of its own.
 */
package de.bravivan.photoupload.domain.usecase

import de.bravivan.photoupload.domain.PhotoUploadRepository

class GetPhotoUploadAlriRiaContentUseCaseImpl(private val photoUploadRepository: PhotoUploadRepository) : GetPhotoUploadAlriRiaContentUseCase {
    override suspend operator fun invoke() = photoUploadRepository.getAlriRiaContent()
}
