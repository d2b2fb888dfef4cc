/*
 * Wraps a screen's content in a themed surface that fills the window.
 */
package b80

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** A screen's surface, filling the window, with its content stacked in it. */
@Composable
fun ContentScaffold(content: @Composable () -> Unit) {
    Surface(Modifier.fillMaxSize()) {
        // The Box lets the children align and overlap anywhere within the full window.
        Box(Modifier.fillMaxSize()) { content() }
    }
}
