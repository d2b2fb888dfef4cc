package valvono

import C.c_2
import androidx.compose.runtime.Composable

object CoreLifestyleHighlightComposables {
    /**
     * Empty body, so this renders nothing in its c_2 scope.
     */
    val coreLifestyleHighlightLambda: @Composable c_2.() -> Unit = { }
}
