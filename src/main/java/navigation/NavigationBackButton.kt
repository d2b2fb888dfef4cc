/*
 * Draws a full-width row with 4 dp of padding, vertically centred: an arrow icon button that calls
 * onClick, followed by the title text.
 */
package navigation

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

/**
 * The top bar of a second-level screen: a back button and the screen's title.
 */
@Composable
fun NavigationBackButton(@StringRes titleRes: Int, onClick: () -> Unit) {
    Row(Modifier.fillMaxWidth().padding(4.dp), verticalAlignment = Alignment.CenterVertically) {
        // Only the icon button takes taps; the title is plain text.
        IconButton(onClick = onClick) {
            Icon(Icons.Filled.ArrowBack, contentDescription = null)
        }
        // The title is resolved from the resource id during composition, so callers pass an id,
        // not text.
        Text(stringResource(titleRes))
    }
}
