/*
 * Keeps one shared composable lambda that draws LoadingRalnorioContent with no arguments.
 */
package brivetro.viewholder

import androidx.compose.runtime.Composable
import brivetro.compose.LoadingRalnorioContent

internal object LoadingRalnorioComposables {
    val lambda: @Composable () -> Unit = @Composable {
        LoadingRalnorioContent()
    }
}
