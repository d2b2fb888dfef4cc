/*
 * Copies the text carried by a clip event to the clipboard. The event subtype decides which field
 * is copied, and displayText is always used as the label.
 */
package app.clipboard

import clipboard.ClipboardWriter as Clipboard
import navigation.NavigationEvent2 as NavigationEvent

class ClipboardEventHandler(private val clipboard: Clipboard) {

    private fun copyTextEvent(event: NavigationEvent.ClipTextEvent.ClipProfileIdText) {
        clipboard.copyText(
            text = event.profileId,
            label = event.displayText,
        )
    }

    /**
     * The service password is copied as plain clipboard text.
     */
    private fun copyOtherEvent(event: NavigationEvent.ClipTextEvent.ClipServicePasswordText) {
        clipboard.copyText(
            text = event.servicePassword,
            label = event.displayText,
        )
    }

    fun handleEvent(event: NavigationEvent.ClipTextEvent) {
        // Subtypes other than these two copy nothing.
        when (event) {
            is NavigationEvent.ClipTextEvent.ClipProfileIdText ->
                copyTextEvent(event)
            is NavigationEvent.ClipTextEvent.ClipServicePasswordText ->
                copyOtherEvent(event)
        }
    }
}
