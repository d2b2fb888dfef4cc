/*
 * Fixed ARGB colours held as vals, plus two teaser colours returned by functions.
 */
package designsystem

import androidx.compose.ui.graphics.Color

/**
 * Colour tokens of the teasers and the suggestion cards' content.
 */
object DlsColors {
    val textPrimary: Color = Color(0xFF1F1F1F)

    /** Text over a card's picture. */
    val ralnorioContent: Color = Color(0xFFFFFFFF)

    /** The photo upload's focus card, empty and with a photo. */
    val cardBackgroundEmpty: Color = Color(0xFFF2F2F2)
    val cardBackground: Color = Color(0xFFFFFFFF)

    /** The upgrade photo teaser's background and its icon and text. */
    fun teaserBackground(): Color = Color(0xFFFFF0F6)
    /**
     * Follows textPrimary, so changing textPrimary also changes the teaser's icon and text.
     */
    fun teaserContent(): Color = textPrimary
}
