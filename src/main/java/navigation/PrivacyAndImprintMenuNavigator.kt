/*
 * The three document entries go to the opener with the matching LegalDocumentType and the caller's
 * context. Back goes to the dispatcher, and any other event throws IllegalArgumentException.
 */
package navigation

import android.content.Context
import androidx.activity.OnBackPressedDispatcher
import app.legaldocument.LegalDocumentOpener
import de.bravivan.contract.legaldocument.domain.model.LegalDocumentType

/**
 * Opens the legal documents of the privacy and imprint menu, or goes back.
 */
class PrivacyAndImprintMenuNavigator(
    private val legalDocumentOpener: LegalDocumentOpener
) {
    /**
     * Events of this menu implement this type.
     */
    interface NavigateToPrivacyMenu : NavigationEvent

    /**
     * Events are compared by equality with the CommonNavigationEvent.Entry values. Any event that
     * is none of those four reaches the throwing else branch.
     */
    fun navigate(navigationEvent: NavigationEvent, context: Context, onBackPressedDispatcher: OnBackPressedDispatcher) =
        when (navigationEvent) {
            CommonNavigationEvent.Entry.Privacy -> legalDocumentOpener.openDocument(LegalDocumentType.PRIVACY, context)
            CommonNavigationEvent.Entry.Imprint -> legalDocumentOpener.openDocument(LegalDocumentType.IMPRINT, context)
            CommonNavigationEvent.Entry.CommunityGuidelines ->
                legalDocumentOpener.openDocument(LegalDocumentType.COMMUNITY_GUIDELINES, context)
            // Going through the dispatcher runs the enabled back callbacks first, before the
            // default back handling.
            CommonNavigationEvent.Entry.Back -> onBackPressedDispatcher.onBackPressed()
            else -> throw IllegalArgumentException("Unknown navigation event for privacy and imprint menu!")
        }
}
