/*
 * Maps each dialog state of the lifestyle edit stack to a composable that draws it and reports
 * user actions as events through the callback it receives.
 */
package dialog

import androidx.compose.runtime.Composable
import de.bravivan.dorsano.view.model.LifestyleEditStackDialog
import de.bravivan.dorsano.view.model.LifestyleEditStackUiEvent

/** Gives each dialog state of the lifestyle edit stack its content, which takes the event callback. */
interface DialogFactory {
    @Composable
    fun None(dialog: LifestyleEditStackDialog.NoDialog): @Composable ((LifestyleEditStackUiEvent) -> Unit) -> Unit

    /**
     * Builds the content from the error dialog's own data.
     */
    @Composable
    fun Error(dialog: LifestyleEditStackDialog.ErrorDialog): @Composable ((LifestyleEditStackUiEvent) -> Unit) -> Unit
}
