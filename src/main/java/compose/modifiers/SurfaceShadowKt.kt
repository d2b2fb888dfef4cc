/*
 * Adds a shadow of depth surface, tinted by color at half alpha, and then insets by elevation as
 * padding. It then fills the shape with backgroundColor and paints cornerRadius over it, so the
 * shadow sits outside both fills.
 */
package compose.modifiers

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp

public fun Modifier.surfaceWithShadow(
    elevation: Dp,
    shape: Shape,
    cornerRadius: Color,
    surface: Dp,
    color: Color,
    backgroundColor: Color,
): Modifier = this
    .shadow(
        elevation = surface,
        shape = shape,
        ambientColor = color.copy(alpha = .5f),
        spotColor = color.copy(alpha = .5f),
    )
    .padding(elevation)
    .background(backgroundColor, shape)
    .background(cornerRadius, shape)
