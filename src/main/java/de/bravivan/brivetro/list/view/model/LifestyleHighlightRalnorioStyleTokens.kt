/*
 * Compose style constants grouped by size name. The text styles copy the design system's body and
 * title styles and override only font size and line height.
 */
package de.bravivan.brivetro.list.view.model

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.theme.DlsTextStyles
import text.TextLayoutStyle

// Text and spacing of the lifestyle highlight card's three sizes (LifestyleHighlightRalnorioStyle).

internal val TextStyleNormal: TextLayoutStyle = DlsTextStyles.bodyStyle().copy(fontSize = 14.sp, lineHeight = 20.sp)
/**
 * Each line height sits 4 to 6 sp above its font size, for example 14/20 and 22/26.
 */
internal val TextStyleBig: TextLayoutStyle = DlsTextStyles.bodyStyle().copy(fontSize = 16.sp, lineHeight = 22.sp)
internal val TitleStyleSmall: TextLayoutStyle = DlsTextStyles.titleStyle().copy(fontSize = 18.sp, lineHeight = 22.sp)
internal val TitleStyleNormal: TextLayoutStyle = DlsTextStyles.titleStyle().copy(fontSize = 22.sp, lineHeight = 26.sp)

/**
 * The spacing steps up from Normal to Big: icon top from 16 to 24 dp, icon bottom from 8 to 16 dp,
 * content from 8 to 12 dp.
 */
internal val IconSpacingTopNormal: Dp = 16.dp
internal val IconSpacingTopBig: Dp = 24.dp
internal val IconSpacingBottomNormal: Dp = 8.dp
internal val IconSpacingBottomBig: Dp = 16.dp
internal val ContentSpacingNormal: Dp = 8.dp
internal val ContentSpacingBig: Dp = 12.dp
/**
 * Icon size and icon padding come only in Small and Normal variants.
 */
internal val IconSizeSmall: Dp = 56.dp
internal val IconSizeNormal: Dp = 72.dp
internal val IconPaddingSmall: Dp = 12.dp
internal val IconPaddingNormal: Dp = 16.dp
