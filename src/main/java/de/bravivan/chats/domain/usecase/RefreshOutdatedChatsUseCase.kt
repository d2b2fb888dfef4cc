/*
 * Selective counterpart to a full chat list reload.
 */
package de.bravivan.chats.domain.usecase

/**
 * Reloads only the chats flagged as outdated.
 */
interface RefreshOutdatedChatsUseCase {
    suspend operator fun invoke()
}
