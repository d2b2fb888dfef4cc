/*
 * Draws a shape's outline with the given stroke style after the content, so the border lies on top
 * of it.
 */
package drawing

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.drawOutline
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.drawscope.inset
import androidx.compose.ui.unit.Dp

/**
 * Draws the outline of [shape] over the content with [style] (e.g. a dashed stroke), inset by half
 * of [width] so the whole stroke stays inside the bounds.
 */
fun Modifier.dashedBorder(width: Dp, color: Color, shape: Shape, style: Stroke): Modifier = drawWithContent {
    drawContent()
    // Converted with the current density, since inset takes pixels rather than Dp.
    val half = width.toPx() / 2
    inset(half) {
        // The outline is built for the inset size, so the shape shrinks by the full width, e.g. 2
        // dp gives a shape 2 dp narrower and shorter.
        drawOutline(shape.createOutline(size, layoutDirection, this), color, style = style)
    }
}
