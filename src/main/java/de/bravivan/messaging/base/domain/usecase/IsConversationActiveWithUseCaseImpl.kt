/*
 * Implements the contract use case by calling ActiveConversationStore.isActive for the user id
 * synchronously, with no other logic.
 */
package de.bravivan.messaging.base.domain.usecase

import de.bravivan.contract.messaging.base.domain.usecase.IsConversationActiveWithUseCase
import repository.ActiveConversationStore

class IsConversationActiveWithUseCaseImpl(private val activeConversationStore: ActiveConversationStore) :
    IsConversationActiveWithUseCase {

    override fun invoke(userId: String): Boolean = activeConversationStore.isActive(userId)
}
