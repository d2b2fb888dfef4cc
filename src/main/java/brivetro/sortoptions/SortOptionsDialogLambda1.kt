/*
 * Provides a composable render function that emits no UI at all.
 */
package brivetro.sortoptions

import androidx.compose.runtime.Composable

internal object SortOptionsDialogLambda1 {
    @Composable
    fun render() {
        // Renders no content.
    }
}
