/*
 * A fixed-size coloured dot, plus a shared elevation constant.
 */
package app.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** Shadow under a card's raised icon. */
val shadowElevation: Dp = 2.dp

/**
 * The small dot under a highlight's icon that marks a similarity with the viewer, in [color].
 */
@Composable
fun SimilarityBadge(color: Color, modifier: Modifier = Modifier) {
    // The caller's modifier comes first, so a size it already set takes precedence over 12 dp;
    // background follows size and fills the sized box.
    Box(modifier = modifier.size(12.dp).background(color = color, shape = CircleShape))
}
