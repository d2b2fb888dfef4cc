/*
 * Emits a Spacer as tall as SpacingTokens.medium; having no parameters, it gives one fixed gap
 * wherever it is used.
 */
package spacer

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui.theme.SpacingTokens

/** The space between two elements of a form. */
@Composable
fun DefaultSpacer() {
    Spacer(Modifier.height(SpacingTokens.medium))
}
