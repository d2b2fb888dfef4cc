/*
 * Draws a date in one row behind a drawable icon. DlsIcon maps each icon name to its drawable
 * resource, IconDescription carries the icon's spoken label, and DateWithIcon centers both
 * vertically and formats the date with formatValidThruDate.
 */
package icons

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.ui.theme.DlsTextStyles
import dateformat.formatValidThruDate
import res.R
import java.util.Date

// A date with an icon before it, as the paywall teaser shows its offer's end (written from PaywallTeaser's call).

enum class DlsIcon(val drawable: Int) { Clock(R.drawable.ic_clock) }

/**
 * Sealed, so only its listed kinds exist; DateWithIcon accepts only the Text kind.
 */
sealed class IconDescription {
    data class Text(val text: String) : IconDescription()
}

@Composable
fun DateWithIcon(date: Date, icon: DlsIcon, contentDescription: IconDescription.Text) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        // The 4 dp end padding is the gap between icon and date.
        Icon(painter = painterResource(icon.drawable), contentDescription = contentDescription.text, modifier = Modifier.padding(end = 4.dp))
        Text(text = formatValidThruDate(date), style = DlsTextStyles.bodyStyle())
    }
}
