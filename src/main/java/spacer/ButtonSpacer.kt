/*
 * Emits a Spacer as tall as SpacingTokens.large; it takes no parameters, so every use gives the
 * same gap.
 */
package spacer

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui.theme.SpacingTokens

/** The space above a screen's main button. */
@Composable
fun ButtonSpacer() {
    Spacer(Modifier.height(SpacingTokens.large))
}
