package paywall

import res.R

/**
 * Strings of the paywall screens.
 */
object PaywallResources {
    val showRoomPageOneTitle: Int = R.string.showroom_page_one_title
    val showRoomPageOneDescription: Int = R.string.showroom_page_one_description
    val showRoomPageTwoTitle: Int = R.string.showroom_page_two_title
    val showRoomPageTwoDescription: Int = R.string.showroom_page_two_description
    val showRoomPageThreeTitle: Int = R.string.showroom_page_three_title
    val showRoomPageThreeDescription: Int = R.string.showroom_page_three_description
    val showRoomPageFourTitle: Int = R.string.showroom_page_four_title
    val showRoomPageFourDescription: Int = R.string.showroom_page_four_description
    val showRoomPageFiveTitle: Int = R.string.showroom_page_five_title
    val showRoomPageFiveDescription: Int = R.string.showroom_page_five_description
    val retryMessage: Int = R.string.retry_purchase_message
    val retryButtonText: Int = R.string.retry_purchase_button
    @JvmField
    val errorMessage: Int = R.string.paywall_error_message
}
