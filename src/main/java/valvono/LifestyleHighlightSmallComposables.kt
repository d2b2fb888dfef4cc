/*
 * Groups three composable lambdas with empty bodies, one for BoxScope and two for RowScope, so
 * invoking any of them emits no UI.
 */
package valvono

import androidx.compose.foundation.layout.BoxScope as c_2
import androidx.compose.foundation.layout.RowScope as g_2
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp as h_2

object LifestyleHighlightSmallComposables {
    val lifestyleHighlightSmallLambda1: @Composable c_2.() -> Unit = { }
    val lifestyleHighlightSmallLambda2: @Composable g_2.() -> Unit = { }
    /**
     * Its Dp argument, named Spacer, goes unused.
     */
    val lifestyleHighlightSmallLambda3: @Composable g_2.(h_2) -> Unit = { Spacer -> }
}
