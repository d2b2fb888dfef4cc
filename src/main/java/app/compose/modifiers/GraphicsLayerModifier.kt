/*
 * Adds a graphics layer set up by the callback only when a value is given; a null value returns
 * the modifier unchanged.
 */
package app.compose.modifiers

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.graphicsLayer

@Composable
fun <T> Modifier.graphicsLayerWith(value: T?, callback: GraphicsLayerScope.(T) -> Unit): Modifier {
    return if (value != null) {
        graphicsLayer {
            // Inside the null check, value is smart-cast to non-null T, which the callback's
            // parameter needs.
            this.callback(value)
        }
    } else {
        this
    }
}
