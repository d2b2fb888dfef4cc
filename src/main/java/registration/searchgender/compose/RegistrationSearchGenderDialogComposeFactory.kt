/*
 * Maps a RegistrationSearchGenderDialog value to a composable that takes the event callback and
 * draws the matching dialog.
 */
package registration.searchgender.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.flow.Logger
import de.bravivan.messenger.app.login.registration.searchgender.view.model.RegistrationSearchGenderDialog
import de.bravivan.messenger.app.login.registration.searchgender.view.model.RegistrationSelectSearchGenderUiEvent
import dialogs.errorDialog as GenericErrorDialog

class RegistrationSearchGenderDialogComposeFactory  {
    @Composable
    fun create(dialog: RegistrationSearchGenderDialog): @Composable (onEvent: (event: RegistrationSelectSearchGenderUiEvent) -> Unit) -> Unit = { onEvent ->
        when (dialog) {
            // Only ErrorDialog draws anything; every other dialog value just calls Logger.log()
            // and shows nothing.
            RegistrationSearchGenderDialog.ErrorDialog -> {
                // Remembered on onEvent, so the same dismiss lambda is reused across
                // recompositions until the callback changes; dismissing sends
                // OnErrorDialogCloseClicked.
                val onCloseClicked = remember(onEvent) {
                    { onEvent(RegistrationSelectSearchGenderUiEvent.OnErrorDialogCloseClicked) }
                }

                GenericErrorDialog(
                    onDismiss = onCloseClicked
                )
            }

            else -> Logger.log()
        }
    }
}
