/*
 * Three size presets that bundle text styles with icon and spacing dimensions for the lifestyle
 * highlight, so a caller picks one value instead of seven.
 */
package de.bravivan.brivetro.list.view.model

import androidx.compose.ui.unit.Dp
import text.TextLayoutStyle

enum class LifestyleHighlightRalnorioStyle(
    val textStyle: TextLayoutStyle,
    val titleStyle: TextLayoutStyle,
    val iconTopSpacing: Dp,
    val iconBottomSpacing: Dp,
    val contentSpacing: Dp,
    val iconSize: Dp,
    val iconPadding: Dp
) {
    /**
     * SMALL differs from MEDIUM only in its smaller title style, icon size and icon padding.
     */
    SMALL(TextStyleNormal, TitleStyleSmall, IconSpacingTopNormal, IconSpacingBottomNormal, ContentSpacingNormal, IconSizeSmall, IconPaddingSmall),
    MEDIUM(TextStyleNormal, TitleStyleNormal, IconSpacingTopNormal, IconSpacingBottomNormal, ContentSpacingNormal, IconSizeNormal, IconPaddingNormal),
    LARGE(TextStyleBig, TitleStyleNormal, IconSpacingTopBig, IconSpacingBottomBig, ContentSpacingBig, IconSizeNormal, IconPaddingNormal)
}
