/*
 * Fades the top and bottom of scrollable content by drawing it into an offscreen layer and masking
 * it with vertical gradients in DstIn mode, where black keeps pixels and transparent erases them.
 * fadingEdges sets up the layer and hands each draw to drawFadingEdges, which asks edgeFadeLength
 * how tall each fade should be from the distance still scrollable toward that edge.
 */
package app.compatibility.view

import androidx.compose.foundation.ScrollState
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.CompositingStrategy
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

// Gradient colors for the top edge; the bottom edge uses them reversed.
private val startStops = listOf(
    Color.Transparent,
    Color.Transparent,
    Color.Black.copy(alpha = 0.15f),
    Color.Black.copy(alpha = 0.7f),
    Color.Black
)

/**
 * Reversed so the bottom fade runs from opaque to transparent, erasing content toward the bottom.
 */
private val endStops = startStops.reversed()

// Fade length in px, scaled down while the edge distance is within the ramp fraction of the scroll range.
private fun edgeFadeLength(drawScope: ContentDrawScope, fadeLengthValue: Dp, edgeDistance: Float, maxScrollValue_: Int, startRampFractionValue: Float): Float {
    // Nothing to fade when the content cannot scroll
    if (maxScrollValue_ == 0) return 0f
    // Linear ramp: with maxScroll 1000, ramp fraction 0.1 and distance 50, 0.05 is within 0.1, so
    // the fade is the full length times 50/100, which is half; from distance 100 on it is the full
    // length.
    return if (edgeDistance / maxScrollValue_ <= startRampFractionValue) with(drawScope) { fadeLengthValue.toPx() } * (edgeDistance / (maxScrollValue_ * startRampFractionValue)) else with(drawScope) { fadeLengthValue.toPx() }
}

fun Modifier.fadingEdges(scrollState: ScrollState, startRampFraction: Float, topEdgeHeight: Dp, bottomEdgeHeight: Dp): Modifier {
    // Offscreen compositing keeps the DstIn mask from erasing whatever lies behind this layer.
    return this.then(
        Modifier.graphicsLayer(compositingStrategy = CompositingStrategy.Offscreen)
            .drawWithContent { drawFadingEdges(topEdgeHeight, scrollState, startRampFraction, bottomEdgeHeight, this) }
    )
}

private fun drawFadingEdges(topEdgeHeight: Dp, scrollState: ScrollState, startRampFraction: Float, bottomEdgeHeight: Dp, drawScope_: ContentDrawScope) {
    // Content is drawn first so the gradient rectangles mask it.
    drawScope_.drawContent()
    if (topEdgeHeight > 0.dp) {
        // Gradients start at the scroll offset, so drawing coordinates are treated as content
        // coordinates whose visible top is scrollState.value.
        val topDistance = scrollState.value.toFloat()
        val fadeLength = edgeFadeLength(drawScope_, topEdgeHeight, topDistance, scrollState.maxValue, startRampFraction)
        if (fadeLength != 0f) {
            drawScope_.drawRect(brush = Brush.verticalGradient(colors = startStops, startY = topDistance, endY = topDistance + fadeLength), blendMode = BlendMode.DstIn)
        }
    }
    if (bottomEdgeHeight > 0.dp) {
        val bottomDistance = scrollState.maxValue.toFloat() - scrollState.value
        val fadeLength = edgeFadeLength(drawScope_, bottomEdgeHeight, bottomDistance, scrollState.maxValue, startRampFraction)
        if (fadeLength != 0f) {
            // Visible bottom is the scroll offset plus the viewport height, where the viewport
            // height is the draw height minus maxValue.
            val bottomY = drawScope_.size.height - scrollState.maxValue + scrollState.value
            drawScope_.drawRect(brush = Brush.verticalGradient(colors = endStops, startY = bottomY - fadeLength, endY = bottomY), blendMode = BlendMode.DstIn)
        }
    }
}
