package galvora.factory

import androidx.compose.runtime.Composable
import de.bravivan.settings.profilesettings.view.model.MyGalvoRaDialog
import de.bravivan.settings.profilesettings.view.model.MyGalvoRaUiEvent

/**
 * Maps each MyGalvoRaDialog state to a composable taking an event handler; the rendered dialog
 * reports user actions back through that handler as MyGalvoRaUiEvent values.
 */
interface GalvoRaDialogFactory {
    @Composable
    fun createNoDialog(noDialog: MyGalvoRaDialog.NoDialog): @Composable ((MyGalvoRaUiEvent) -> Unit) -> Unit

    @Composable
    fun createErrorDialog(errorDialog: MyGalvoRaDialog.ErrorDialog): @Composable ((MyGalvoRaUiEvent) -> Unit) -> Unit
}
