/*
 * Exposes the timer repository's countdown flow, unchanged, through the shared use-case contract.
 */
package de.bravivan.datetime.timer.domain.usecase

import de.bravivan.contract.datetime.domain.model.TimerAction
import de.bravivan.contract.datetime.domain.usecase.ObserveTimerActionUseCase
import de.bravivan.datetime.timer.domain.repository.TimerRepository
import kotlinx.coroutines.flow.Flow
import java.util.Date

class ObserveTimerActionUseCaseImpl(
    private val timerRepository: TimerRepository
) : ObserveTimerActionUseCase {
    /**
     * With TimerRepositoryImpl the flow is cold, so each collector gets its own countdown.
     */
    override fun invoke(end: Date): Flow<TimerAction> = timerRepository.observeTimer(end)
}
