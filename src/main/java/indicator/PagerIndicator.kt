/*
 * Draws a row of fixed 8 dp circular dots, one per page, and colors the dot whose index equals the
 * pager's current page.
 */
package indicator

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** One dot per page of a pager, the current page's in the active colour. */
@Composable
fun PagerIndicator(
    pagerState: PagerState,
    pageCount: Int,
    modifier: Modifier = Modifier,
    activeColor: Color,
    inactiveColor: Color,
    spacing: Dp,
) {
    Row(modifier, horizontalArrangement = Arrangement.spacedBy(spacing)) {
        // pageCount is passed separately from pagerState. With 5 dots and currentPage 2, the third
        // dot is active. If currentPage lies outside 0 until pageCount, every dot stays inactive.
        // Reading currentPage recomposes the row when the page changes.
        repeat(pageCount) { page ->
            Box(
                Modifier
                    .size(8.dp)
                    .background(if (page == pagerState.currentPage) activeColor else inactiveColor, CircleShape),
            )
        }
    }
}
