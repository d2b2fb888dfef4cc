package showroom.pager

import androidx.compose.ui.graphics.painter.Painter

/**
 * Data class containing the information needed to construct and display the pages.
 *
 * Parameters:
 * @property pageHeadline the headline for the page
 * @property pageText the body text for the page
 * @property pagePainter the painter for the page
 *
 */
data class ShowRoomPagerPageArgument(
    val pageHeadline: String,
    val pageText: String,
    val pagePainter: Painter
)
