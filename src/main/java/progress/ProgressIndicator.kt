/*
 * Shows a full-width linear progress bar; its value is read through a lambda each time the bar is
 * drawn.
 */
package progress

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * The completeness bar; [progress] runs from 0 to 1.
 */
@Composable
fun ProgressIndicator(progress: Float) {
    LinearProgressIndicator(progress = { progress }, modifier = Modifier.fillMaxWidth())
}
