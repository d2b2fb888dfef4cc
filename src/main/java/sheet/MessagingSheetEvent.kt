package sheet

/**
 * One-off events of the messaging sheet for its navigator.
 */
sealed class MessagingSheetEvent
