/*
 * Defines the closed set of events a screen can emit: clipboard requests that carry text to copy
 * plus a displayText, and navigation actions that NavigationHandler turns into screen changes,
 * browser launches, document openings or logout.
 */
package navigation

import de.bravivan.contract.legaldocument.domain.model.LegalDocumentType

sealed interface NavigationEvent2 {

    /**
     * NavigationHandler takes only NavigationAction, so these events are not handled there.
     */
    sealed interface ClipTextEvent : NavigationEvent2 {
        data class ClipProfileIdText(val profileId: String, val displayText: String) : ClipTextEvent
        data class ClipServicePasswordText(val servicePassword: String, val displayText: String) : ClipTextEvent
    }

    sealed interface NavigationAction : NavigationEvent2 {
        data object OpenProfileSettings : NavigationAction
        data object OpenNotificationSettings : NavigationAction
        data class OpenHelp(val url: String) : NavigationAction
        class OpenLegalDocument(val type: LegalDocumentType) : NavigationAction
        data object DoLogout : NavigationAction
        data object OpenMore : NavigationAction
        data object OpenMembership : NavigationAction
    }
}
