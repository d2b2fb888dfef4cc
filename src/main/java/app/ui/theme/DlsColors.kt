/*
 * Flat colour tokens by role with no theme lookup, so they can be read anywhere. Several names
 * share a value, and the functions either return a property or repeat a literal, so a change must
 * reach every name that holds the value.
 */
package app.ui.theme

import androidx.compose.ui.graphics.Color

/**
 * Color tokens of the design system by role; a getter function and a property of the same name
 * give the same color.
 */
object DlsColors {
    val accent: Color = Color(0xFFE5006A)
    val border: Color = Color(0xFFD0D0D0)
    val borderUnselected: Color = Color(0xFFF2F2F2)
    val brand: Color = Color(0xFF6A1B9A)
    val bubbleBackground: Color = Color(0xFFF2F2F2)
    val card: Color = Color(0xFFFFFFFF)
    val contentPrimary: Color = Color(0xFF1F1F1F)
    val contentSecondary: Color = Color(0xFF1F1F1F)
    val errorBackground: Color = Color(0xFFFDECEA)
    val iconDisabled: Color = Color(0xFFB0B0B0)
    val iconEnabled: Color = Color(0xFF1F1F1F)
    val highlight: Color = Color(0xFFE5006A)
    val insightTitle: Color = Color(0xFF1F1F1F)
    val link: Color = Color(0xFF6A1B9A)
    /**
     * loadingOverlay is the only translucent token: its alpha byte is 0x99, while every other
     * value uses FF.
     */
    val loadingOverlay: Color = Color(0x99000000)
    val neutral: Color = Color(0xFFEEEEEE)
    val onSurfaceColor: Color = Color(0xFF1F1F1F)
    val primary: Color = Color(0xFF6A1B9A)
    val secondaryText: Color = Color(0xFF6E6E6E)
    val shimmerColor: Color = Color(0xFFE6E6E6)
    val surface: Color = Color(0xFFFFFFFF)
    val surfaceColor: Color = Color(0xFFFFFFFF)
    val textInverse: Color = Color(0xFFFFFFFF)
    val textPrimaryColor: Color = Color(0xFF1F1F1F)
    val textSecondary: Color = Color(0xFF6E6E6E)
    val textSecondaryColor: Color = Color(0xFF6E6E6E)
    val textSelected: Color = Color(0xFF1F1F1F)
    val textUnselected: Color = Color(0xFF6E6E6E)
    val tooltipBackground: Color = Color(0xFF1F1F1F)
    val tooltipText: Color = Color(0xFFFFFFFF)
    val tooltipTitle: Color = Color(0xFFFFFFFF)
    /**
     * backgroundColor() returns surface, and secondaryText() and textColor() return properties
     * too, so they follow them. textPrimary(), bubbleBorder() and the neutral functions repeat
     * literals and do not.
     */
    fun backgroundColor(): Color = surface
    fun bubbleBorder(): Color = Color(0xFFD0D0D0)
    fun neutralPrimary(): Color = Color(0xFFEEEEEE)
    fun neutralSecondary(): Color = Color(0xFFEEEEEE)
    fun secondaryText(): Color = secondaryText
    fun textPrimary(): Color = Color(0xFF1F1F1F)
    fun textColor(): Color = textPrimaryColor
}
