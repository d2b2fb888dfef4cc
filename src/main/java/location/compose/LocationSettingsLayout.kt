/*
 * Stacks two slots vertically so that the second overlaps the bottom of the first by a fixed Dp
 * amount. Each slot is wrapped in a Box tagged with a layout id, and the measure policy uses those
 * ids to find it. The overlapping slot is measured first. The main content is then forced to the
 * remaining max height plus the overlap.
 */
package location.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.unit.Dp

@Composable
internal fun LocationSettingsLayout(
    content: @Composable BoxScope.() -> Unit,
    overlappingContent: @Composable BoxScope.() -> Unit,
    overlap: Dp,
    modifier: Modifier = Modifier
) {
    Layout(
        content = {
            Box(Modifier.layoutId(CONTENT_ID)) {
                content()
            }
            Box(Modifier.layoutId(OVERLAPPING_CONTENT_ID)) {
                overlappingContent()
            }
        },
        modifier = modifier,
        measurePolicy = MeasurePolicy { measurables, constraints ->
            val overlap = overlap.roundToPx()

            val overlappingContentMeasurable = measurables.first { it.layoutId == OVERLAPPING_CONTENT_ID }
            // Resetting minHeight to 0 keeps the overlapping slot at its own height instead of
            // being stretched by the parent's minimum.
            val overlappingContentPlaceable = overlappingContentMeasurable.measure(constraints.copy(minHeight = 0))
            val overlappingContentHeight = overlappingContentPlaceable.height

            // Content takes the height left by the overlapping content, extended by the overlap
            val contentHeight = maxOf(0, constraints.maxHeight + overlap - overlappingContentHeight)

            val contentMeasurable = measurables.first { it.layoutId == CONTENT_ID }
            val contentPlaceable = contentMeasurable.measure(constraints.copy(minHeight = contentHeight, maxHeight = contentHeight))

            // With maxHeight 800, overlap 16 and an overlapping slot 200 tall, the content is 616
            // tall, the second slot starts at y 600, and the layout is 800 tall.
            val layoutHeight = overlappingContentHeight + contentPlaceable.height - overlap
            layout(constraints.maxWidth, layoutHeight) {
                // Content is placed first so the overlapping slot, placed afterwards, draws on top
                // of it.
                contentPlaceable.place(0, 0)
                overlappingContentPlaceable.place(0, contentPlaceable.height - overlap)
            }
        }
    )
}

private const val CONTENT_ID = "content"
private const val OVERLAPPING_CONTENT_ID = "overlappingContent"
