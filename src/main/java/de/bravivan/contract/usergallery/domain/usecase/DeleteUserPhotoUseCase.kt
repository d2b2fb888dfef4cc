/*
 * Suspending contract that deletes the user photo with the given integer id and reports a Result.
 */
package de.bravivan.contract.usergallery.domain.usecase

import de.bravivan.core.models.Result

interface DeleteUserPhotoUseCase {
    suspend operator fun invoke(id: Int): Result<Unit>
}
