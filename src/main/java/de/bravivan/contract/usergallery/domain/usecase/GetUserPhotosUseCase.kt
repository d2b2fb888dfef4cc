/*
 * Suspending contract that lists UserPhoto items inside a Result, where the list itself may be
 * null.
 */
package de.bravivan.contract.usergallery.domain.usecase

import de.bravivan.contract.usergallery.domain.model.UserPhoto
import de.bravivan.core.models.Result

interface GetUserPhotosUseCase {
    suspend operator fun invoke(): Result<List<UserPhoto>?>
}
