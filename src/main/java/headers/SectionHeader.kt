/*
 * Renders the header text in the theme's titleSmall style, with 16dp horizontal and 8dp vertical
 * padding.
 */
package headers

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * The title of a section of a settings screen.
 */
@Composable
fun SectionHeader(text: String) {
    Text(text = text, style = MaterialTheme.typography.titleSmall, modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp))
}
