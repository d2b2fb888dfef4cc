package dimens

import androidx.compose.ui.unit.Dp
import app.ui.theme.SpacingTokens

/** The padding between a screen's edge and its content. */
val screenPadding: Dp = SpacingTokens.screenPadding
