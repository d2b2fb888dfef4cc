/*
 * Turns messaging error events into a UI response. Quality errors are passed, together with the
 * fragment manager, to the injected BelteRiaErrorHandler. Any other failure builds an ice breaker
 * error dialog, and its button both closes the dialog and finishes the activity. Every call must
 * supply both the activity and the fragment manager, even though each branch uses only one.
 */
package app.messaging.error

import android.app.Activity
import android.content.DialogInterface
import androidx.fragment.app.FragmentManager
import app.messaging.quality.BelteRiaErrorHandler
import app.translation.factory.IceBreakerDialogIds
import app.translation.factory.IceBreakerErrorDialogFactory
import de.bravivan.contract.messaging.quality.model.MessageError

class MessageErrorEventHandler(
    private val iceBreakerErrorDialogFactory: IceBreakerErrorDialogFactory,
    private val messageErrorManager: BelteRiaErrorHandler
) {

    fun handleEvent(event: ErrorEvent, activity: Activity, fragmentManager: FragmentManager) {
        when (event) {
            is ErrorEvent.ShowGenericError -> {
                showGenericError(event, activity)
            }

            is ErrorEvent.ShowBelteRiaError -> {
                showQualityError(event, fragmentManager)
            }
        }
    }

    private fun showQualityError(
        event: ErrorEvent.ShowBelteRiaError,
        fragmentManager: FragmentManager
    ) {
        messageErrorManager.showQualityError(event.error, fragmentManager)
    }

    private fun showGenericError(event: ErrorEvent.ShowGenericError, activity: Activity) {
        // The event's throwable may be null and is handed to the factory as is. The dialog always
        // uses the FillIceBreakerBefore id. The dialog is shown at once, with no reference kept.
        iceBreakerErrorDialogFactory.create(
            activity,
            IceBreakerDialogIds.FillIceBreakerBefore,
            event.throwable,
            { dialog: DialogInterface, which: Int -> dismissAndFinish(activity, dialog, which) },
            null
        ).show()
    }

    /**
     * The which argument is ignored, so whichever button triggers this both closes the dialog and
     * ends the screen.
     */
    private fun dismissAndFinish(activity: Activity, dialog: DialogInterface, which: Int) {
        dialog.dismiss()
        activity.finish()
    }

    /**
     * These two subtypes are the only events, and handleEvent has a branch for each.
     */
    sealed class ErrorEvent {

        data class ShowBelteRiaError(
            val error: MessageError.QualityError
        ) : ErrorEvent()

        data class ShowGenericError(
            val throwable: Throwable?
        ) : ErrorEvent()
    }
}
