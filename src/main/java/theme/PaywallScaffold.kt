package theme

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** The paywall screens' frame: the theme and a scaffold around the content (written from PaywallComponentsFragment). */
@Composable
fun PaywallScaffold(content: @Composable () -> Unit) {
    MaterialTheme {
        Scaffold { padding ->
            Box(Modifier.fillMaxSize().padding(padding)) { content() }
        }
    }
}
