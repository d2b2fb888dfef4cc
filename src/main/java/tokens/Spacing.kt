/*
 * Re-exports three design-system spacing tokens under layout role names, so a token change reaches
 * every bar.
 */
package tokens

import androidx.compose.ui.unit.Dp
import app.ui.theme.SpacingTokens

/**
 * Gaps between a bar's elements and the padding at its edge.
 */
object Spacing {
    val edgePadding: Dp = SpacingTokens.medium
    val gap: Dp = SpacingTokens.small
    val smallGap: Dp = SpacingTokens.extraSmall
}
