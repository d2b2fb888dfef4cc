/*
 * Draws a Material button stretched to the full available width. Its label uses the given style,
 * and the accessibility description is attached through semantics, apart from the visible text.
 */
package app.designsystem.button

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle

/** The screen's main action, across its width. */
@Composable
fun PrimaryButton(
    text: String,
    style: TextStyle,
    colors: ButtonColors,
    contentDescription: String,
    onClick: () -> Unit,
) {
    // fillMaxWidth and the semantics block both apply to the button itself, not to the label
    // inside it.
    Button(onClick, Modifier.fillMaxWidth().semantics { this.contentDescription = contentDescription }, colors = colors) {
        Text(text, style = style)
    }
}
