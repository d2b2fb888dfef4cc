/*
 * Three parameterless spacers that map small, medium and large to the matching SpacingTokens
 * heights, the same heights that SmallSpacer, MediumSpacer and SectionSpacer in the spacer package
 * give.
 */
package spacers

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui.theme.SpacingTokens

/** Vertical gaps between the sections of a dialog, from the spacing scale. */
@Composable
fun SpacerSmall() {
    Spacer(Modifier.height(SpacingTokens.small))
}

@Composable
fun SpacerMedium() {
    Spacer(Modifier.height(SpacingTokens.medium))
}

@Composable
fun SpacerLarge() {
    Spacer(Modifier.height(SpacingTokens.large))
}
