/*
 * Domain contract for observing a countdown toward a fixed end date.
 */
package de.bravivan.datetime.timer.domain.repository

import de.bravivan.contract.datetime.domain.model.TimerAction
import kotlinx.coroutines.flow.Flow
import java.util.Date

interface TimerRepository {
    fun observeTimer(end: Date): Flow<TimerAction>
}
