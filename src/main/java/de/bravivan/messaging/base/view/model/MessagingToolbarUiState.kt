package de.bravivan.messaging.base.view.model

/**
 * The messaging toolbar: the partner's picture (with the unlock frame when unlocked by me), name and online status.
 */
data class MessagingToolbarUiState(
    val imageUrl: String,
    val unlockFrameVisible: Boolean,
    val displayName: String,
    val onlineStatus: String,
    val onlineStatusVisible: Boolean,
)
