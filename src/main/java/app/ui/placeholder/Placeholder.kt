/*
 * Modifier that cross-fades between content and a placeholder shape. One Boolean transition drives
 * two alphas, fading the content out as the placeholder fades in, while an infinite transition
 * advances the optional highlight. The draw step paints the content at its alpha, then the shape
 * over it, then the highlight over the shape.
 */
package app.ui.placeholder

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.updateTransition
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.toRect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.drawOutline
import androidx.compose.ui.graphics.drawscope.drawIntoCanvas

/**
 * Draws a [shape] filled with [color] over the content while [visible], with an optional animated
 * [highlight] on top; placeholder and content fade into each other with the given specs.
 */
fun Modifier.placeholder(
    visible: Boolean,
    color: Color = Color.Unspecified,
    shape: Shape? = null,
    highlight: PlaceholderHighlight? = null,
    placeholderFadeTransitionSpec: @Composable Transition.Segment<Boolean>.() -> FiniteAnimationSpec<Float> = { spring() },
    contentFadeTransitionSpec: @Composable Transition.Segment<Boolean>.() -> FiniteAnimationSpec<Float> = { spring() },
): Modifier = composed {
    // Color.Unspecified stands for the default colour from PlaceholderHighlightDefaults.
    val placeholderColor = if (color == Color.Unspecified) PlaceholderHighlightDefaults.placeholderColor() else color
    val transition = updateTransition(visible, label = "placeholder")
    val placeholderAlpha by transition.animateFloat(transitionSpec = placeholderFadeTransitionSpec, label = "placeholderAlpha") { if (it) 1f else 0f }
    val contentAlpha by transition.animateFloat(transitionSpec = contentFadeTransitionSpec, label = "contentAlpha") { if (it) 0f else 1f }
    // The highlight keeps animating while the placeholder is still fading out after visible turns
    // false, and it drops to 0 once the placeholder's alpha reaches 0.
    val highlightProgress = if (highlight != null && (visible || placeholderAlpha > 0f)) {
        rememberInfiniteTransition(label = "highlight").animateFloat(0f, 1f, highlight.animationSpec, label = "progress").value
    } else {
        0f
    }
    drawWithContent {
        // Fully opaque content is drawn directly. Partial alpha goes through a saved layer, so the
        // content fades as one image instead of its overlapping parts blending. At 0 the content
        // is not drawn at all.
        if (contentAlpha >= 1f) {
            drawContent()
        } else if (contentAlpha > 0f) {
            drawIntoCanvas { canvas ->
                canvas.saveLayer(size.toRect(), Paint().apply { alpha = contentAlpha })
                drawContent()
                canvas.restore()
            }
        }
        if (placeholderAlpha > 0f) {
            // A null shape means a plain rectangle over the full size.
            val outline = (shape ?: RectangleShape).createOutline(size, layoutDirection, this)
            drawOutline(outline, placeholderColor, alpha = placeholderAlpha)
            if (highlight != null) {
                // The highlight's own alpha is scaled by the placeholder's: 0.5 × 0.4 gives 0.2
                // midway through a fade.
                drawOutline(outline, highlight.createBrush(highlightProgress, size), alpha = highlight.alpha(highlightProgress) * placeholderAlpha)
            }
        }
    }
}
