/*
 * Composable row with a checkbox beside legal text that may contain links. The checked state lives
 * in the caller, so the box only shows `checked` and reports taps, and the caller must pass the
 * new value back in.
 */
package app.checkbox

import androidx.annotation.ColorLong
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CheckboxColors
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import app.text.LegalText
import spacers.rowSpacerS

@Composable
fun HtmlCheckbox(
    text: String,
    checked: Boolean,
    stateChangedListener: (Boolean) -> Unit,
    linkClickListener: (String) -> Unit,
    textStyle: TextStyle,
    checkboxColors: CheckboxColors,
    @ColorLong
    linkColor: Long,
    enabled: Boolean,
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Checkbox(
            checked         = checked,
            onCheckedChange = { changed -> stateChangedListener.invoke(changed) },
            modifier        = Modifier.size(18.dp),
            enabled         = enabled,
            colors          = checkboxColors
        )
        rowSpacerS()
        // The same `enabled` flag goes to the checkbox and the text, so both are disabled
        // together.
        LegalText(
            text                = text,
            textStyle           = textStyle,
            linkColor           = linkColor,
            enabled             = enabled,
            onLinkClick         = linkClickListener
        )
    }
}
