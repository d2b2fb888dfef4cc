package theme

import res.R

/**
 * Colours of the paywall's retry-purchase screen.
 */
object CategoryResIds {
    val backgroundColor: Int = R.color.retry_purchase_background
    val indicatorColor: Int = R.color.retry_purchase_indicator
}
