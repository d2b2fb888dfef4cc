package compose.modifiers

import Ix.a
import Ix.c
import Ix.e_2
import Ix.g
import J.f
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import t0.p1_2
import t0.w0_2
import v.N_2
import v.V_2
import v.x0_2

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
    color: w0_2 = w0_2.b.f(),
    backgroundColor: w0_2 = w0_2.b.f(),
    shape: p1_2 = f(),
): Modifier = composed {
    // The shimmer highlight is built from backgroundColor, so the highlight tint follows that
    // argument rather than color.
    g(active, color, shape, e_2.a.c(backgroundColor))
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
    color: w0_2 = w0_2.b.f(),
    cornerRadius: p1_2? = null,
    transition: V_2<Float>? = null,
    placeholderFadeTransitionSpec: @Composable x0_2.b_2<Boolean>.() -> N_2<Float> =
        PlaceholderFadeSpec.spec,
    contentFadeTransitionSpec: @Composable x0_2.b_2<Boolean>.() -> N_2<Float> = ContentFadeSpec.spec,
): Modifier = composed {
    // A null transition passes no highlight at all, so only the flat placeholder color is drawn.
    g(
        active,
        color,
        cornerRadius,
        if (transition == null) null else e_2.a.a(transition),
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
    g(
        active,
        shape = f(),
        highlight = e_2.a.a(),
    )
}
