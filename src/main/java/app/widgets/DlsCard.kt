/*
 * Wraps the Material3 Card in a clickable overload and a static overload. Both build their colors
 * with dlsCardColors and their elevation with dlsCardElevation, so they look the same. Colors stay
 * fixed in the disabled state, and one elevation holds in every interaction state. Only the
 * clickable overload passes through enabled and an interaction source, and only it can draw an
 * extra outline along the shape.
 */
package app.widgets

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.Card
import androidx.compose.material3.CardColors
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CardElevation
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import app.ui.theme.DlsSpacing
import app.ui.theme.DlsThemeAccessor
import compose.modifiers.drawShapeBorder
import compose.modifiers.thenIf

/**
 * Clickable Dls wrapper for Card.
 */
@Composable
fun DlsCard(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    shape: Shape = CardDefaults.shape,
    containerColor: Color = DlsThemeAccessor.colors.surface,
    contentColor: Color = DlsThemeAccessor.colors.onSurface,
    elevation: Dp = DlsSpacing.spaceSmall,
    border: BorderStroke? = null,
    useShapeBorder: Boolean = false, // Optional: draws a border along the shape
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    content: @Composable ColumnScope.() -> Unit,
) {
    // The shape border is added only when useShapeBorder is true. It traces the same shape as the
    // card and works apart from the border stroke, so both can show at once. dlsCardColors copies
    // the enabled colors into the disabled ones and the elevation never varies, so enabled = false
    // changes neither colors nor elevation.
    Card(
        onClick = onClick,
        modifier =
            modifier.thenIf(useShapeBorder) { drawShapeBorder(shape) },
        enabled = enabled,
        shape = shape,
        colors = dlsCardColors(containerColor, contentColor),
        elevation = dlsCardElevation(elevation),
        border = border,
        interactionSource = interactionSource,
        content = content,
    )
}

/**
 * Non-clickable Dls wrapper for Card.
 */
@Composable
fun DlsCard(
    modifier: Modifier = Modifier,
    shape: Shape = CardDefaults.shape,
    containerColor: Color = DlsThemeAccessor.colors.surface,
    contentColor: Color = DlsThemeAccessor.colors.onSurface,
    elevation: Dp = DlsSpacing.spaceSmall,
    border: BorderStroke? = null,
    content: @Composable ColumnScope.() -> Unit,
) {
    // The caller's modifier is passed on unchanged and this overload has no useShapeBorder, so the
    // drawn shape border is not available on static cards.
    Card(
        modifier = modifier,
        shape = shape,
        colors = dlsCardColors(containerColor, contentColor),
        elevation = dlsCardElevation(elevation),
        border = border,
        content = content,
    )
}

/**
 * Dls card color semantics.
 * Private - only used internally by the DlsCard overloads.
 */
@Composable
private fun dlsCardColors(
    containerColor: Color,
    contentColor: Color,
): CardColors {
    // Disabled cards keep the same colors as enabled ones
    return CardDefaults.cardColors(
        containerColor = containerColor,
        contentColor = contentColor,
        disabledContainerColor = containerColor,
        disabledContentColor = contentColor,
    )
}

/**
 * Consistent Dls card elevation: the same value for every interaction state.
 */
@Composable
fun dlsCardElevation(
    defaultElevation: Dp,
): CardElevation {
    // Each of the six states gets the same value. Passing 2.dp, for example, gives 2.dp when
    // pressed, hovered, dragged or disabled, so pressing the card does not change its elevation.
    return CardDefaults.cardElevation(
        defaultElevation = defaultElevation,
        pressedElevation = defaultElevation,
        focusedElevation = defaultElevation,
        hoveredElevation = defaultElevation,
        draggedElevation = defaultElevation,
        disabledElevation = defaultElevation,
    )
}
