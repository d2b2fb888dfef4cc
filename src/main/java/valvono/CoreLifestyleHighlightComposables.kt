/*
 * Holds a BoxScope composable lambda whose empty body emits no UI.
 */
package valvono

import androidx.compose.foundation.layout.BoxScope as c_2
import androidx.compose.runtime.Composable

object CoreLifestyleHighlightComposables {
    val coreLifestyleHighlightLambda: @Composable c_2.() -> Unit = { }
}
