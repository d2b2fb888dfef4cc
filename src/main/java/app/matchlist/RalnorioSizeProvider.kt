/*
 * Picks card width, height and spacing from SupercardDimensions by screen size, re-evaluating
 * isSmallScreen on each read. Small screens get medium by small with large spacing; others get
 * large by medium with SPACING.
 */
package app.matchlist

import app.device2.DisplayMetricsWrapper
import design.SupercardDimensions

class RalnorioSizeProvider(private val displayMetricsWrapper: DisplayMetricsWrapper) {

    val cardWidth: Int get() =
        if (displayMetricsWrapper.isSmallScreen()) SupercardDimensions.MEDIUM_SIZE else SupercardDimensions.LARGE_SIZE
    val cardHeight: Int get() =
        if (displayMetricsWrapper.isSmallScreen()) SupercardDimensions.SMALL_SIZE else SupercardDimensions.MEDIUM_SIZE
    val cardSpacing: Int get() =
        if (displayMetricsWrapper.isSmallScreen()) SupercardDimensions.LARGE_SIZE else SupercardDimensions.SPACING
}
