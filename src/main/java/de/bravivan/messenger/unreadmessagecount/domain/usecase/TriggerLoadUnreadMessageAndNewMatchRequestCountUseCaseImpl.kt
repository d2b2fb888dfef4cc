package de.bravivan.messenger.unreadmessagecount.domain.usecase

import de.bravivan.contract.messaging.base.domain.usecase.TriggerLoadUnreadMessageAndNewMatchRequestCountUseCase
import de.bravivan.messenger.unreadmessagecount.data.UnreadMessageCountRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Loads the unread message count in the application's scope; its observers get the new count. The
 * new match requests are counted as the realtime channel reports them (the count call answers no
 * request count in this build).
 */
class TriggerLoadUnreadMessageAndNewMatchRequestCountUseCaseImpl(
    private val coroutineScope: CoroutineScope,
    private val repository: UnreadMessageCountRepository,
) : TriggerLoadUnreadMessageAndNewMatchRequestCountUseCase {
    override fun invoke() {
        coroutineScope.launch { repository.load() }
    }
}
