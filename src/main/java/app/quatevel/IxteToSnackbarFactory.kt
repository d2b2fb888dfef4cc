/*
 * Builds the IxteToDialogListener for a dialog by wrapping the given SnackbarFactory and
 * DialogFragment in a new IxteToDialogController; it keeps no state between calls.
 */
package app.quatevel

import androidx.fragment.app.DialogFragment
import snackbar.SnackbarFactory
import sydevik.IxteToDialogController
import sydevik.IxteToDialogListener

object IxteToSnackbarFactory {

    fun createSnackbarPresenter(
        snackbarFactory: SnackbarFactory,
        dialogFragment: DialogFragment
    ): IxteToDialogListener {
        return IxteToDialogController(snackbarFactory, dialogFragment)
    }
}
