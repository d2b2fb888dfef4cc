package compose.messages

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.layout.SubcomposeLayout
import androidx.compose.ui.layout.SubcomposeMeasureScope
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.dp
import app.ui.theme.SpacingTokens
import drawables.EssexState
import compose.modifiers.clickableOrNull
import spacers.columnSpacerM
import kotlin.math.min

/**
 * Lays out [elements] in a column limited to the available height. Elements are measured until
 * the available height is used up. If they don't fit, a [Scrim] is drawn over the bottom of the
 * visible content; otherwise a footer follows the content: [CollapseFooter] when [expanded],
 * else [SpacerFooter].
 *
 * @param modifier Modifier applied to the root layout node.
 * @param expanded Selects the footer shown below content that fits.
 * @param onExpandedClick Called when the container or the scrim is clicked.
 * @param onMeasured Invoked during layout with `true` when the content overflows the available
 *   height or `false` when it fits.
 * @param elements Ordered list of items to lay out in the column; items after the available
 *   height is used up are not composed.
 * @param elementContent Composable lambda invoked for each measured element of type `T`; receives
 *   the element and its zero-based index.
 */
@Composable
fun <T> ExpandableColumn(
  modifier: Modifier = Modifier,
  expanded: Boolean,
  onExpandedClick: () -> Unit,
  onMeasured: (overflow: Boolean) -> Unit,
  elements: List<T>,
  elementContent: @Composable (element: T, index: Int) -> Unit,
) {
  SubcomposeLayout(
    modifier = modifier.clickableOrNull(withRipple = false, onClick = onExpandedClick),
  ) { constraints: Constraints ->
    val constraintsLooseHeight = constraints.copy(maxHeight = Int.MAX_VALUE)

    // The footer is measured first because its height is taken off the space left for elements,
    // even when it is not placed later.
    val footerPlaceable = measureFooter(expanded, constraintsLooseHeight)
    val footerHeight = footerPlaceable.height
    // Space for elements is what remains after the footer. For example, a max height of 300 with a
    // 40 px footer leaves 260. A height of zero or less still measures the first element, since
    // measureContent stops only after adding one.
    val height = constraints.maxHeight - footerHeight

    val visiblePlaceables = measureContent(height, constraintsLooseHeight, elements, elementContent)

    val totalHeight = visiblePlaceables.sumOf { it.height }
    // Overflow is judged against the space left after the footer, not the full max height.
    val needsToBeCollapsed = totalHeight > height
    // The column is cut at the available height. Elements measured past it are placed but fall
    // outside the layout bounds.
    val layoutHeight = min(height, totalHeight).coerceAtLeast(0)

    // This callback runs during measurement, on every measure pass.
    onMeasured(needsToBeCollapsed)

    layout(
      width = constraints.maxWidth,
      height = footerOffset(needsToBeCollapsed, layoutHeight, footerHeight),
    ) {
      var y = 0
      visiblePlaceables.forEach {
        it.place(0, y)
        y += it.height
      }

      if (needsToBeCollapsed) {
        // The scrim is subcomposed in the placement block only when needed, so it is never
        // composed when the content fits.
        val scrimPlaceable = subcompose("scrim") {
          Scrim(modifier = Modifier.clickableOrNull(withRipple = false, onClick = onExpandedClick))
        }.first().measure(constraintsLooseHeight)

        // The scrim's bottom edge is aligned with the cut line. For example, with layoutHeight 260
        // and a scrim 100 tall, it is placed at y 160.
        scrimPlaceable.place(0, layoutHeight - scrimPlaceable.height)
      } else {
        // When the content fits, layoutHeight equals totalHeight, so the footer starts right after
        // the last element.
        footerPlaceable.place(0, layoutHeight)
      }
    }
  }
}

/**
 * Measures the elements one after another and stops as soon as [availableHeight] is used up.
 */
