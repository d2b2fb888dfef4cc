/*
 * Declares the navigation events of the settings more screen; the only one opens a legal document
 * by type.
 */
package settings.more.navigation

import de.bravivan.contract.legaldocument.domain.model.LegalDocumentType

sealed interface SettingsMoreNavigationEvent {
    data class OpenLegalDocument(val type: LegalDocumentType) : SettingsMoreNavigationEvent
}
