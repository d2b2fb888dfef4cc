/*
 * Keeps the count in memory in a MutableStateFlow that starts at 0. Observers get the current
 * value first, and a new instance starts again at 0.
 */
package de.bravivan.matchrequest.incoming.domain

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

/**
 * The count of incoming match requests that arrived since the list was last seen (the requests
 * tab's badge); realtime notifications of a new request raise it.
 */
class NewIncomingMatchRequestsAvailableRepository {

    private val newMatchRequestsCount = MutableStateFlow(0)

    fun observeNewMatchRequestsCount(): Flow<Int> = newMatchRequestsCount

    /**
     * update applies the change atomically, so increments made at the same time are not lost.
     */
    fun increaseNewMatchRequestsCount() = newMatchRequestsCount.update { it + 1 }

    fun resetNewMatchRequestsCount() = newMatchRequestsCount.update { 0 }
}
