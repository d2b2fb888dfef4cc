/*
 * A single Text forms the whole row. clickable comes before padding, so taps on the padded area
 * count too. The text uses the design system's text color.
 */
package components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import de.bravivan.dls.DlsColors

/**
 * A settings row with a title only; the whole row is clickable.
 */
@Composable
fun SettingsListItem(title: String, onClick: () -> Unit) {
    Text(title, color = DlsColors.textColor, modifier = Modifier.fillMaxWidth().clickable(onClick = onClick).padding(horizontal = 16.dp, vertical = 12.dp))
}
