/*
 * Draws a button surface: one shape is used for the shadow, the optional border, the brush
 * background and the clip of the click area. The outer Box paints these layers and passes the
 * content color down. Inside it, a clickable layer sized to the surface sits behind the content
 * and carries the button role and an optional content description. Clicks, ripple and enabled
 * state therefore live on that layer, while the content is only laid out and drawn on top.
 */
package buttons.core

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.LocalIndication
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.isTraversalGroup
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.ui.theme.DlsThemeAccessor

/**
 * Shared low-level button surface.
 *
 * This composable:
 * - draws the shadow, optional border and background in the given shape
 * - provides the content color to its content
 * - places a clickable layer with indication behind the content
 */
@Composable
fun CoreButtonSurface(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    shape: Shape = RectangleShape,
    brush: Brush = SolidColor(DlsThemeAccessor.colors.buttonBackground),
    contentColor: Color = DlsThemeAccessor.colors.buttonContent,
    border: BorderStroke? = null,
    elevation: Dp = 0.dp,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    contentDescription: String? = null,
    indication: Boolean = true,
    content: @Composable () -> Unit,
) {
    // Everything inside, including the content lambda, reads contentColor from LocalContentColor.
    CompositionLocalProvider(LocalContentColor provides contentColor) {
        // A null border becomes the empty Modifier, so the chain below keeps the same shape either
        // way.
        val resolvedBorder = border?.let { b ->
            Modifier.border(
                border = b,
                shape = shape,
            )
        } ?: Modifier

        // Modifier order sets the layering: the shadow is drawn first, then the background, and
        // the border is drawn over the background. clip = false leaves the content unclipped.
        // propagateMinConstraints gives the content at least the surface's minimum size.
        Box(
            modifier = modifier
                .shadow(
                    elevation = elevation,
                    shape = shape,
                    clip = false,
                )
                .then(resolvedBorder)
                .background(
                    brush = brush,
                    shape = shape,
                )
                .semantics(mergeDescendants = false) {
                    // mergeDescendants = false keeps the click layer and the content as separate
                    // accessibility nodes, grouped for traversal under this container.
                    isTraversalGroup = true
                }
                // Empty pointer input handler on the surface container.
                .pointerInput(Unit) {},
            contentAlignment = Alignment.Center,
            propagateMinConstraints = true,
        ) {
            // Clickable layer filling the surface, drawn behind the content.
            Box(
                modifier = Modifier
                    .matchParentSize()
                    .clip(shape)
                    .clickable(
                        interactionSource = interactionSource,
                        indication = if (indication) LocalIndication.current else null,
                        enabled = enabled,
                        role = Role.Button,
                        onClick = onClick,
                    )
                    .semantics {
                        // This repeats the Button role already given to clickable and adds the
                        // description only when one is passed.
                        buttonSemantics(contentDescriptionString = contentDescription)
                    },
            )
            // The content is composed after the click layer, so it is drawn above it.
            content()
        }
    }
}

private fun SemanticsPropertyReceiver.buttonSemantics(contentDescriptionString: String?) {
    role = Role.Button

    // A null description leaves the property unset instead of assigning an empty value.
    if (contentDescriptionString != null) {
        contentDescription = contentDescriptionString
    }
}
