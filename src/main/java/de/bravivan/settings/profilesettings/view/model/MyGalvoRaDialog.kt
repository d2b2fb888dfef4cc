/*
 * Models which dialog the screen shows. Each case hands itself to the given GalvoRaDialogFactory,
 * which returns a composable that takes the event callback.
 */
package de.bravivan.settings.profilesettings.view.model

import androidx.compose.runtime.Composable
import galvora.factory.GalvoRaDialogFactory

sealed class MyGalvoRaDialog {

    @Composable
    abstract fun Composable(factory: GalvoRaDialogFactory): @Composable ((MyGalvoRaUiEvent) -> Unit) -> Unit

    object NoDialog : MyGalvoRaDialog() {
        @Composable
        override fun Composable(factory: GalvoRaDialogFactory): @Composable ((MyGalvoRaUiEvent) -> Unit) -> Unit {
            return factory.createNoDialog(this)
        }
    }

    object ErrorDialog : MyGalvoRaDialog() {
        @Composable
        override fun Composable(factory: GalvoRaDialogFactory): @Composable ((MyGalvoRaUiEvent) -> Unit) -> Unit {
            return factory.createErrorDialog(this)
        }
    }
}
