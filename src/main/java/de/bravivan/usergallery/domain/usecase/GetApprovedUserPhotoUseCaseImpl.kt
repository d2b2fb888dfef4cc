/*
 * Picks the first of the user's photos whose approval status is APPROVED, in the order the
 * repository lists them.
 */
package de.bravivan.usergallery.domain.usecase

import app.flow.ResultUnwrapper
import de.bravivan.contract.usergallery.domain.model.UserPhoto
import de.bravivan.contract.usergallery.domain.usecase.GetApprovedUserPhotoUseCase
import de.bravivan.core.models.ApprovalStatus
import de.bravivan.usergallery.domain.UserGalleryRepository

internal class GetApprovedUserPhotoUseCaseImpl(
    private val repository: UserGalleryRepository
) : GetApprovedUserPhotoUseCase {
    /**
     * When unwrapping yields null, or no photo is approved, this returns null.
     */
    override suspend fun invoke(): UserPhoto? = ResultUnwrapper.unwrap(repository.getUserPhotos())?.firstOrNull {
        it.approvalStatus == ApprovalStatus.APPROVED
    }
}
