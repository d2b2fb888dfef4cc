/*
 * A fixed light palette as one Kotlin object, plus the role-grouped AppColorRoles. Many names
 * alias the same value. Getter functions either return the property of their role or repeat its
 * literal, and only the first kind follows a change to the property. A palette change therefore
 * has to reach every name that holds the value. colors and invoke connect the palette to code that
 * reads it as a theme.
 */
package app.ui.theme

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/**
 * The app's light palette as plain values, so they can be read outside composition too (top-level
 * defaults, View code). Getter functions and properties of the same role return the same color.
 */
object AppTheme {
    /** The palette itself, for callers that read it as a theme instance. */
    val instance: AppTheme get() = this

    /**
     * 16 dp rounding, the same radius as CornerRadiusTokens.sheet.
     */
    val shape: Shape = RoundedCornerShape(16.dp)

    /**
     * Color(Long) takes ARGB with alpha in the top byte. Every value here is opaque except
     * disabledContentColor, overlayColor and getShadowColor(), whose alpha byte is below FF.
     */
    val appBarBackground: Color = Color(0xFFFFFFFF)
    val appBarContent: Color = Color(0xFF1F1F1F)
    val background: Color = Color(0xFFFFFFFF)
    val backgroundColor: Color = Color(0xFFFFFFFF)
    val borderColor: Color = Color(0xFFD0D0D0)
    val color: Color = Color(0xFF1F1F1F)
    val contentColor: Color = Color(0xFF1F1F1F)
    val disabledContentColor: Color = Color(0x61000000)
    val divider: Color = Color(0xFFE0E0E0)
    val enabledContentColor: Color = Color(0xFF1F1F1F)
    val errorColor: Color = Color(0xFFD32F2F)
    val errorContainer: Color = Color(0xFFFDECEA)
    val iconBackgroundColor: Color = Color(0xFF1F1F1F)
    val iconColor: Color = Color(0xFF1F1F1F)
    val iconTint: Color = Color(0xFF1F1F1F)
    val incomingBubbleBackground: Color = Color(0xFFF2F2F2)
    val incomingBubbleContent: Color = Color(0xFF1F1F1F)
    val inverseSurface: Color = Color(0xFF1F1F1F)
    val neutral400: Color = Color(0xFFEEEEEE)
    val neutralLight: Color = Color(0xFFEEEEEE)
    val onErrorContainer: Color = Color(0xFF5F1412)
    val onPrimary: Color = Color(0xFFFFFFFF)
    val onSecondaryContainer: Color = Color(0xFF1F1F1F)
    val outgoingBubbleBackground: Color = Color(0xFF6A1B9A)
    val outgoingBubbleContent: Color = Color(0xFFFFFFFF)
    val outline: Color = Color(0xFFD0D0D0)
    val outlineVariant: Color = Color(0xFFD0D0D0)
    val overlayColor: Color = Color(0x99000000)
    val primaryColor: Color = Color(0xFF6A1B9A)
    val VibrantPurple: Color = Color(0xFF8E24AA)
    val primaryText: Color = Color(0xFF1F1F1F)
    val secondaryContainer: Color = Color(0xFFF3E5F5)
    val secondaryTextColor: Color = Color(0xFF6E6E6E)
    val shimmerColor: Color = Color(0xFFE6E6E6)
    val snackbarAction: Color = Color(0xFF1F1F1F)
    val snackbarMessage: Color = Color(0xFF1F1F1F)
    val strikeThroughColor: Color = Color(0xFF8E8E8E)
    val surfaceColor: Color = Color(0xFFFFFFFF)
    val surfaceTint: Color = Color(0xFF6A1B9A)
    val teaserLabel: Color = Color(0xFFE5006A)
    val textPrimary: Color = Color(0xFF1F1F1F)
    val textSecondary: Color = Color(0xFF6E6E6E)
    val trackColor: Color = Color(0xFFE0E0E0)
    /**
     * accent() holds the same value as teaserLabel, newMatchBadgeColor(), unreadBadgeColor() and
     * yourTurnBadgeColor(), each written as its own literal.
     */
    fun accent(): Color = Color(0xFFE5006A)
    /**
     * Functions named like a property return that property and so follow it; Kotlin allows a
     * property and a zero-argument function of the same name side by side.
     */
    fun contentColor(): Color = contentColor
    fun background(): Color = background
    fun text(): Color = textPrimary
    fun accentLight(): Color = Color(0xFFFF80B5)
    fun backgroundColor(): Color = backgroundColor
    fun cardColor(): Color = Color(0xFFFFFFFF)
    /**
     * The card functions go through cardColor() and textColor(), so those two are the place to
     * change card colours.
     */
    fun cardBackgroundColor(): Color = cardColor()
    fun cardTextColor(): Color = textColor()
    fun deletedStatusColor(): Color = Color(0xFF8E8E8E)
    /**
     * error() repeats errorColor's literal instead of returning it, as primary() does for
     * primaryColor; AppColors.onSurface reads onSurface(), which is likewise a literal.
     */
    fun error(): Color = Color(0xFFD32F2F)
    fun getDefaultColor(): Color = Color(0xFF1F1F1F)
    fun getShadowColor(): Color = Color(0x33000000)
    fun iconColor(): Color = iconColor
    fun iconTint(): Color = iconTint
    fun newMatchBadgeColor(): Color = Color(0xFFE5006A)
    fun onPrimary(): Color = onPrimary
    fun onSurface(): Color = Color(0xFF1F1F1F)
    fun outline(): Color = outline
    fun primary(): Color = Color(0xFF6A1B9A)
    fun primaryColor(): Color = primaryColor
    fun primaryDark(): Color = Color(0xFF4A148C)
    fun primaryLight(): Color = Color(0xFFB47CD3)
    fun primaryTextColor(): Color = Color(0xFF1F1F1F)
    /**
     * All five quote colours hold primaryColor's value as separate literals.
     */
    fun quoteColor1(): Color = Color(0xFF6A1B9A)
    fun quoteColor2(): Color = Color(0xFF6A1B9A)
    fun quoteColor3(): Color = Color(0xFF6A1B9A)
    fun quoteColor4(): Color = Color(0xFF6A1B9A)
    fun quoteColor5(): Color = Color(0xFF6A1B9A)
    fun scammerStatusColor(): Color = Color(0xFFD32F2F)
    fun secondary(): Color = Color(0xFF1F1F1F)
    fun secondaryTextColor(): Color = secondaryTextColor
    fun selectedTextColor(): Color = Color(0xFFFFFFFF)
    fun selectedTintColor(): Color = Color(0xFF6A1B9A)
    fun statusColor(): Color = Color(0xFF2E7D32)
    fun surfaceColor(): Color = surfaceColor
    fun textColor(): Color = Color(0xFF1F1F1F)
    fun unreadBadgeColor(): Color = Color(0xFFE5006A)
    fun unreadBadgeTextColor(): Color = Color(0xFFFFFFFF)
    fun unselectedBackgroundColor(): Color = Color(0xFFF2F2F2)
    fun unselectedTextColor(): Color = Color(0xFF6E6E6E)
    fun yourTurnBadgeColor(): Color = Color(0xFFE5006A)

