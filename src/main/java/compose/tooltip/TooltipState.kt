/*
 * Extends Compose's basic tooltip state with a mutable transition state that holds current and
 * target visibility.
 */
package compose.tooltip

import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.foundation.BasicTooltipState
import androidx.compose.foundation.ExperimentalFoundationApi

@OptIn(ExperimentalFoundationApi::class)
interface TooltipState : BasicTooltipState {
    val visibleState: MutableTransitionState<Boolean>
}
