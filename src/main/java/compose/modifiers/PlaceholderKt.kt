package compose.modifiers

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.InfiniteRepeatableSpec
import androidx.compose.animation.core.Transition
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import app.ui.placeholder.PlaceholderHighlight
import app.ui.placeholder.fade
import app.ui.placeholder.placeholder
import app.ui.placeholder.shimmer

/**
 * A [Modifier] that adds a shimmer effect while content is loading.
 *
 * Example usage:
 * ```
 * if (isLoading) {
 *     // Display a placeholder
 *     Spacer(
 *         modifier = Modifier
 *             .fillMaxWidth()
 *             .aspectRatio(1f)
 *             .shimmerPlaceholder(),
 *     )
 * } else {
 *     // Display content
 * }
 * ```
 *
 * @param active When true, the placeholder will shown. Otherwise the original content
 * will be shown.
 *
 * @param color Color of the placeholder.
 *
 * @param backgroundColor Highlight color of the animated shimmering effect.
 *
 * @param shape Shape of the placeholder.
 */
public fun Modifier.shimmerPlaceholder(
    active: Boolean = true,
    color: Color = Color.Unspecified,
    backgroundColor: Color = Color.Unspecified,
    shape: Shape = CircleShape,
): Modifier = composed {
    // The shimmer highlight is built from backgroundColor, so the highlight tint follows that
    // argument rather than color.
    placeholder(active, color, shape, PlaceholderHighlight.shimmer(backgroundColor))
}

/**
 * A [Modifier] that adds a shimmer effect while content is loading.
 *
 * @param active When true, the placeholder will shown. Otherwise the original content
 * will be shown.
 *
 * @param color Color of the placeholder.
 *
 * @param cornerRadius Shape of the placeholder.
 *
 * @param transition Animation spec of the highlight. When null, no highlight is shown.
 * @param placeholderFadeTransitionSpec Animation spec used between
 * placeholder content and the content.
 * @param contentFadeTransitionSpec Animation spec used between
 * the content and placeholder content.
 */
public fun Modifier.shimmerPlaceholder(
    active: Boolean = true,
    color: Color = Color.Unspecified,
    cornerRadius: Shape? = null,
    transition: InfiniteRepeatableSpec<Float>? = null,
    placeholderFadeTransitionSpec: @Composable Transition.Segment<Boolean>.() -> FiniteAnimationSpec<Float> =
        PlaceholderFadeSpec.spec,
    contentFadeTransitionSpec: @Composable Transition.Segment<Boolean>.() -> FiniteAnimationSpec<Float> = ContentFadeSpec.spec,
): Modifier = composed {
    // A null transition passes no highlight at all, so only the flat placeholder color is drawn.
    placeholder(
        active,
        color,
        cornerRadius,
        if (transition == null) null else PlaceholderHighlight.fade(transition),
        placeholderFadeTransitionSpec,
        contentFadeTransitionSpec,
    )
}

/**
 * A [Modifier] that adds a "skeleton" placeholder and not a shimmering effect.
 *
 * Example usage:
 * ```
 * if (isLoading) {
 *     // Display a placeholder
 *     Spacer(
 *         modifier = Modifier
 *             .fillMaxWidth()
 *             .aspectRatio(1f)
 *             .skeletonPlaceholder(),
 *     )
 * } else {
 *     // Display content
 * }
 * ```
 */
public fun Modifier.skeletonPlaceholder(active: Boolean = true): Modifier = composed {
    // Only active, shape and highlight are passed, so color and fade specs keep their defaults.
    placeholder(
        active,
        shape = CircleShape,
        highlight = PlaceholderHighlight.fade(),
    )
}

/**
 * A [shimmerPlaceholder] that is always shown, in [color] and [shape], its highlight animated by
 * [transition].
 */
fun Modifier.shimmerPlaceholderWithTransitions(
    color: Color,
    shape: Shape,
    transition: InfiniteRepeatableSpec<Float>,
): Modifier = shimmerPlaceholder(color = color, cornerRadius = shape, transition = transition)
