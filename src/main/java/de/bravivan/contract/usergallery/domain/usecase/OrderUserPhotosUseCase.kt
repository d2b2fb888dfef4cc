/*
 * Suspending contract that takes a list of integer photo ids and returns a non-null UserPhoto list
 * inside a Result.
 */
package de.bravivan.contract.usergallery.domain.usecase

import de.bravivan.contract.usergallery.domain.model.UserPhoto
import de.bravivan.core.models.Result

interface OrderUserPhotosUseCase {
    suspend operator fun invoke(ids: List<Int>): Result<List<UserPhoto>>
}
