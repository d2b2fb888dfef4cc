/*
 * Re-exports the design system's spacing tokens under size names, plus xm, a fixed value not taken
 * from the tokens.
 */
package theme

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.ui.theme.SpacingTokens

/**
 * The spacing scale, by size.
 */
object Spacing {
    val extraSmall: Dp = SpacingTokens.extraSmall
    val small: Dp = SpacingTokens.small
    val xm: Dp = 12.dp
    val medium: Dp = SpacingTokens.medium
    val large: Dp = SpacingTokens.large
    val xl: Dp = SpacingTokens.XL
}
