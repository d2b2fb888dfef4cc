/*
 * Builds a modifier that places a tab indicator under the selected tab and animates it there. The
 * indicator is 16dp narrower than the tab and centered on it. Both its width and its horizontal
 * offset animate over 250ms whenever the given tab dimension changes.
 */
package app.compose.tablayout

import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import de.bravivan.uicomponentscompose.tablayout.model.TabDimension

/**
 * composed gives each use of this modifier its own remembered animation state.
 */
fun Modifier.tabIndicatorOffset(tabDimension: TabDimension): Modifier = composed {
    val indicatorWidth = tabDimension.width - 16.dp
    val currentTabWidth: Dp by animateDpAsState(
        targetValue = indicatorWidth,
        animationSpec = tween(durationMillis = 250, easing = FastOutSlowInEasing)
    )

    // This is the sum of both edges, twice the midpoint, which keeps the later division by two in
    // whole-width terms.
    val tabCentralPoint = tabDimension.start + tabDimension.end
    // Example: start 100dp, end 180dp, width 80dp gives (280 - 80 + 16) / 2 = 108dp, so the 64dp
    // indicator spans 108 to 172 and is centered at 140.
    val indicatorOffset = (tabCentralPoint - tabDimension.width + 16.dp) / 2
    val indicatorOffsetAnimation: Dp by animateDpAsState(
        targetValue = indicatorOffset,
        animationSpec = tween(durationMillis = 250, easing = FastOutSlowInEasing)
    )

    // The indicator is pinned to the bottom-left of the full height first, so the offset shifts it
    // along x from the row's left edge.
    fillMaxHeight()
        .wrapContentSize(Alignment.BottomStart)
        .offset(x = indicatorOffsetAnimation)
        .width(currentTabWidth)
}
