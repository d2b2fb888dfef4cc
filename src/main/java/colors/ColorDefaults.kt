/*
 * Holds fixed colour defaults; instance returns the object itself, and the switch thumb is opaque
 * white.
 */
package colors

import androidx.compose.ui.graphics.Color

/**
 * Default colors of the design's controls (written from the consent banner's colors, its caller).
 */
object ColorDefaults {
    val instance: ColorDefaults get() = this

    /** The thumb of a switch. */
    fun thumbColor(): Color = Color(0xFFFFFFFF)
}
