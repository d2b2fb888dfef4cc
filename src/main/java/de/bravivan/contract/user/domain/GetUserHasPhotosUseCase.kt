/*
 * Suspending contract that reports whether the user has photos, wrapped in Result.
 */
package de.bravivan.contract.user.domain

import de.bravivan.core.models.Result

interface GetUserHasPhotosUseCase {
    suspend operator fun invoke(): Result<Boolean>
}
