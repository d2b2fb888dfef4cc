/*
 * Five drawable ids from the res module's R class, one for each show room page, which callers load
 * as drawables.
 */
package paywall

import res.R

/**
 * Images of the paywall screens.
 */
object FloatingActionButtons {
    val showRoomPageOneImage: Int = R.drawable.showroom_page_one
    val showRoomPageTwoImage: Int = R.drawable.showroom_page_two
    val showRoomPageThreeImage: Int = R.drawable.showroom_page_three
    val showRoomPageFourImage: Int = R.drawable.showroom_page_four
    val showRoomPageFiveImage: Int = R.drawable.showroom_page_five
}
