/*
 * Forwards clip text events unchanged to the clipboard event handler.
 */
package settingsaction

import app.clipboard.ClipboardEventHandler
import navigation.NavigationEvent2.ClipTextEvent

/**
 * Carries out the settings events that stay on the screen: text copied to the clipboard.
 */
class SettingsActionHandler(private val clipboardEventHandler: ClipboardEventHandler) {
    fun handle(action: ClipTextEvent) {
        clipboardEventHandler.handleEvent(action)
    }
}
