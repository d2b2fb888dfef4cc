package compose.modifiers

import androidx.compose.foundation.BorderStroke
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import app.flow.Logger

/**
 * Draws the content and then each of the given borders inside the edge of the shape,
 * every further border lying inside the previous one.
 *
 * @param[shape] The shape of the border. Shapes with an [Outline.Generic] outline are unsupported.
 * @param[border] One or more borders to apply.
 */
fun Modifier.border(shape: Shape, vararg border: BorderStroke) = drawWithContent {
    drawBorderSegments(border, shape, this)
}

private fun drawBorderSegments(
    borders: Array<out BorderStroke>,
    shape: Shape,
    scope: ContentDrawScope
) {
    // Content is drawn first so the borders paint on top of it.
    scope.drawContent()

    // Running inward offset, negative after each border, so later borders sit inside earlier ones.
    var totalWidthPx = 0f

    for(border in borders) {
        val widthPx = with(scope) { border.width.toPx() }
        val brush = border.brush

        // Centres the stroke half its width inward; for a 4px then 2px border the radii are -2 and
        // -5.
        val radius = totalWidthPx - widthPx / 2
        totalWidthPx -= widthPx

        // Outline is recreated per border; generic paths are only logged and get no border.
        when (val outline = shape.createOutline(scope.size, scope.layoutDirection, scope)) {
            is Outline.Rectangle -> scope.drawRectangleBorder(outline, radius, brush, widthPx)
            is Outline.Rounded -> scope.drawRoundedBorder(outline, radius, brush, widthPx)
            is Outline.Generic -> Logger.logUnsupportedOutline()
        }
    }
}
