/*
 * Fixed ARGB constants rather than theme reads, so they stay the same in every theme.
 * secondaryText and textSecondary hold the same value under both names.
 */
package theme

import androidx.compose.ui.graphics.Color

/**
 * The design system's colours by role, as the registration screens read them.
 */
object DlsColors {
    val textPrimary: Color = Color(0xFF1F1F1F)
    val secondaryText: Color = Color(0xFF6E6E6E)
    val textSecondary: Color = Color(0xFF6E6E6E)
    val accentText: Color = Color(0xFFE5006A)
    val headlineText: Color = Color(0xFF1F1F1F)
    val cardBackground: Color = Color(0xFFFFFFFF)
    val quoteText: Color = Color(0xFF1F1F1F)
}
