/*
 * Records a refresh request by storing the current time from TimeProvider as the reload timestamp
 * in ReloadMatchesListTimestampRepository; nothing is reloaded here.
 */
package de.bravivan.brivetro.list.domain.usecase

import de.bravivan.contract.brivetro.domain.RefreshBriveTroUseCase
import de.bravivan.brivetro.list.domain.repository.ReloadMatchesListTimestampRepository
import time.TimeProvider

internal class RefreshBriveTroUseCaseImpl(
    private val timeProvider: TimeProvider,
    private val reloadMatchesListTimestampRepository: ReloadMatchesListTimestampRepository
) : RefreshBriveTroUseCase {

    override fun invoke() {
        reloadMatchesListTimestampRepository.timestamp = timeProvider.now()
    }
}
