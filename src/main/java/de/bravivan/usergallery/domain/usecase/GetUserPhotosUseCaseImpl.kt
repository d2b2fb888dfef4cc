/*
 * Implements the get-photos use case as a direct pass-through to the repository, so the Result and
 * any error in it come back exactly as the repository produced them.
 */
package de.bravivan.usergallery.domain.usecase

import de.bravivan.contract.usergallery.domain.model.UserPhoto
import de.bravivan.contract.usergallery.domain.usecase.GetUserPhotosUseCase
import de.bravivan.core.models.Result
import de.bravivan.usergallery.domain.UserGalleryRepository

internal class GetUserPhotosUseCaseImpl(
    private val repository: UserGalleryRepository
) : GetUserPhotosUseCase {
    override suspend fun invoke(): Result<List<UserPhoto>> = repository.getUserPhotos()
}
