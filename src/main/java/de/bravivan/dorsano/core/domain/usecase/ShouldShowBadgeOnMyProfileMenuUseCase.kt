/*
 * Exposes the my-profile menu badge flag as a Flow taken from ShouldShowBadgeRepository.
 */
package de.bravivan.dorsano.core.domain.usecase

import profile.editable.ShouldShowBadgeRepository

import kotlinx.coroutines.flow.Flow

class ShouldShowBadgeOnMyProfileMenuUseCase(
    private val shouldShowBadgeOnMyProfileMenuRepository: ShouldShowBadgeRepository
) {

    /**
     * The Flow is built without suspending, so collectors receive whatever the repository emits.
     */
    operator fun invoke(): Flow<Boolean> =
        shouldShowBadgeOnMyProfileMenuRepository.observeShouldShowBadge()
}
