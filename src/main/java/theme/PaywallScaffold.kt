/*
 * Wraps paywall content in the design theme and a full-screen Surface, which paints a background
 * and sets the content colour for everything inside.
 */
package theme

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui.theme.DlsTheme

/**
 * The paywall's theme around a full-size surface.
 */
@Composable
fun PaywallScaffold(content: @Composable () -> Unit) {
    DlsTheme {
        Surface(modifier = Modifier.fillMaxSize()) { content() }
    }
}
