/*
 * Turns an end date into a cold flow of countdown ticks that carry the remaining milliseconds,
 * followed by one finish action.
 */
package de.bravivan.datetime.timer.data

import de.bravivan.contract.datetime.domain.model.TimerAction
import de.bravivan.datetime.timer.domain.repository.TimerRepository
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import time.TimeProvider
import java.util.Date

/**
 * Ticks once a second until end; an end in the past finishes at once.
 */
class TimerRepositoryImpl(
    private val timeProvider: TimeProvider
) : TimerRepository {

    /**
     * The remaining time is read again from the clock on every round, so delay drift never adds
     * up. An end 2500 ms ahead gives ticks near 2500, 1500 and 500, then a wait of 500 ms, then
     * the finish action.
     */
    override fun observeTimer(end: Date): Flow<TimerAction> = flow {
        var remaining = end.time - timeProvider.now()
        while (remaining > 0) {
            emit(TimerAction.TimerTick(remaining))
            // The last wait is cut to the remaining time so the finish does not come late.
            delay(minOf(remaining, TICK_MILLIS))
            remaining = end.time - timeProvider.now()
        }
        emit(TimerAction.TimerFinished)
    }

    private companion object {
        const val TICK_MILLIS = 1000L
    }
}
