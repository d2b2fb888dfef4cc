/*
 * Passes the event's document type and the caller's context straight to the opener.
 */
package navigation

import android.content.Context
import app.legaldocument.LegalDocumentOpener
import settings.more.navigation.SettingsMoreNavigationEvent

/**
 * Opens the legal document a click on the "more" settings asks for.
 */
class SettingsMoreNavigator(private val legalDocumentOpener: LegalDocumentOpener) {
    /**
     * OpenLegalDocument is the one event handled, and the document type comes from the event
     * itself.
     */
    fun handleEvent(event: SettingsMoreNavigationEvent, context: Context) {
        when (event) {
            is SettingsMoreNavigationEvent.OpenLegalDocument -> legalDocumentOpener.openDocument(event.type, context)
        }
    }
}
