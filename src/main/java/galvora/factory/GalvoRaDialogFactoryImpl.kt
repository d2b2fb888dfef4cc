/*
 * Implements the dialog factory by returning the shared lambdas kept in GalvoRaComposables.
 */
package galvora.factory

import androidx.compose.runtime.Composable
import de.bravivan.settings.profilesettings.view.model.MyGalvoRaDialog
import de.bravivan.settings.profilesettings.view.model.MyGalvoRaUiEvent

class GalvoRaDialogFactoryImpl : GalvoRaDialogFactory {
    /**
     * The dialog argument is never read, so each call returns the same shared lambda instance
     * regardless of its content.
     */
    @Composable
    override fun createNoDialog(noDialog: MyGalvoRaDialog.NoDialog): @Composable ((MyGalvoRaUiEvent) -> Unit) -> Unit = GalvoRaComposables.noDialogComposable

    @Composable
    override fun createErrorDialog(errorDialog: MyGalvoRaDialog.ErrorDialog): @Composable ((MyGalvoRaUiEvent) -> Unit) -> Unit = GalvoRaComposables.errorDialogComposable
}
