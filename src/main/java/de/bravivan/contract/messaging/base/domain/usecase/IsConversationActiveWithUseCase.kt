/*
 * Answers right away, without suspending, for a user id given as a plain String.
 */
package de.bravivan.contract.messaging.base.domain.usecase

/**
 * Whether the conversation with this user is open on screen right now.
 */
interface IsConversationActiveWithUseCase {
    operator fun invoke(userId: String): Boolean
}
