/*
 * Builds the design system's tooltip pieces on Compose Foundation's BasicTooltipBox. TooltipBox
 * wraps the tooltip content in an AnimatedVisibility bound to the state's visibleState, so showing
 * or hiding the state fades the popup. It watches that same visibleState to report each finished
 * hide through onDismissRequest. RichTooltip lays out a title, text and action inside a shaped
 * Surface.
 */
package compose.tooltip

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.BasicTooltipBox
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.PopupPositionProvider
import app.ui.theme.DlsElevation
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.filter

/**
 * Tooltip box and rich tooltip surface of the design system, driven by its [TooltipState]: the
 * tooltip fades in and out with the state's visibleState.
 */
@OptIn(ExperimentalFoundationApi::class)
object TrackingEventProvider {

    /**
     * The full package name is needed; an unqualified call would resolve to this member and call
     * itself.
     */
    @Composable
    fun rememberTooltipState(): TooltipState = compose.tooltip.rememberTooltipState()

    /**
     * Shows [tooltip] in a popup placed by [positionProvider] while [state] is visible, anchored to
     * [content]; [onDismissRequest] runs each time a shown tooltip has finished hiding.
     */
    @Composable
    fun TooltipBox(
        positionProvider: PopupPositionProvider,
        tooltip: @Composable () -> Unit,
        state: TooltipState,
        modifier: Modifier = Modifier,
        tooltipModifier: Modifier = Modifier,
        focusable: Boolean = true,
        enableUserInput: Boolean = true,
        onDismissRequest: () -> Unit = {},
        content: @Composable () -> Unit,
    ) {
        // Lets the effect below call the newest callback without restarting when the caller passes
        // a new lambda.
        val currentOnDismissRequest by rememberUpdatedState(onDismissRequest)
        LaunchedEffect(state) {
            // Emits true once the animation has settled with the tooltip hidden. drop(1) skips the
            // first value, which is true for a state that starts hidden. After that, showing gives
            // false and a completed hide gives true again, so the callback runs once per hide,
            // after the fade-out.
            snapshotFlow { state.visibleState.isIdle && !state.visibleState.currentState }
                .drop(1)
                .filter { it }
                .collect { currentOnDismissRequest() }
        }
        // The same state drives both BasicTooltipBox's popup and the AnimatedVisibility inside it.
        BasicTooltipBox(
            positionProvider = positionProvider,
            tooltip = {
                AnimatedVisibility(
                    visibleState = state.visibleState,
                    modifier = tooltipModifier,
                    enter = fadeIn(),
                    exit = fadeOut(),
                ) {
                    tooltip()
                }
            },
            state = state,
            modifier = modifier,
            focusable = focusable,
            enableUserInput = enableUserInput,
            content = content,
        )
    }

    /** A card with [title], [text] and an optional [action] at its end. */
    @Composable
    fun RichTooltip(
        modifier: Modifier = Modifier,
        title: (@Composable () -> Unit)? = null,
        action: (@Composable () -> Unit)? = null,
        containerColor: Color,
        shape: Shape,
        text: @Composable () -> Unit,
    ) {
        Surface(shape = shape, color = containerColor, shadowElevation = DlsElevation.elevation) {
            // The caller's modifier goes on the inner Column, not the Surface, so padding lands
            // inside the card's colour and shape. The column is at most 320.dp wide.
            Column(modifier = modifier.widthIn(max = 320.dp)) {
                title?.invoke()
                text()
                if (action != null) {
                    // The Box aligns the action to the column's end, while the title and text stay
                    // at the start.
                    Box(modifier = Modifier.align(Alignment.End)) { action() }
                }
            }
        }
    }
}
