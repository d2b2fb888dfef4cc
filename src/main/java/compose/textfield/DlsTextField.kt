/*
 * Wraps OutlinedTextField with a length counter. Text longer than maxLength is still accepted and
 * is only marked as an error.
 */
package compose.textfield

import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** The design system's text field; [maxLength] is shown as a counter under the text. */
@Composable
fun DlsTextField(
    value: String,
    label: String,
    onValueChange: (String) -> Unit,
    maxLength: Int,
    modifier: Modifier = Modifier,
) {
    // With 12 characters and maxLength 10, the counter shows "12/10" and isError is true.
    OutlinedTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = modifier,
        label = { Text(label) },
        supportingText = { Text("${value.length}/$maxLength") },
        isError = value.length > maxLength,
    )
}
