package de.bravivan.messenger.unreadmessagecount.domain.usecase

import de.bravivan.messenger.unreadmessagecount.data.UnreadMessageCountRepository
import kotlinx.coroutines.flow.Flow
import unread.ObserveUnreadMessageCountUseCase

class ObserveUnreadMessageCountUseCaseImpl(
    private val repository: UnreadMessageCountRepository,
) : ObserveUnreadMessageCountUseCase {
    override fun invoke(): Flow<Int> = repository.observeUnreadMessageCount()
}
