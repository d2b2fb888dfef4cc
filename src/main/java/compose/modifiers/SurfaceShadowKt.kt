package compose.modifiers

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import q0.b
import t0.p1_2
import t0.w0_2

/**
 * The shadow is drawn from surface, not elevation; elevation only sets the padding between the
 * shadow and the backgrounds.
 */
public fun Modifier.surfaceWithShadow(
    elevation: Float,
    shape: p1_2,
    cornerRadius: w0_2,
    surface: Float,
    color: w0_2,
    backgroundColor: w0_2,
): Modifier = this
    .b(
        elevation = surface,
        shape = shape,
        color = color.l(.5f),
        spotColor = color.l(.5f),
    )
    .padding(elevation)
    .background(backgroundColor, shape)
    .background(cornerRadius, shape)
