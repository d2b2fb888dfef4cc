/*
 * Draws a Material 3 horizontal divider, passing the caller's modifier through unchanged.
 */
package divider

import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** A thin line between list items. */
@Composable
fun Divider(modifier: Modifier = Modifier) {
    HorizontalDivider(modifier = modifier)
}
