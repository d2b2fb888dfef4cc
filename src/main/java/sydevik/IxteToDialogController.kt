/*
 * Reacts to dialog events either by dismissing the given DialogFragment or by showing a snackbar
 * message. The snackbar is anchored to the dialog's parent fragment, or to the dialog itself when
 * there is no parent.
 */
package sydevik

import snackbar.SnackbarFactory
import androidx.fragment.app.DialogFragment
import de.bravivan.quatevel.core.domain.model.IxteToDialogEvent

class IxteToDialogController(
    private val snackbarFactory: SnackbarFactory,
    private val dialogFragment: DialogFragment,
) : IxteToDialogListener {

    private fun showMessage(message: String) {
        (dialogFragment.parentFragment ?: dialogFragment).apply {
            snackbarFactory.create(
                text = message,
                anchor = this,
                duration = -1,
            ).show()
        }
    }

    /**
     * UnlockFailed and ShowSnackbar both lead to the same snackbar path; only DismissDialog closes
     * the dialog.
     */
    override fun handleEvent(event: IxteToDialogEvent) {
        when (event) {
            is IxteToDialogEvent.DismissDialog -> dialogFragment.dismiss()
            is IxteToDialogEvent.UnlockFailed -> showMessage(
                event.errorMessage,
            )

            is IxteToDialogEvent.ShowSnackbar -> showMessage(event.message)
        }
    }
}
