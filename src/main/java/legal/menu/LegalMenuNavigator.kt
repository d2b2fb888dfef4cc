/*
 * Routes legal menu events. Three of them open the matching legal document type through the
 * injected opener, back is handed to the dispatcher, and any other NavigationEvent throws
 * IllegalArgumentException.
 */
package legal.menu

import android.content.Context
import androidx.activity.OnBackPressedDispatcher
import app.legaldocument.LegalDocumentOpener
import navigation.NavigationEvent
import de.bravivan.contract.legaldocument.domain.model.LegalDocumentType

internal class LegalMenuNavigator(private val legalDocumentContract: LegalDocumentOpener) {
    /**
     * Because the when has an else branch, a new LegalMenuEvent object still compiles without its
     * own branch and then throws at runtime, so each new event needs a branch here.
     */
    fun navigate(navigationEvent: NavigationEvent, context: Context, onBackPressedDispatcher: OnBackPressedDispatcher) =
        when (navigationEvent) {
            LegalMenuEvent.OpenPrivacy -> legalDocumentContract.openDocument(LegalDocumentType.PRIVACY, context)

            LegalMenuEvent.OpenImprint -> legalDocumentContract.openDocument(LegalDocumentType.IMPRINT, context)

            LegalMenuEvent.OpenCommunityGuidelines ->
                legalDocumentContract.openDocument(
                    LegalDocumentType.COMMUNITY_GUIDELINES,
                    context,
                )

            LegalMenuEvent.OnBackPressed -> onBackPressedDispatcher.onBackPressed()

            else -> throw IllegalArgumentException("Unknown navigation event for privacy and imprint menu!")
        }

    /**
     * Sealed, so LegalMenuEvent is limited to these four data objects, which compare by type and
     * print their own names.
     */
    sealed interface LegalMenuEvent : NavigationEvent {
        data object OpenPrivacy : LegalMenuEvent

        data object OpenImprint : LegalMenuEvent

        data object OpenCommunityGuidelines : LegalMenuEvent

        data object OnBackPressed : LegalMenuEvent
    }
}
