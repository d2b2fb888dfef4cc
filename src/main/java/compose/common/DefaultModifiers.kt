package compose.common

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import app.ui.theme.SpacingTokens

/**
 * The defaults of a screen section: the full width, with the medium spacing at both sides.
 */
fun Modifier.withDefaults(): Modifier = this
    .fillMaxWidth()
    .padding(horizontal = SpacingTokens.medium)
