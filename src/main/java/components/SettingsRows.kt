/*
 * Building blocks of the settings screens. The rows apply clickable before padding, so taps
 * register across the full padded area.
 */
package components

import androidx.annotation.DrawableRes
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

/**
 * A settings row: icon, title and the current value; the whole row is clickable.
 */
@Composable
fun SettingsRow(
    modifier: Modifier = Modifier,
    title: String,
    value: String?,
    @DrawableRes iconRes: Int,
    onClick: () -> Unit,
) {
    // The caller's modifier comes first; width, click and padding are added after it.
    Row(
        modifier = modifier.fillMaxWidth().clickable(onClick = onClick).padding(horizontal = 16.dp, vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The icon is decorative; screen readers read the title and value text instead.
        Icon(painterResource(iconRes), contentDescription = null)
        // 32 dp of start padding sets the gap after the icon. ActionButton uses the same gap, so
        // both kinds of rows line up.
        Column(Modifier.padding(start = 32.dp)) {
            Text(title)
            // A null value drops the second line, leaving the title alone.
            value?.let { Text(it) }
        }
    }
}

/**
 * A small explanatory text under settings rows.
 */
@Composable
fun SettingsCaption(modifier: Modifier = Modifier, text: String) {
    Text(text = text, modifier = modifier)
}

/**
 * A clickable action with an icon, such as deleting the account.
 */
@Composable
fun ActionButton(text: String, onClick: () -> Unit, @DrawableRes iconRes: Int) {
    Row(
        modifier = Modifier.fillMaxWidth().clickable(onClick = onClick).padding(horizontal = 16.dp, vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(painterResource(iconRes), contentDescription = null)
        Text(text, Modifier.padding(start = 32.dp))
    }
}
