/*
 * Groups three RowScope composable lambdas with empty bodies, so invoking any of them emits no UI.
 */
package valvono

import androidx.compose.foundation.layout.RowScope as g_2
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp as h_2

object LifestyleHighlightBigComposables {
    /**
     * Binds its Dp argument to the name Spacer and ignores it.
     */
    val lifestyleHighlightBigLambda1: @Composable g_2.(h_2) -> Unit = { Spacer -> }
    val lifestyleHighlightBigLambda2: @Composable g_2.() -> Unit = { }
    val lifestyleHighlightBigLambda3: @Composable g_2.() -> Unit = { }
}
