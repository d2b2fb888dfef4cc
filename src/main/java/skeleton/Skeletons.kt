/*
 * Draws grey placeholder blocks: a square photo, a title bar at 60% width and three thin footer
 * lines. Caller modifiers are applied first, so their size or padding constrains the fixed sizes
 * added after them.
 */
package skeleton

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * One shared colour for every block, so all placeholders match; it does not follow the theme.
 */
private val SkeletonColor = Color(0xFFE0E0E0)

/**
 * Placeholder blocks in the shape of the content they stand for, shown while it loads.
 */
@Composable
fun SkeletonPhoto(modifier: Modifier = Modifier) {
    Spacer(modifier = modifier.size(160.dp).background(SkeletonColor, RoundedCornerShape(8.dp)))
}

@Composable
fun SkeletonTitle(modifier: Modifier = Modifier) {
    Spacer(modifier = modifier.fillMaxWidth(0.6f).height(24.dp).background(SkeletonColor, RoundedCornerShape(4.dp)))
}

@Composable
fun SkeletonFooter(modifier: Modifier = Modifier) {
    Column(modifier = modifier) {
        // Each line is followed by an 8.dp gap, including the last one, so the footer is 3 × (12 +
        // 8) = 60.dp tall.
        repeat(3) {
            Spacer(modifier = Modifier.fillMaxWidth().height(12.dp).background(SkeletonColor, RoundedCornerShape(4.dp)))
            Spacer(modifier = Modifier.height(8.dp))
        }
    }
}
