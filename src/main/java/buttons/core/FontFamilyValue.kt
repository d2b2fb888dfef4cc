/*
 * Holds five elevations, one per interaction state. It picks a button's shadow elevation from the
 * press, focus and hover states collected from the button's interaction source, and animates it.
 */
package buttons.core

import androidx.compose.animation.core.animateDpAsState
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.interaction.collectIsHoveredAsState
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Immutable
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.ui.unit.Dp

/**
 * Button elevations by interaction state, in the order of Material's button elevation.
 */
@Immutable
data class FontFamilyValue(
    val defaultElevation: Dp,
    val pressedElevation: Dp,
    val focusedElevation: Dp,
    val hoveredElevation: Dp,
    val disabledElevation: Dp,
) {
    /**
     * The shadow elevation for the current interaction, animated between states.
     */
    @Composable
    fun shadowElevation(enabled: Boolean, interactionSource: InteractionSource): State<Dp> {
        // Each collector is state, so a press or a release recomposes the caller and retargets the
        // animation.
        val pressed by interactionSource.collectIsPressedAsState()
        val focused by interactionSource.collectIsFocusedAsState()
        val hovered by interactionSource.collectIsHoveredAsState()
        // The order sets precedence: disabled beats everything, then pressed, focused and hovered.
        // For example, a focused button that is being pressed takes pressedElevation.
        val target = when {
            !enabled -> disabledElevation
            pressed -> pressedElevation
            focused -> focusedElevation
            hovered -> hoveredElevation
            else -> defaultElevation
        }
        // A new target animates from the current value instead of jumping; the label only names
        // the animation for tooling.
        return animateDpAsState(target, label = "buttonElevation")
    }
}
