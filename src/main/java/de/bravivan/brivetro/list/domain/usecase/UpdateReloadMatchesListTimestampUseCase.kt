/*
 * Schedules the next matches-list reload by storing a timestamp twenty minutes after the current
 * time.
 */
package de.bravivan.brivetro.list.domain.usecase

import de.bravivan.brivetro.list.domain.repository.ReloadMatchesListTimestampRepository
import time.TimeProvider
import java.util.concurrent.TimeUnit

class UpdateReloadMatchesListTimestampUseCase(
    private val reloadMatchesListTimestampRepository: ReloadMatchesListTimestampRepository,
    private val timeProvider: TimeProvider
) {
    private val minutesUntilReload = 20L

    fun updateReloadMatchesListTimestamp() {
        // With a current time of 1,000,000 ms, the stored value is 1,000,000 + 1,200,000 =
        // 2,200,000 ms.
        val timeStampToReloadLists = timeProvider.currentTimeMillis() + TimeUnit.MINUTES.toMillis(minutesUntilReload)
        reloadMatchesListTimestampRepository.timestamp = timeStampToReloadLists
    }
}
