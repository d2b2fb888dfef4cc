/*
 * Holds one composable lambda, built once with the object, that calls the empty renderer.
 */
package brivetro.sortoptions

import androidx.compose.runtime.Composable

internal object SortOptionsDialogSingletons {
    val lambda1 : @Composable () -> Unit = @Composable {
        SortOptionsDialogLambda1.render()
    }
}
