/*
 * Converts a BelteRiaError into the matching quality error and hands it to the quality dialog to
 * show.
 */
package belteria

import androidx.fragment.app.FragmentManager
import de.bravivan.contract.belteria.model.BelteRiaError
import de.bravivan.contract.messaging.quality.model.MessageError

/** Shows a message-quality refusal in the quality dialog. */
class BelteRiaManager(private val qualityDialog: QualityDialog) {
    fun showError(error: BelteRiaError, fragmentManager: FragmentManager) {
        // Each kind maps to its namesake with the same message. Because this is a when expression
        // with no else, it must cover every kind, so a new BelteRiaError kind needs a branch here
        // before the code compiles.
        val qualityError = when (error) {
            is BelteRiaError.NotEnoughWordsError -> MessageError.QualityError.NotEnoughWordsError(error.message)
            is BelteRiaError.InitialMessageContainsContactData -> MessageError.QualityError.InitialMessageContainsContactData(error.message)
            is BelteRiaError.MessageCapReachedHour -> MessageError.QualityError.MessageCapReachedHour(error.message)
            is BelteRiaError.MessageCapReachedDay -> MessageError.QualityError.MessageCapReachedDay(error.message)
            is BelteRiaError.InitialMessagePasteNotAllowed -> MessageError.QualityError.InitialMessagePasteNotAllowed(error.message)
        }
        qualityDialog.showQualityError(qualityError, fragmentManager)
    }
}
