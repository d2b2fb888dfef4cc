/*
 * Wraps SpacingTokens heights in parameterless Spacer composables for columns. MediumSpacer and
 * ContentSpacer give the same medium height, and SectionSpacer matches ButtonSpacer's large
 * height. Because they are separate functions, one role's height can change without touching the
 * others.
 */
package spacer

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui.theme.SpacingTokens

/** Vertical gaps of a column, from the spacing scale. */
@Composable
fun ExtraSmallSpacer() {
    Spacer(Modifier.height(SpacingTokens.extraSmall))
}

@Composable
fun SmallSpacer() {
    Spacer(Modifier.height(SpacingTokens.small))
}

@Composable
fun MediumSpacer() {
    Spacer(Modifier.height(SpacingTokens.medium))
}

/** Between the texts of one block. */
@Composable
fun ContentSpacer() {
    Spacer(Modifier.height(SpacingTokens.medium))
}

/** Between the sections of a screen or sheet. */
@Composable
fun SectionSpacer() {
    Spacer(Modifier.height(SpacingTokens.large))
}
