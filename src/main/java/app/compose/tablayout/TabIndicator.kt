/*
 * Draws the tab selection indicator as a 2dp-high spacer painted with a brush and rounded corners,
 * while the caller's modifier supplies its width and position.
 */
package app.compose.tablayout

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Brush

private val IndicatorHeight = 2.dp
private val IndicatorBorderWidth = 2.dp

/**
 * The caller's modifier comes first in the chain, so its offset and width apply before this fixed
 * height and background.
 */
@Composable
fun TabBarIndicator(
    backgroundBrush: Brush,
    modifier: Modifier = Modifier
) = Spacer(
    modifier
        .height(IndicatorHeight)
        .background(
            backgroundBrush,
            shape = RoundedCornerShape(IndicatorBorderWidth)
        )
)
