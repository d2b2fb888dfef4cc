/*
 * Turns an end date into a flow of timer actions, so collectors get nothing more once
 * TimerFinished arrives.
 */
package de.bravivan.contract.datetime.domain.usecase

import de.bravivan.contract.datetime.domain.model.TimerAction
import kotlinx.coroutines.flow.Flow
import java.util.Date

interface ObserveTimerActionUseCase {
    /**
     * Counts down to end; the flow completes after TimerFinished.
     */
    operator fun invoke(end: Date): Flow<TimerAction>
}
