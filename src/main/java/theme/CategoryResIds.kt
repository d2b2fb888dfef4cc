/*
 * Holds colour resource ids, not colours, so callers must resolve them with a context or
 * colorResource before drawing.
 */
package theme

import res.R

/**
 * Colours of the paywall's retry-purchase screen and its price box.
 */
object CategoryResIds {
    val backgroundColor: Int = R.color.retry_purchase_background
    val indicatorColor: Int = R.color.retry_purchase_indicator
    val priceBoxBorder: Int = R.color.paywall_price_box_border
    val popularCategory: Int = R.color.paywall_popular_category
    val defaultCategory: Int = R.color.paywall_default_category
}
