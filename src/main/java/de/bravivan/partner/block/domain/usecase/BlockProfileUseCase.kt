/*
 * Wraps the repository call so that side effects follow its result. On success every injected
 * listener receives the blocked chiffre, and on error the reporter is triggered.
 */
package de.bravivan.partner.block.domain.usecase

import de.bravivan.core.models.Result
import de.bravivan.partner.block.domain.OnProfileBlockedListener
import de.bravivan.partner.block.domain.repository.BlockProfileRepository
import reporting.ErrorReporter

/**
 * Use case for blocking a profile. This blocks a profile and notifies all listeners.
 */
class BlockProfileUseCase(
    private val blockProfileRepository: BlockProfileRepository,
    private val onProfileBlockedListeners: Set<@JvmSuppressWildcards OnProfileBlockedListener>
) {
    /**
     * The repository's result is returned unchanged through also. Listeners run only after a
     * success, so a failed block notifies none of them.
     */
    suspend operator fun invoke(chiffreToBlock: String): Result<Unit> =
        blockProfileRepository.blockProfile(chiffreToBlock).also {
            if (it is Result.Success) {
                onProfileBlockedListeners.forEach { listener -> listener.onProfileBlocked(chiffreToBlock) }
            } else if (it is Result.Error) {
                ErrorReporter.report()
            }
        }
}