    /**
     * Role colors grouped the way Compose screens read them (AppTheme.colors.background ...).
     */
    val colors: AppColorRoles = AppColorRoles

    /** The screens that call the palette as a theme get the design system's theme. */
    @androidx.compose.runtime.Composable
    operator fun invoke(content: @androidx.compose.runtime.Composable () -> Unit) = DlsTheme(content = content)
}

/**
 * Role colours behind AppTheme.colors. They repeat AppTheme's literals rather than referencing
 * them, so background matches AppTheme.background but would not follow a change to it.
 */
object AppColorRoles {
    val accent: Color = Color(0xFFE5006A)
    val background: Color = Color(0xFFFFFFFF)
    val backgroundInverted: Color = Color(0xFF1F1F1F)
    val cardBackground: Color = Color(0xFFFFFFFF)
    val cardContent: Color = Color(0xFF1F1F1F)
    val error: Color = Color(0xFFD32F2F)
    val iconTint: Color = Color(0xFF1F1F1F)
    val onAccent: Color = Color(0xFFFFFFFF)
    val onBackground: Color = Color(0xFF1F1F1F)
    val onError: Color = Color(0xFFFFFFFF)
    val shimmerBase: Color = Color(0xFFE6E6E6)
    val surface: Color = Color(0xFFFFFFFF)
}
