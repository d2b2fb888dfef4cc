/*
 * Refresh request that callers fire without waiting, because invoke does not suspend.
 */
package de.bravivan.chats.contract.domain.usecase

/**
 * Asks the chat list to reload when its cache is older than the cache duration.
 */
interface RequestChatListRefreshUseCase {
    operator fun invoke()
}
