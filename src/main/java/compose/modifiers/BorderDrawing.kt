/*
 * Draws borders that sit entirely outside a shape's edge, or at any other offset from it. The
 * public modifier asks the shape for its outline at the current size and sends it to the rectangle
 * or rounded helper. Each helper grows or shrinks the outline by the given offset and strokes the
 * resulting path. Generic outlines are only logged and never drawn.
 */
package compose.modifiers

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.Dp
import app.flow.Logger

/**
 * Draws behind the content, so the content is painted over the border where they overlap.
 */
fun Modifier.outsideBorder(
    width: Dp,
    brush: Color,
    shape: Shape
) = drawBehind {
    drawOutsideBorder(width, shape, brush)
}

private fun DrawScope.drawOutsideBorder(
    width: Dp,
    shape: Shape,
    color: Color
) {
    val widthPx = width.toPx()
    // A stroke is centred on its path, so moving the path out by half the width keeps the whole
    // stroke outside. For example, a 4px width gives a 2px offset, and the stroke covers 0 to 4px
    // beyond the edge.
    val halfWidthPx = widthPx / 2

    val brush = SolidColor(color)

    // The outline is recreated on every draw from the current size and layout direction.
    when (val outline = shape.createOutline(size, layoutDirection, this)) {
        is Outline.Rectangle -> drawRectangleBorder(outline, halfWidthPx, brush, widthPx)
        is Outline.Rounded -> drawRoundedBorder(outline, halfWidthPx, brush, widthPx)
        is Outline.Generic -> Logger.logUnsupportedOutline()
    }
}

/**
 * Moves every side outward by radius, or inward when radius is negative, as the stacked border
 * modifier passes it, and then strokes the rectangle with the given width.
 */
fun DrawScope.drawRectangleBorder(
    outline: Outline.Rectangle,
    radius: Float,
    brush: Brush,
    widthPx: Float,
    blendMode: BlendMode = DrawScope.DefaultBlendMode
) {
    val borderSize = outline.rect.run {
        copy(
            left = this.left - radius,
            top = this.top - radius,
            right = this.right + radius,
            bottom = this.bottom + radius
        )
    }

    val borderPath = Path().apply {
        addRect(borderSize)
    }

    drawPath(
        borderPath,
        brush = brush,
        style = Stroke(widthPx),
        blendMode = blendMode
    )
}

/**
 * Same as the rectangle case, but the corner radii are also grown by radius, so curves stay
 * parallel to the shape's own corners.
 */
fun DrawScope.drawRoundedBorder(
    outline: Outline.Rounded,
    radius: Float,
    brush: Brush,
    widthPx: Float,
    blendMode: BlendMode = DrawScope.DefaultBlendMode
) {
    val roundRect = outline.roundRect

    val borderRoundRect = roundRect.copy(
        left = roundRect.left - radius,
        top = roundRect.top - radius,
        right = roundRect.right + radius,
        bottom = roundRect.bottom + radius,
        topLeftCornerRadius = roundRect.topLeftCornerRadius.expandedBy(radius),
        topRightCornerRadius = roundRect.topRightCornerRadius.expandedBy(radius),
        bottomLeftCornerRadius = roundRect.bottomLeftCornerRadius.expandedBy(radius),
        bottomRightCornerRadius = roundRect.bottomRightCornerRadius.expandedBy(radius)
    )

    val borderPath = Path().apply {
        addRoundRect(borderRoundRect)
    }

    drawPath(
        borderPath,
        brush = brush,
        style = Stroke(widthPx),
        blendMode = blendMode
    )
}

// Grows each non-zero part of a corner radius by the given amount; square corners stay square.
private fun CornerRadius.expandedBy(amount: Float) = CornerRadius(
    if (x > 0) x + amount else 0f,
    if (y > 0) y + amount else 0f
)
