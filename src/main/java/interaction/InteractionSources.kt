/*
 * Returns a new MutableInteractionSource on every call; nothing is cached or shared between
 * callers.
 */
package interaction

import androidx.compose.foundation.interaction.MutableInteractionSource

/** Creates the interaction sources that click modifiers hand to clickable(). */
object InteractionSources {
    fun createInteractionSource(): MutableInteractionSource = MutableInteractionSource()
}
