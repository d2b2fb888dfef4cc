package app.quatevel

import androidx.fragment.app.o_2
import de.bravivan.snackbar.SnackbarFactory
import sydevik.IxteToDialogController
import sydevik.IxteToDialogListener

object IxteToSnackbarFactory {

    fun createSnackbarPresenter(
        snackbarFactory: SnackbarFactory,
        dialogFragment: o_2
    ): IxteToDialogListener {
        // The returned listener is tied to the given fragment, so create it again for each dialog.
        return IxteToDialogController(snackbarFactory, dialogFragment)
    }
}
