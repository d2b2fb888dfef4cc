package de.bravivan.messaging.base.view.model

/**
 * The conversation screen's input: the message being written and whether it is being sent.
 */
data class MessagingUiState(
    val message: String = "",
    val isSending: Boolean = false,
)
