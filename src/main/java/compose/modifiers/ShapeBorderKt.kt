/*
 * Draws the composable's content, then strokes a 1dp border along its shape in translucent white
 * with a Difference blend. drawShapeBorder hands the content draw scope to drawBorderShape, which
 * builds the shape's outline for the current size and layout direction. It then passes rectangle
 * and rounded outlines to drawBorder, while generic path outlines get no border.
 */
package compose.modifiers

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.dp

public fun Modifier.drawShapeBorder(shape: Shape): Modifier = drawWithContent {
    drawBorderShape(shape, this)
}

private fun drawBorderShape(shape: Shape, drawScope: ContentDrawScope) {
    with(drawScope) {
        // Content is drawn first so the border lands on top of it and the Difference blend acts
        // against the content's pixels.
        drawContent()
        val width = 1.dp.toPx()
        // A stroke is centred on its path, so shrinking the bounds by half the width keeps it
        // inside them: at 2px per dp, a 100x100 outline becomes 98x98 at (1,1) and the stroke
        // covers 0 to 2.
        val offset = -(width / 2)
        val color = Color.White.copy(alpha = 0.75f)
        val style = BlendMode.Difference
        val outline = shape.createOutline(size, layoutDirection, drawScope)

        // draw shape border based on outline
        when (outline) {
            is Outline.Generic -> Unit
            is Outline.Rectangle -> drawBorder(outline, offset, SolidColor(color), width, style)
            is Outline.Rounded -> drawBorder(outline, offset, SolidColor(color), width, style)
        }
    }
}

/** Strokes the outline's bounds grown by offset (a negative offset moves the stroke inward). */
private fun DrawScope.drawBorder(outline: Outline, offset: Float, brush: Brush, width: Float, blendMode: BlendMode) {
    val rect = outline.bounds.inflate(offset)
    // The top-left radius is applied to all four corners, and rectangles use zero.
    val radius = (outline as? Outline.Rounded)?.roundRect?.topLeftCornerRadius ?: CornerRadius.Zero
    // Each radius is reduced by the same half width and clamped at zero, so an 8px corner becomes
    // 7px and a 0.5px corner becomes 0.
    val corner = CornerRadius((radius.x + offset).coerceAtLeast(0f), (radius.y + offset).coerceAtLeast(0f))
    drawRoundRect(brush, rect.topLeft, rect.size, corner, style = Stroke(width), blendMode = blendMode)
}
