/*
 * Implements the delete-photo use case by passing the id straight to the repository and returning
 * its Result unchanged, with no extra checks.
 */
package de.bravivan.usergallery.domain.usecase

import de.bravivan.contract.usergallery.domain.usecase.DeleteUserPhotoUseCase
import de.bravivan.core.models.Result
import de.bravivan.usergallery.domain.UserGalleryRepository

internal class DeleteUserPhotoUseCaseImpl(
    private val repository: UserGalleryRepository
) : DeleteUserPhotoUseCase {
    override suspend fun invoke(photoId: Int): Result<Unit> = repository.deleteUserPhoto(photoId)
}
