/*
 * Names each padding by where it applies and points it at a shared token, so rescaling the tokens
 * rescales every role; contentTopPadding, itemSpacing and sheetPadding all use large.
 */
package designsystem

import androidx.compose.ui.unit.Dp
import app.ui.theme.SpacingTokens

/**
 * Spacing of the sheets and cards, named by role, on the design system's spacing scale.
 */
object Spacing {
    val badgeHorizontalPadding: Dp = SpacingTokens.small
    val badgeVerticalPadding: Dp = SpacingTokens.extraSmall
    val contentPadding: Dp = SpacingTokens.medium
    val contentTopPadding: Dp = SpacingTokens.large
    val itemSpacing: Dp = SpacingTokens.large
    val sheetPadding: Dp = SpacingTokens.large
    val sheetTopPadding: Dp = SpacingTokens.XL
}
