/*
 * Renders a design-system button. The skin supplies the background brush, content colour and
 * border stroke as state for the enabled flag. An optional elevation set animates the shadow from
 * the same interaction source that the surface reports presses to, and the content is centred in a
 * padded row.
 */
package buttons.core

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import dls.buttons.DlsButtonSkin

/**
 * Button of the design system on [CoreButtonSurface], colored by [skin] for its enabled state.
 *
 * @param trackingEnabled whether the button is enabled: it reacts to clicks and shows the enabled
 * skin.
 * @param style elevations by interaction; null gives a flat button.
 * @param border padding around the content; null gives none.
 * @param elevation minimum width of the button.
 * @param strokeWidth minimum height of the button.
 * @param label accessibility description of the click target.
 */
@Composable
fun CoreButton(
    onClick: () -> Unit,
    skin: DlsButtonSkin,
    modifier: Modifier = Modifier,
    trackingEnabled: Boolean = true,
    enableRipple: Boolean = true,
    style: FontFamilyValue? = null,
    shape: Shape = CircleShape,
    border: PaddingValues? = ButtonDefaults.ContentPadding,
    elevation: Dp = ButtonDefaults.MinWidth,
    strokeWidth: Dp = ButtonDefaults.MinHeight,
    label: String? = null,
    content: @Composable () -> Unit,
) {
    // The surface and the elevation lookup share this one remembered source, so presses on the
    // surface are what drive the shadow. A new source on each recomposition would lose the pressed
    // state.
    val interactionSource = remember { MutableInteractionSource() }
    // The skin returns state objects, and delegation reads their current values, so a change in
    // them recomposes the button.
    val background by skin.getBackgroundBrush(trackingEnabled)
    val contentColor by skin.getContentColor(trackingEnabled)
    val borderStroke by skin.getBorderStroke(trackingEnabled)
    // Without an elevation set the shadow is 0 dp. With one, this reads the animated value for the
    // current disabled, press, focus or hover state.
    val shadow = style?.shadowElevation(trackingEnabled, interactionSource)?.value ?: 0.dp
    CoreButtonSurface(
        onClick = onClick,
        modifier = modifier.defaultMinSize(minWidth = elevation, minHeight = strokeWidth),
        enabled = trackingEnabled,
        shape = shape,
        brush = background,
        contentColor = contentColor,
        border = borderStroke,
        elevation = shadow,
        interactionSource = interactionSource,
        contentDescription = label,
        indication = enableRipple,
    ) {
        // A null content padding becomes 0 dp, so the content can reach the button's edges; it is
        // centred both ways.
        Row(
            modifier = Modifier.padding(border ?: PaddingValues(0.dp)),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            content()
        }
    }
}