private fun <T> SubcomposeMeasureScope.measureContent(
  availableHeight: Int,
  constraints: Constraints,
  elements: List<T>,
  elementContent: @Composable (element: T, index: Int) -> Unit,
): List<Placeable> {
  val placeables = ArrayList<Placeable>()
  // Stopping on remaining <= 0 keeps the element that crosses the limit. For example, 100
  // available with heights 60, 60, 60 measures two elements, totalling 120, which signals
  // overflow.
  var remaining = availableHeight
  elements.forEachIndexed { index: Int, element: T ->
    val placeable = subcompose(index) { elementContent(element, index) }.first().measure(constraints)
    placeables.add(placeable)
    remaining -= placeable.height
    if (remaining <= 0) return placeables
  }
  return placeables
}

private fun SubcomposeMeasureScope.measureFooter(expanded: Boolean, constraints: Constraints): Placeable =
  subcompose(slotId = "footer") {
    // Only one footer kind is composed at a time in the shared "footer" slot. Switching expanded
    // replaces that slot's content.
    if (expanded) CollapseFooter() else SpacerFooter()
  }.first().measure(constraints)

/**
 * Returns the height of the layout. When content overflows, the scrim is drawn over the visible
 * content, so the height is the visible content's [height] alone. When content fits, the footer
 * follows it and its [footerHeight] is added.
 *
 * @param needsToBeCollapsed `true` when the total content height exceeds the available height.
 * @param height The amount of vertical space consumed by the visible content (the `layoutHeight`).
 * @param footerHeight The measured height of the footer composable.
 */
private fun footerOffset(needsToBeCollapsed: Boolean, height: Int, footerHeight: Int) =
  if (needsToBeCollapsed) height else height + footerHeight

/** The height of the gradient drawn by [Scrim]. */
private val FooterHeight = 60.dp

/**
 * Drawn over the bottom of the visible content when it overflows: a gradient of [FooterHeight]
 * that fades the content out, followed by a horizontally centered image on a white background.
 *
 * @param modifier Modifier applied to the outer [Column].
 */
@Composable
private fun Scrim(modifier: Modifier = Modifier) {
  Column(
    modifier = modifier,
  ) {
    Box(
      modifier = Modifier
        .height(FooterHeight)
        .fillMaxWidth()
        .background(
          brush = scrimGradient(),
        ),
    )

    Image(
      painter = painterResource(EssexState.expandIcon),
      contentDescription = "",
      modifier = Modifier.align(Alignment.CenterHorizontally).fillMaxWidth().background(Color.White),
    )
  }
}

/**
 * Builds the vertical gradient brush used by [Scrim]. The gradient has four stops:
 * - **0.0** — fully transparent (lets content above remain visible).
 * - **0.5156** — white at 85% alpha.
 * - **0.7708** — white at ~94.5% alpha.
 * - **1.0** — solid white.
 */
private fun scrimGradient() = Brush.verticalGradient(
  colorStops = *arrayOf(
    0.0f to Color.Transparent,
    0.5156f to Color.White.copy(alpha = 0.85f),
    0.7708f to Color.White.copy(alpha = 0.945161f),
    1.0f to Color.White,
  ),
)

/**
 * Footer shown below content that fits while [ExpandableColumn] is expanded: a spacer followed
 * by a horizontally centered icon.
 *
 * @param modifier Modifier applied to the outer [Column].
 */
@Composable
private fun CollapseFooter(modifier: Modifier = Modifier) {
  Column(
    modifier = modifier,
    horizontalAlignment = Alignment.CenterHorizontally,
  ) {
    columnSpacerM()
    Icon(
      painter = painterResource(EssexState.collapseIcon),
      contentDescription = null,
    )
  }
}

/**
 * Footer shown below content that fits while [ExpandableColumn] is not expanded: a small spacer.
 *
 * @param modifier Modifier applied to the [Spacer].
 */
@Composable
private fun SpacerFooter(modifier: Modifier = Modifier) = Spacer(modifier = modifier.height(SpacingTokens.xs))
