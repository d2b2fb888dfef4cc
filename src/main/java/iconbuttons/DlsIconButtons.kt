/*
 * Material icon button that shows the filled close icon and passes each click to the caller's
 * onClick.
 */
package iconbuttons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * The design system's icon buttons.
 */
object DlsIconButtons {
    @Composable
    fun Close(modifier: Modifier = Modifier, onClick: () -> Unit) {
        // The modifier styles the button, so it shapes the whole touch target rather than the icon
        // alone.
        IconButton(onClick = onClick, modifier = modifier) {
            Icon(imageVector = Icons.Filled.Close, contentDescription = "Close")
        }
    }
}
