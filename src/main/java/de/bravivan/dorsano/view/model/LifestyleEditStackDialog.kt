/*
 * Models which dialog the lifestyle edit stack screen shows; each variant passes itself to its
 * matching DialogFactory method and returns composable content that takes the screen's event
 * callback.
 */
package de.bravivan.dorsano.view.model

import androidx.compose.runtime.Composable
import dialog.DialogFactory

sealed class LifestyleEditStackDialog {

    // Provides the composable content of this dialog, which receives the event callback.
    @Composable
    abstract fun Composable(factory: DialogFactory): @Composable ((LifestyleEditStackUiEvent) -> Unit) -> Unit

    /**
     * Stands for no dialog, yet still yields content through factory.None, so callers render every
     * variant the same way.
     */
    object NoDialog : LifestyleEditStackDialog() {
        @Composable
        override fun Composable(factory: DialogFactory): @Composable ((LifestyleEditStackUiEvent) -> Unit) -> Unit {
            return factory.None(this)
        }
    }

    /**
     * The whole instance, message included, goes to factory.Error.
     */
    data class ErrorDialog(
        val errorMessage: String
    ) : LifestyleEditStackDialog() {

        @Composable
        override fun Composable(factory: DialogFactory): @Composable ((LifestyleEditStackUiEvent) -> Unit) -> Unit {
            return factory.Error(this)
        }
    }
}
