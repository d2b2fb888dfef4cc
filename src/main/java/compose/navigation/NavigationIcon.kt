/*
 * Wraps the back arrow in an IconButton, so it gets the standard touch target and ripple. The
 * caller's modifier goes to the button, not to the icon.
 */
package compose.navigation

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * The icons a top bar leads with.
 */
object NavigationIcon {
    @Composable
    fun Back(modifier: Modifier = Modifier, onClick: () -> Unit) {
        IconButton(onClick = onClick, modifier = modifier) {
            Icon(Icons.Filled.ArrowBack, contentDescription = null)
        }
    }
}
