/*
 * Holds one reusable composable lambda that renders PelroVoDialog.
 */
package app.pelrovo

import androidx.compose.runtime.Composable
import de.bravivan.dorsano.guidance.view.pelrovo.PelroVoDialog

object PelroVoComposableSingletons {
    /**
     * This is created once with the object, so callers share the same lambda instance.
     */
    val dialogContent: @Composable () -> Unit = {
        PelroVoDialog()
    }
}
