/*
 * Immutable values for a messaging sheet toolbar: a name, an image, an online status and two
 * visibility flags.
 */
package de.bravivan.messaging.sheet.view.model

data class MessagingBottomSheetToolbarUiState(
    val displayName: String,
    val imageUrl: String,
    val onlineStatus: String,
    val onlineStatusVisible: Boolean,
    val unlockFrameVisible: Boolean
)
