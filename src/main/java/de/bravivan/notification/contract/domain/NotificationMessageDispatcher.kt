/*
 * Contract the listener service calls for each push while a token exists; outcomes come back
 * through messageProcessedResult, not from dispatch.
 */
package de.bravivan.notification.contract.domain

import de.bravivan.core.models.Result
import de.bravivan.notification.contract.domain.model.NotificationDispatcherProcessingEvent
import de.bravivan.rtm.notifications.domain.model.NotificationMessage
import kotlinx.coroutines.flow.Flow

/**
 * Hands each realtime notification to the handler of its type and reports the outcome.
 */
interface NotificationMessageDispatcher {
    /**
     * One result per dispatched message: the processing event, or an error for a message without a
     * supported type.
     */
    val messageProcessedResult: Flow<Result<NotificationDispatcherProcessingEvent>>

    /**
     * Suspends, so the listener service calls it from a coroutine on its own scope.
     */
    suspend fun dispatch(message: NotificationMessage?)
}
