/*
 * Four singleton banner states; as a sealed interface, a when over them needs no else branch.
 */
package de.bravivan.messaging.base.view.model

/**
 * The banner offering to reclaim an unlock spent on a scam contact.
 */
sealed interface MatchUnlockScamRefundNotificationUiState {
    object None : MatchUnlockScamRefundNotificationUiState
    object Initial : MatchUnlockScamRefundNotificationUiState
    object Loading : MatchUnlockScamRefundNotificationUiState
    object Success : MatchUnlockScamRefundNotificationUiState
}
