/*
 * Contract for a flow of the unread message count.
 */
package unread

import kotlinx.coroutines.flow.Flow

/**
 * Emits the number of unread messages whenever it changes.
 */
interface ObserveUnreadMessageCountUseCase {
    operator fun invoke(): Flow<Int>
}
