/*
 * Aliases the medium spacing token as the one layout spacing.
 */
package designsystem

import androidx.compose.ui.unit.Dp
import app.ui.theme.SpacingTokens

/** Layout dimensions of the design system. */
object AppDimensions {
    val spacing: Dp = SpacingTokens.medium
}
