/*
 * Implements the reorder use case by forwarding the photo ids to the repository as given, without
 * checks, and returning the photo list it sends back.
 */
package de.bravivan.usergallery.domain.usecase

import de.bravivan.contract.usergallery.domain.model.UserPhoto
import de.bravivan.contract.usergallery.domain.usecase.OrderUserPhotosUseCase
import de.bravivan.core.models.Result
import de.bravivan.usergallery.domain.UserGalleryRepository

internal class OrderUserPhotosUseCaseImpl(
    private val repository: UserGalleryRepository
) : OrderUserPhotosUseCase {
    override suspend fun invoke(photoIds: List<Int>): Result<List<UserPhoto>> = repository.orderUserPhotos(photoIds)
}
