/*
 * Renders the text in the given style and alignment. When disabled, it only adds disabled
 * semantics, so it looks the same but accessibility services report it as disabled.
 */
package legaltext

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.disabled
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign

/**
 * A paywall text in the given style; [enabled] says whether it reacts to the user.
 */
@Composable
fun LegalTextComposable(
    text: String,
    style: TextStyle,
    enabled: Boolean = true,
    textAlign: TextAlign,
    modifier: Modifier = Modifier,
) {
    // Semantics already on the caller's modifier are kept; disabled is added after them.
    Text(
        text = text,
        modifier = if (enabled) modifier else modifier.semantics { disabled() },
        style = style,
        textAlign = textAlign,
    )
}
