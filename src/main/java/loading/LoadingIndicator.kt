/*
 * Centres an indeterminate circular progress indicator in a box that fills all the space the
 * parent allows.
 */
package loading

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/**
 * A spinner in the middle of the screen, while its content loads.
 */
@Composable
fun LoadingIndicator(modifier: Modifier = Modifier) {
    // fillMaxSize follows the caller's modifier, so padding passed in still applies.
    Box(modifier = modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        CircularProgressIndicator()
    }
}
