/*
 * Suspending contract that yields one approved UserPhoto, or null.
 */
package de.bravivan.contract.usergallery.domain.usecase

import de.bravivan.contract.usergallery.domain.model.UserPhoto

interface GetApprovedUserPhotoUseCase {
    suspend operator fun invoke(): UserPhoto?
}
