/*
 * Teaser data for the screen. In WithDiscount only discountPercentage and text are always present;
 * the prices, the currency and the end time may be null.
 */
package de.bravivan.offeringteaser.model

import java.util.Date

/** The offering teaser as shown: no banner, a plain one, or one with a discount and its end. */
sealed class OfferingTeaser {
    data object NoBanner : OfferingTeaser()

    data class WithoutDiscount(val text: String) : OfferingTeaser()

    data class WithDiscount(
        val originalPrice: String?,
        val discountedPrice: String?,
        val discountPercentage: String,
        val timeLeftAt: Date?,
        val currencyCode: String?,
        val text: String,
    ) : OfferingTeaser()
}
