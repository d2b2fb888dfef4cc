/*
 * Lays out a full-width row with a drawable icon on the left, a title above a text in the middle,
 * and an optional close button on the right that calls onClose.
 */
package infobox

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

/**
 * A box with an icon, a title and a text, closed by its close button where it has one.
 */
@Composable
fun InfoComponent(
    @DrawableRes icon: Int,
    title: String,
    text: String,
    hasCloseButton: Boolean,
    onClose: () -> Unit,
) {
    Row(modifier = Modifier.fillMaxWidth().padding(8.dp), verticalAlignment = Alignment.Top) {
        // A null contentDescription marks the icon as decorative for accessibility services.
        Icon(painter = painterResource(icon), contentDescription = null)
        // weight(1f) gives the text column all the width left after the icon and the button, so
        // long text wraps instead of pushing the close button off the row.
        Column(modifier = Modifier.weight(1f).padding(horizontal = 8.dp)) {
            Text(text = title)
            Text(text = text)
        }
        if (hasCloseButton) {
            IconButton(onClick = onClose) { Icon(imageVector = Icons.Filled.Close, contentDescription = null) }
        }
    }
}
