/*
 * It does not suspend and returns nothing, so the counts must be read from their observers.
 */
package de.bravivan.contract.messaging.base.domain.usecase

/**
 * Starts loading the unread message count and the count of new match requests; the results
 * reach their observers.
 */
interface TriggerLoadUnreadMessageAndNewMatchRequestCountUseCase {
    operator fun invoke()
}
