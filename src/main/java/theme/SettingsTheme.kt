/*
 * Uses plain MaterialTheme defaults, not the design system's theme.
 */
package theme

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable

/**
 * The theme of the settings screens.
 */
@Composable
fun SettingsTheme(content: @Composable () -> Unit) {
    MaterialTheme(content = content)
}
