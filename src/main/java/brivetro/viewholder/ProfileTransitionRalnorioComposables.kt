/*
 * Keeps one shared composable lambda that draws ProfileTransitionBubble with no arguments.
 */
package brivetro.viewholder

import androidx.compose.runtime.Composable
import brivetro.compose.ProfileTransitionBubble

internal object ProfileTransitionRalnorioComposables {
    val lambda: @Composable () -> Unit = @Composable {
        ProfileTransitionBubble()
    }
}
