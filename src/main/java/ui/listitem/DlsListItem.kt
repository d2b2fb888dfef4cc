/*
 * Puts a text and optional trailing content in one full-width, vertically centred row.
 */
package ui.listitem

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * A list row of the design system: its text and, at the end, [trailingContent].
 */
@Composable
fun DlsListItem(
    text: String,
    modifier: Modifier = Modifier,
    trailingContent: @Composable () -> Unit = {},
) {
    Row(modifier.fillMaxWidth().padding(vertical = 8.dp), verticalAlignment = Alignment.CenterVertically) {
        // Weighted, so the row measures the trailing content first and the text takes the
        // remaining width, which keeps the trailing content at the end.
        Text(text, Modifier.weight(1f))
        trailingContent()
    }
}
