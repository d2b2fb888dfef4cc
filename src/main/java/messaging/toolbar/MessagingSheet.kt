package messaging.toolbar

/**
 * The messaging sheet's view model, as the sheet's factory names it.
 */
typealias MessagingSheet = MessagingToolbarViewModel
