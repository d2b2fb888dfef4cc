/*
 * Throttles full reloads by comparing the time since the last one with a configured duration.
 */
package de.bravivan.chats.domain.usecase

import de.bravivan.chats.contract.domain.usecase.RequestChatListRefreshUseCase
import de.bravivan.chats.domain.ChatListCacheDurationProvider
import de.bravivan.chats.domain.ChatListRepository
import time.TimeProvider

class RequestChatListRefreshUseCaseImpl(
    private val repo: ChatListRepository,
    private val timeProvider: TimeProvider,
    private val cacheDurationProvider: ChatListCacheDurationProvider,
) : RequestChatListRefreshUseCase {
    /**
     * A full reload is asked for only once the last one is older than the cache duration.
     */
    override fun invoke() {
        // Strictly greater: with now 10000, last refresh 4000 and duration 5000, the gap 6000 >
        // 5000 schedules; with last refresh 5000 the gap equals 5000 and nothing happens.
        if (timeProvider.now() - repo.getLastFullRefreshTimestamp() > cacheDurationProvider.get()) {
            repo.scheduleFullRefresh()
        }
    }
}
